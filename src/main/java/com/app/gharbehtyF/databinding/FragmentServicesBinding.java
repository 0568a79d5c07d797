package com.app.gharbehtyF.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.gharbehtyF.R;

/**
 * Holds the views of fragment_services, the services list: cart count, the list and proceed.
 */
public abstract class FragmentServicesBinding extends ViewDataBinding {

    @NonNull

    public final android.view.View proceed;

    @NonNull

    public final android.widget.TextView productCount;

    @NonNull

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The parameters are in alphabetical order by field name, as in the fields above.
     */
    protected FragmentServicesBinding(Object _bindingComponent, View _root, int _localFieldCount

        , android.view.View proceed

        , android.widget.TextView productCount

        , androidx.recyclerview.widget.RecyclerView recyclerView

    ) {

        super(_bindingComponent, _root, _localFieldCount);

        this.proceed = proceed;

        this.productCount = productCount;

        this.recyclerView = recyclerView;

    }

        @NonNull

        public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {

            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

        }

        /**

         * This method receives DataBindingComponent instance as type Object instead of

         * type DataBindingComponent.

         */

        @NonNull

        @Deprecated

        public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {

        return (FragmentServicesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_services, root, attachToRoot, bindingComponent);

        }

        @NonNull

        public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater) {

            return inflate(inflater, DataBindingUtil.getDefaultComponent());

        }

        /**

         * This method receives DataBindingComponent instance as type Object instead of

         * type DataBindingComponent.

         */

        @NonNull

        @Deprecated

        public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {

        return (FragmentServicesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_services, null, false, bindingComponent);

        }

        @NonNull

        public static FragmentServicesBinding bind(@NonNull View view) {

            return bind(view, DataBindingUtil.getDefaultComponent());

        }

        /**

        * This method receives DataBindingComponent instance as type Object instead of

        * type DataBindingComponent.

        */

        @Deprecated

        public static FragmentServicesBinding bind(@NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {

            return (FragmentServicesBinding)bind(bindingComponent, view, R.layout.fragment_services);

        }

}
