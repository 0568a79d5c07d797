package com.app.gharbehtyF.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.gharbehtyF.R;

/**
 * Holds the views of fragment_pharma, the pharmacy vendors: the tab row, its pager, retry and the progress bar.
 */
public abstract class FragmentPharmaBinding extends ViewDataBinding {

    @NonNull

    public final android.view.View progressBar;

    @NonNull

    public final com.google.android.material.tabs.TabLayout tabs;

    @NonNull

    public final android.view.View tryAgain;

    @NonNull

    public final androidx.viewpager.widget.ViewPager viewpager;

    /**
     * The parameters are in alphabetical order by field name, as in the fields above.
     */
    protected FragmentPharmaBinding(Object _bindingComponent, View _root, int _localFieldCount

        , android.view.View progressBar

        , com.google.android.material.tabs.TabLayout tabs

        , android.view.View tryAgain

        , androidx.viewpager.widget.ViewPager viewpager

    ) {

        super(_bindingComponent, _root, _localFieldCount);

        this.progressBar = progressBar;

        this.tabs = tabs;

        this.tryAgain = tryAgain;

        this.viewpager = viewpager;

    }

        @NonNull

        public static FragmentPharmaBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {

            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

        }

        /**

         * This method receives DataBindingComponent instance as type Object instead of

         * type DataBindingComponent.

         */

        @NonNull

        @Deprecated

        public static FragmentPharmaBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {

        return (FragmentPharmaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pharma, root, attachToRoot, bindingComponent);

        }

        @NonNull

        public static FragmentPharmaBinding inflate(@NonNull LayoutInflater inflater) {

            return inflate(inflater, DataBindingUtil.getDefaultComponent());

        }

        /**

         * This method receives DataBindingComponent instance as type Object instead of

         * type DataBindingComponent.

         */

        @NonNull

        @Deprecated

        public static FragmentPharmaBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {

        return (FragmentPharmaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pharma, null, false, bindingComponent);

        }

        @NonNull

        public static FragmentPharmaBinding bind(@NonNull View view) {

            return bind(view, DataBindingUtil.getDefaultComponent());

        }

        /**

        * This method receives DataBindingComponent instance as type Object instead of

        * type DataBindingComponent.

        */

        @Deprecated

        public static FragmentPharmaBinding bind(@NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {

            return (FragmentPharmaBinding)bind(bindingComponent, view, R.layout.fragment_pharma);

        }

}
