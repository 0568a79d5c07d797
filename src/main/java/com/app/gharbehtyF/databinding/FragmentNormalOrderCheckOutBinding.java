/*
 * Holds typed references to the views of the cart check-out layout, so fragment code can reach
 * them without looking each one up by id. The static inflate methods create the layout and return
 * the binding, and bind attaches a binding to a view tree that is already inflated.
 * FragmentNormalOrderCheckOutBindingImpl takes each view from its slot and passes it to the
 * protected constructor, which stores it once in a final field.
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
 * Holds the views of fragment_normal_order_check_out, the cart check-out: product list, price lines and the proceed button.
 */
public abstract class FragmentNormalOrderCheckOutBinding extends ViewDataBinding {

    @NonNull

    public final android.widget.TextView deliveryCharges;

    /**
     * Typed as plain View, like progressBar, so only View methods such as setOnClickListener and
     * setVisibility are available without a cast.
     */
    @NonNull

    public final android.view.View proceedNext;

    /**
     * Callers set this list's adapter and layout manager themselves, because nothing in the
     * binding configures it.
     */
    @NonNull

    public final androidx.recyclerview.widget.RecyclerView productsList;

    @NonNull

    public final android.view.View progressBar;

    @NonNull

    public final android.widget.TextView subTotal;

    @NonNull

    public final android.widget.TextView totalPrice;

    /**
     * The parameters are in alphabetical order by field name, as in the fields above.
     */
    protected FragmentNormalOrderCheckOutBinding(Object _bindingComponent, View _root, int _localFieldCount

        , android.widget.TextView deliveryCharges

        , android.view.View proceedNext

        , androidx.recyclerview.widget.RecyclerView productsList

        , android.view.View progressBar

        , android.widget.TextView subTotal

        , android.widget.TextView totalPrice

    ) {

        // The local field count from the subclass is 0, since nothing in the layout is observed
        // for changes.
        super(_bindingComponent, _root, _localFieldCount);

        this.deliveryCharges = deliveryCharges;

        this.proceedNext = proceedNext;

        this.productsList = productsList;

        this.progressBar = progressBar;

        this.subTotal = subTotal;

        this.totalPrice = totalPrice;

    }

        @NonNull

        public static FragmentNormalOrderCheckOutBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {

            // The default component is whatever was set through
            // DataBindingUtil.setDefaultComponent, or null when none was set, and the nullable
            // parameters of these overloads accept that null.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

        }

        /**

         * This method receives DataBindingComponent instance as type Object instead of

         * type DataBindingComponent.

         */

        @NonNull

        @Deprecated

        public static FragmentNormalOrderCheckOutBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {

        // When attachToRoot is true, the inflated layout is added to root. The result is cast
        // because inflateInternal returns a general ViewDataBinding.
        return (FragmentNormalOrderCheckOutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_normal_order_check_out, root, attachToRoot, bindingComponent);

        }

        @NonNull

        public static FragmentNormalOrderCheckOutBinding inflate(@NonNull LayoutInflater inflater) {

            return inflate(inflater, DataBindingUtil.getDefaultComponent());

        }

        /**

         * This method receives DataBindingComponent instance as type Object instead of

         * type DataBindingComponent.

         */

        @NonNull

        @Deprecated

        public static FragmentNormalOrderCheckOutBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {

        // With a null parent, LayoutInflater drops the layout parameters declared on the root
        // element, so they take effect only once the view is added to a parent.
        return (FragmentNormalOrderCheckOutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_normal_order_check_out, null, false, bindingComponent);

        }

        @NonNull

        public static FragmentNormalOrderCheckOutBinding bind(@NonNull View view) {

            return bind(view, DataBindingUtil.getDefaultComponent());

        }

        /**

        * This method receives DataBindingComponent instance as type Object instead of

        * type DataBindingComponent.

        */

        @Deprecated

        public static FragmentNormalOrderCheckOutBinding bind(@NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {

            // The view must be the root of an inflated fragment_normal_order_check_out layout
            // carrying its layout tag, because bind inflates nothing.
            return (FragmentNormalOrderCheckOutBinding)bind(bindingComponent, view, R.layout.fragment_normal_order_check_out);

        }

}
