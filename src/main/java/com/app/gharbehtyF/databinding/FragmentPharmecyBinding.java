/*
 * Gives typed access to the seven views of the fragment_pharmecy layout: the product-count and
 * error texts, the search field, the product list, the progress bar, and the proceed and retry
 * views. An instance comes from an inflate overload or from bind on an inflated view. Each routes
 * through ViewDataBinding with R.layout.fragment_pharmecy and casts the result.
 * FragmentPharmecyBindingImpl hands views from its mapped slots to the protected constructor. The
 * layout declares no variables, so these final fields are all the state this class adds.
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
 * Holds the views of fragment_pharmecy, the pharmacy list: cart count, search field, product list, proceed and retry.
 */
public abstract class FragmentPharmecyBinding extends ViewDataBinding {

    /**
     * Slot 5 in FragmentPharmecyBindingImpl. The slot numbers follow layout order (productCount 1
     * through proceed 7), not the alphabetical order of these fields.
     */
    @NonNull

    public final android.widget.TextView errorMsg;

    /**
     * Typed as a plain View, like progressBar and tryAgain, so a caller needs a cast for
     * widget-specific calls.
     */
    @NonNull

    public final android.view.View proceed;

    @NonNull

    public final android.widget.TextView productCount;

    @NonNull

    public final android.view.View progressBar;

    @NonNull

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The only editable view in the binding, filled from slot 2.
     */
    @NonNull

    public final android.widget.EditText searchEdittext;

    @NonNull

    public final android.view.View tryAgain;

    /**
     * The parameters are in alphabetical order by field name, as in the fields above.
     */
    protected FragmentPharmecyBinding(Object _bindingComponent, View _root, int _localFieldCount

        , android.widget.TextView errorMsg

        , android.view.View proceed

        , android.widget.TextView productCount

        , android.view.View progressBar

        , androidx.recyclerview.widget.RecyclerView recyclerView

        , android.widget.EditText searchEdittext

        , android.view.View tryAgain

    ) {

        // Must run first. The Impl passes a local field count of 0 because nothing in this layout
        // is observed.
        super(_bindingComponent, _root, _localFieldCount);

        this.errorMsg = errorMsg;

        this.proceed = proceed;

        this.productCount = productCount;

        this.progressBar = progressBar;

        this.recyclerView = recyclerView;

        this.searchEdittext = searchEdittext;

        this.tryAgain = tryAgain;

    }

        @NonNull

        public static FragmentPharmecyBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {

            // Uses the default component from DataBindingUtil, which may be null. The
            // four-argument form accepts null.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

        }

        /**

         * This method receives DataBindingComponent instance as type Object instead of

         * type DataBindingComponent.

         */

        @NonNull

        @Deprecated

        public static FragmentPharmecyBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {

        return (FragmentPharmecyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pharmecy, root, attachToRoot, bindingComponent);

        }

        @NonNull

        public static FragmentPharmecyBinding inflate(@NonNull LayoutInflater inflater) {

            return inflate(inflater, DataBindingUtil.getDefaultComponent());

        }

        /**

         * This method receives DataBindingComponent instance as type Object instead of

         * type DataBindingComponent.

         */

        @NonNull

        @Deprecated

        public static FragmentPharmecyBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {

        // A null root and attachToRoot false leave the inflated root unattached, so the caller
        // adds it to a parent.
        return (FragmentPharmecyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pharmecy, null, false, bindingComponent);

        }

        @NonNull

        public static FragmentPharmecyBinding bind(@NonNull View view) {

            return bind(view, DataBindingUtil.getDefaultComponent());

        }

        /**

        * This method receives DataBindingComponent instance as type Object instead of

        * type DataBindingComponent.

        */

        @Deprecated

        public static FragmentPharmecyBinding bind(@NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {

            // Works only on a view inflated from fragment_pharmecy whose root carries the
            // "layout/fragment_pharmecy_0" tag set by the Impl. The cast assumes the binding found
            // for that tag is this type.
            return (FragmentPharmecyBinding)bind(bindingComponent, view, R.layout.fragment_pharmecy);

        }

}
