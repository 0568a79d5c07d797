/*
 * Holds typed references to the confirm-payment layout's views and offers static factories that
 * inflate R.layout.fragment_confirm_payment or bind a view already inflated from it. The views
 * include Material text inputs, a RecyclerView of products, a progress bar and the action buttons.
 * The subclass resolves the views from a mapped array and passes them by position to the protected
 * constructor, which stores them. The factory overloads that take no component use
 * DataBindingUtil's default and forward to the Object-taking forms, which call ViewDataBinding and
 * cast the result.
 */
package com.app.gharbehtyF.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.gharbehtyF.R;

public abstract class FragmentConfirmPaymentBinding extends ViewDataBinding {

    @NonNull

    public final android.widget.Button applyCode;

    @NonNull

    public final com.google.android.material.textfield.TextInputEditText applyCodeTxt;

    /**
     * code (slot 12) and email (slot 9) are TextInputLayout wrappers. The TextInputEditText fields
     * are applyCodeTxt (slot 13) and instructions (slot 10).
     */
    @NonNull

    public final com.google.android.material.textfield.TextInputLayout code;

    /**
     * deliveryAddress and deliveryType are Buttons, from slots 7 and 8, not text fields.
     */
    @NonNull

    public final Button deliveryAddress;

    @NonNull

    public final TextView deliveryCharges;

    @NonNull

    public final TextView deliveryChargesTv;

    @NonNull

    public final Button deliveryType;

    @NonNull

    public final TextView discount;

    @NonNull

    public final com.google.android.material.textfield.TextInputLayout email;

    @NonNull

    public final com.google.android.material.textfield.TextInputEditText instructions;

    @NonNull

    public final Button proceedNext;

    /**
     * Taken from slot 1, the first id the subclass registers.
     */
    @NonNull

    public final androidx.recyclerview.widget.RecyclerView productsList;

    @NonNull

    public final android.widget.ProgressBar progressBar;

    @NonNull

    public final TextView subTotal;

    @NonNull

    public final TextView totalPrice;

    /**
     * Arguments are matched by position, so the subclass's casts must stay in exactly this order
     * and type. For example, the first argument is bindings[14] cast to Button for applyCode.
     */
    protected FragmentConfirmPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount

        , android.widget.Button applyCode

        , com.google.android.material.textfield.TextInputEditText applyCodeTxt

        , com.google.android.material.textfield.TextInputLayout code

        , Button deliveryAddress

        , TextView deliveryCharges

        , TextView deliveryChargesTv

        , Button deliveryType

        , TextView discount

        , com.google.android.material.textfield.TextInputLayout email

        , com.google.android.material.textfield.TextInputEditText instructions

        , Button proceedNext

        , androidx.recyclerview.widget.RecyclerView productsList

        , android.widget.ProgressBar progressBar

        , TextView subTotal

        , TextView totalPrice

    ) {

        super(_bindingComponent, _root, _localFieldCount);

        this.applyCode = applyCode;

        this.applyCodeTxt = applyCodeTxt;

        this.code = code;

        this.deliveryAddress = deliveryAddress;

        this.deliveryCharges = deliveryCharges;

        this.deliveryChargesTv = deliveryChargesTv;

        this.deliveryType = deliveryType;

        this.discount = discount;

        this.email = email;

        this.instructions = instructions;

        this.proceedNext = proceedNext;

        this.productsList = productsList;

        this.progressBar = progressBar;

        this.subTotal = subTotal;

        this.totalPrice = totalPrice;

    }

        @NonNull

        public static FragmentConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {

            // Forwards with DataBindingUtil's default component, which is null unless the app has
            // set one.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

        }

        /**

         * This method receives DataBindingComponent instance as type Object instead of

         * type DataBindingComponent.

         */

        @NonNull

        @Deprecated

        public static FragmentConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {

        // inflateInternal inflates the fixed layout id into root, attaching only if attachToRoot
        // is true. The result is then cast to this type.
        return (FragmentConfirmPaymentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_confirm_payment, root, attachToRoot, bindingComponent);

        }

        @NonNull

        public static FragmentConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater) {

            // Equivalent to a null parent with no attach. It forwards with the default component.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());

        }

        /**

         * This method receives DataBindingComponent instance as type Object instead of

         * type DataBindingComponent.

         */

        @NonNull

        @Deprecated

        public static FragmentConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {

        // A null parent plus false returns a detached tree for the caller to place.
        return (FragmentConfirmPaymentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_confirm_payment, null, false, bindingComponent);

        }

        @NonNull

        public static FragmentConfirmPaymentBinding bind(@NonNull View view) {

            // For a view already inflated from fragment_confirm_payment. It uses the default
            // component.
            return bind(view, DataBindingUtil.getDefaultComponent());

        }

        /**

        * This method receives DataBindingComponent instance as type Object instead of

        * type DataBindingComponent.

        */

        @Deprecated

        public static FragmentConfirmPaymentBinding bind(@NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {

            // Passes the fixed layout id to the parent's bind. The cast relies on the view coming
            // from that layout.
            return (FragmentConfirmPaymentBinding)bind(bindingComponent, view, R.layout.fragment_confirm_payment);

        }

}
