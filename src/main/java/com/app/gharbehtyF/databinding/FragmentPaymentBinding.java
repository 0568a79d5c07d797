/*
 * Gives typed access to the four payment-option text views of the fragment_payment layout. An
 * instance comes from one of the inflate overloads or from bind on an already inflated view. Each
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_payment and
 * casts the result. FragmentPaymentBindingImpl reads the views from its mapped slots and passes
 * them into the protected constructor, and the final fields keep them fixed for the life of the
 * binding.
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
 * Holds the views of fragment_payment, the payment choice: the four method buttons.
 */
public abstract class FragmentPaymentBinding extends ViewDataBinding {

    /**
     * Filled from slot 1 of the views mapped by FragmentPaymentBindingImpl.
     */
    @NonNull

    public final android.widget.TextView cardButton;

    @NonNull

    public final android.widget.TextView codButton;

    /**
     * Comes from slot 4, not 3. The Impl maps jazzCashButton to 3 and easyPaisaButton to 4, while
     * the constructor parameters run alphabetically, so argument order and slot order differ.
     */
    @NonNull

    public final android.widget.TextView easyPaisaButton;

    @NonNull

    public final android.widget.TextView jazzCashButton;

    /**
     * The parameters are in alphabetical order by field name, as in the fields above.
     */
    protected FragmentPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount

        , android.widget.TextView cardButton

        , android.widget.TextView codButton

        , android.widget.TextView easyPaisaButton

        , android.widget.TextView jazzCashButton

    ) {

        // The base constructor has to run before any field is set. FragmentPaymentBindingImpl
        // passes 0 here because the layout has no observed fields.
        super(_bindingComponent, _root, _localFieldCount);

        this.cardButton = cardButton;

        this.codButton = codButton;

        this.easyPaisaButton = easyPaisaButton;

        this.jazzCashButton = jazzCashButton;

    }

        @NonNull

        public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {

            // Passes the default component set through DataBindingUtil. When none was set it is
            // null, which the four-argument form accepts.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

        }

        /**

         * This method receives DataBindingComponent instance as type Object instead of

         * type DataBindingComponent.

         */

        @NonNull

        @Deprecated

        public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {

        return (FragmentPaymentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment, root, attachToRoot, bindingComponent);

        }

        @NonNull

        public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {

            // Inflates with no parent, because the overload below passes a null root and
            // attachToRoot false. The caller has to add the returned root view to the hierarchy
            // itself.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());

        }

        /**

         * This method receives DataBindingComponent instance as type Object instead of

         * type DataBindingComponent.

         */

        @NonNull

        @Deprecated

        public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {

        return (FragmentPaymentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment, null, false, bindingComponent);

        }

        @NonNull

        public static FragmentPaymentBinding bind(@NonNull View view) {

            return bind(view, DataBindingUtil.getDefaultComponent());

        }

        /**

        * This method receives DataBindingComponent instance as type Object instead of

        * type DataBindingComponent.

        */

        @Deprecated

        public static FragmentPaymentBinding bind(@NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {

            // The view must be a root that carries its layout tag, such as the
            // "layout/fragment_payment_0" tag FragmentPaymentBindingImpl sets. The cast assumes
            // the binding found for that tag is a FragmentPaymentBinding.
            return (FragmentPaymentBinding)bind(bindingComponent, view, R.layout.fragment_payment);

        }

}
