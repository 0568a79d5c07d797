/*
 * Gives typed access to the views of a pharmacy's products layout and builds them from
 * R.layout.fragment_vendors_pharma_listing. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with that id, and each bind overload reaches
 * ViewDataBinding.bind with it. FragmentVendorsPharmaListingBindingImpl maps the five views to
 * slots and hands them to the protected constructor. The layout has no button2, so this class has
 * one field fewer than the food listing binding.
 */
package com.app.gharbehtyF.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.gharbehtyF.R;

/**
 * Holds the views of fragment_vendors_pharma_listing, a pharmacy's products page: cart count, search, list and proceed.
 */
public abstract class FragmentVendorsPharmaListingBinding extends ViewDataBinding {

    /**
     * Declared as View and filled from bindings[5], the last mapped slot. Only View methods are
     * available without a cast.
     */
    @NonNull

    public final android.view.View proceed;

    @NonNull

    public final android.widget.TextView productCount;

    @NonNull

    public final android.view.View progressBar;

    /**
     * Filled from bindings[3]. It comes fourth in the constructor because arguments follow
     * alphabetical field order, not slot order.
     */
    @NonNull

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Typed as EditText and filled from bindings[2], so its text can be read and watched without a
     * cast.
     */
    @NonNull

    public final android.widget.EditText searchEdittext;

    /**
     * The parameters are in alphabetical order by field name, as in the fields above.
     */
    protected FragmentVendorsPharmaListingBinding(Object _bindingComponent, View _root, int _localFieldCount

        , android.view.View proceed

        , android.widget.TextView productCount

        , android.view.View progressBar

        , androidx.recyclerview.widget.RecyclerView recyclerView

        , android.widget.EditText searchEdittext

    ) {

        // This runs before any field is assigned. The Impl passes 0 local fields, as nothing in
        // the layout is observed.
        super(_bindingComponent, _root, _localFieldCount);

        this.proceed = proceed;

        this.productCount = productCount;

        this.progressBar = progressBar;

        this.recyclerView = recyclerView;

        this.searchEdittext = searchEdittext;

    }

        @NonNull

        public static FragmentVendorsPharmaListingBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {

            // The default component returned by DataBindingUtil is passed as an Object to the
            // overload below.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

        }

        /**

         * This method receives DataBindingComponent instance as type Object instead of

         * type DataBindingComponent.

         */

        @NonNull

        @Deprecated

        public static FragmentVendorsPharmaListingBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {

        // The cast is valid because inflateInternal produces the binding generated for
        // R.layout.fragment_vendors_pharma_listing.
        return (FragmentVendorsPharmaListingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vendors_pharma_listing, root, attachToRoot, bindingComponent);

        }

        @NonNull

        public static FragmentVendorsPharmaListingBinding inflate(@NonNull LayoutInflater inflater) {

            // With no root given, the overload below inflates the layout detached from any parent.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());

        }

        /**

         * This method receives DataBindingComponent instance as type Object instead of

         * type DataBindingComponent.

         */

        @NonNull

        @Deprecated

        public static FragmentVendorsPharmaListingBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {

        // A null root and false attachToRoot give a standalone view tree, which the caller must
        // add to a parent itself.
        return (FragmentVendorsPharmaListingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vendors_pharma_listing, null, false, bindingComponent);

        }

        @NonNull

        public static FragmentVendorsPharmaListingBinding bind(@NonNull View view) {

            // Meant for a view inflated from this same layout, for example one produced by plain
            // LayoutInflater.
            return bind(view, DataBindingUtil.getDefaultComponent());

        }

        /**

        * This method receives DataBindingComponent instance as type Object instead of

        * type DataBindingComponent.

        */

        @Deprecated

        public static FragmentVendorsPharmaListingBinding bind(@NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {

            // Resolves the binding through ViewDataBinding.bind with this layout id, then narrows
            // it to this type.
            return (FragmentVendorsPharmaListingBinding)bind(bindingComponent, view, R.layout.fragment_vendors_pharma_listing);

        }

}
