package com.app.gharbehtyF.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.gharbehtyF.R;

/**
 * Holds the views of fragment_vendors_food, the food vendors page: its list.
 */
public abstract class FragmentVendorsFoodBinding extends ViewDataBinding {

    @NonNull

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The parameters are in alphabetical order by field name, as in the fields above.
     */
    protected FragmentVendorsFoodBinding(Object _bindingComponent, View _root, int _localFieldCount

        , androidx.recyclerview.widget.RecyclerView recyclerView

    ) {

        super(_bindingComponent, _root, _localFieldCount);

        this.recyclerView = recyclerView;

    }

        @NonNull

        public static FragmentVendorsFoodBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {

            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

        }

        /**

         * This method receives DataBindingComponent instance as type Object instead of

         * type DataBindingComponent.

         */

        @NonNull

        @Deprecated

        public static FragmentVendorsFoodBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {

        return (FragmentVendorsFoodBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vendors_food, root, attachToRoot, bindingComponent);

        }

        @NonNull

        public static FragmentVendorsFoodBinding inflate(@NonNull LayoutInflater inflater) {

            return inflate(inflater, DataBindingUtil.getDefaultComponent());

        }

        /**

         * This method receives DataBindingComponent instance as type Object instead of

         * type DataBindingComponent.

         */

        @NonNull

        @Deprecated

        public static FragmentVendorsFoodBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {

        return (FragmentVendorsFoodBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vendors_food, null, false, bindingComponent);

        }

        @NonNull

        public static FragmentVendorsFoodBinding bind(@NonNull View view) {

            return bind(view, DataBindingUtil.getDefaultComponent());

        }

        /**

        * This method receives DataBindingComponent instance as type Object instead of

        * type DataBindingComponent.

        */

        @Deprecated

        public static FragmentVendorsFoodBinding bind(@NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {

            return (FragmentVendorsFoodBinding)bind(bindingComponent, view, R.layout.fragment_vendors_food);

        }

}
