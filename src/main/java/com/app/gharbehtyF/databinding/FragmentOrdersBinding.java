package com.app.gharbehtyF.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.gharbehtyF.R;

/**
 * Holds the views of fragment_orders, the orders screen: the tab row, its pager and the progress bar.
 */
public abstract class FragmentOrdersBinding extends ViewDataBinding {

    @NonNull

    public final android.view.View progressBar;

    @NonNull

    public final com.google.android.material.tabs.TabLayout tabs;

    @NonNull

    public final androidx.viewpager.widget.ViewPager viewpager;

    /**
     * The parameters are in alphabetical order by field name, as in the fields above.
     */
    protected FragmentOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount

        , android.view.View progressBar

        , com.google.android.material.tabs.TabLayout tabs

        , androidx.viewpager.widget.ViewPager viewpager

    ) {

        super(_bindingComponent, _root, _localFieldCount);

        this.progressBar = progressBar;

        this.tabs = tabs;

        this.viewpager = viewpager;

    }

        @NonNull

        public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {

            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

        }

        /**

         * This method receives DataBindingComponent instance as type Object instead of

         * type DataBindingComponent.

         */

        @NonNull

        @Deprecated

        public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {

        return (FragmentOrdersBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_orders, root, attachToRoot, bindingComponent);

        }

        @NonNull

        public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {

            return inflate(inflater, DataBindingUtil.getDefaultComponent());

        }

        /**

         * This method receives DataBindingComponent instance as type Object instead of

         * type DataBindingComponent.

         */

        @NonNull

        @Deprecated

        public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {

        return (FragmentOrdersBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_orders, null, false, bindingComponent);

        }

        @NonNull

        public static FragmentOrdersBinding bind(@NonNull View view) {

            return bind(view, DataBindingUtil.getDefaultComponent());

        }

        /**

        * This method receives DataBindingComponent instance as type Object instead of

        * type DataBindingComponent.

        */

        @Deprecated

        public static FragmentOrdersBinding bind(@NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {

            return (FragmentOrdersBinding)bind(bindingComponent, view, R.layout.fragment_orders);

        }

}
