/*
 * Gives typed access to ten views of the fragment_vendor_pharma_categories layout; the fields are
 * final and set once by the protected constructor. Five of them are held only as plain View, so
 * callers need a cast for anything beyond View methods, while the list, tabs, pager, search box
 * and count text keep their widget types. Instances come from the static inflate and bind methods,
 * which add the default DataBindingUtil component where none is given and pass
 * R.layout.fragment_vendor_pharma_categories to ViewDataBinding.
 * FragmentVendorPharmaCategoriesBindingImpl finds the views and supplies them.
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
 * Holds the views of fragment_vendor_pharma_categories, a pharmacy's categories: search, the tab row and pager, the search list, cart count, proceed and retry.
 */
public abstract class FragmentVendorPharmaCategoriesBinding extends ViewDataBinding {

    /**
     * Typed only as View, so any method of the actual widget class in the layout needs a cast.
     */
    @NonNull

    public final android.view.View container;

    @NonNull

    public final android.view.View containerList;

    @NonNull

    public final android.view.View proceed;

    /**
     * The only TextView field here, so its text can be set without a cast.
     */
    @NonNull

    public final android.widget.TextView productCount;

    @NonNull

    public final android.view.View progressBar;

    @NonNull

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Typed as the androidx appcompat SearchView, so its text goes through that widget's query
     * methods rather than EditText methods.
     */
    @NonNull

    public final androidx.appcompat.widget.SearchView searchEdittext;

    /**
     * The tabs and viewpager fields are separate; nothing in this class links them, so any pairing
     * is up to the caller.
     */
    @NonNull

    public final com.google.android.material.tabs.TabLayout tabs;

    @NonNull

    public final android.view.View tryAgain;

    @NonNull

    public final androidx.viewpager.widget.ViewPager viewpager;

    /**
     * The parameters are in alphabetical order by field name, as in the fields above.
     */
    protected FragmentVendorPharmaCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount

        , android.view.View container

        , android.view.View containerList

        , android.view.View proceed

        , android.widget.TextView productCount

        , android.view.View progressBar

        , androidx.recyclerview.widget.RecyclerView recyclerView

        , androidx.appcompat.widget.SearchView searchEdittext

        , com.google.android.material.tabs.TabLayout tabs

        , android.view.View tryAgain

        , androidx.viewpager.widget.ViewPager viewpager

    ) {

        // FragmentVendorPharmaCategoriesBindingImpl passes 0 as the field count, since its layout
        // observes nothing.
        super(_bindingComponent, _root, _localFieldCount);

        this.container = container;

        this.containerList = containerList;

        this.proceed = proceed;

        this.productCount = productCount;

        this.progressBar = progressBar;

        this.recyclerView = recyclerView;

        this.searchEdittext = searchEdittext;

        this.tabs = tabs;

        this.tryAgain = tryAgain;

        this.viewpager = viewpager;

    }

        @NonNull

        public static FragmentVendorPharmaCategoriesBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {

            // With attachToRoot false and a non-null root, the parent only supplies layout
            // parameters for the returned root view.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

        }

        /**

         * This method receives DataBindingComponent instance as type Object instead of

         * type DataBindingComponent.

         */

        @NonNull

        @Deprecated

        public static FragmentVendorPharmaCategoriesBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {

        return (FragmentVendorPharmaCategoriesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vendor_pharma_categories, root, attachToRoot, bindingComponent);

        }

        @NonNull

        public static FragmentVendorPharmaCategoriesBinding inflate(@NonNull LayoutInflater inflater) {

            return inflate(inflater, DataBindingUtil.getDefaultComponent());

        }

        /**

         * This method receives DataBindingComponent instance as type Object instead of

         * type DataBindingComponent.

         */

        @NonNull

        @Deprecated

        public static FragmentVendorPharmaCategoriesBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {

        // With a null parent, the layout_ attributes on the layout's root view produce no layout
        // parameters until the view is added to a parent.
        return (FragmentVendorPharmaCategoriesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vendor_pharma_categories, null, false, bindingComponent);

        }

        @NonNull

        public static FragmentVendorPharmaCategoriesBinding bind(@NonNull View view) {

            // Binds a view tree that is already inflated from this layout instead of inflating a
            // new one.
            return bind(view, DataBindingUtil.getDefaultComponent());

        }

        /**

        * This method receives DataBindingComponent instance as type Object instead of

        * type DataBindingComponent.

        */

        @Deprecated

        public static FragmentVendorPharmaCategoriesBinding bind(@NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {

            // The cast holds only if the library maps this layout id to a subclass of this type,
            // as FragmentVendorPharmaCategoriesBindingImpl is.
            return (FragmentVendorPharmaCategoriesBinding)bind(bindingComponent, view, R.layout.fragment_vendor_pharma_categories);

        }

}
