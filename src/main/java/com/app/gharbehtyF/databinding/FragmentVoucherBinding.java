/*
 * Gives typed access to the voucher layout's six text views and creates them from
 * R.layout.fragment_voucher. The inflate overloads reach ViewDataBinding.inflateInternal with that
 * id, and the bind overloads reach ViewDataBinding.bind. FragmentVoucherBindingImpl finds the
 * views by id, puts them in slots 1 to 6, and passes them to the protected constructor in field
 * order. Every field is a TextView, so callers only set or read text here.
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
 * Holds the views of fragment_voucher, the voucher screen: its labels, the code and the share line.
 */
public abstract class FragmentVoucherBinding extends ViewDataBinding {

    /**
     * Typed as TextView and filled from bindings[4]. It is the first constructor argument even
     * though it holds slot 4, because arguments follow alphabetical field order.
     */
    @NonNull

    public final android.widget.TextView codeEdittext;

    @NonNull

    public final android.widget.TextView discTextView;

    /**
     * Filled from bindings[1], the first mapped slot, yet passed third. For example, getTextview
     * sorts after codeEdittext and discTextView.
     */
    @NonNull

    public final android.widget.TextView getTextview;

    @NonNull

    public final android.widget.TextView priceTextView;

    @NonNull

    public final android.widget.TextView referTextview;

    /**
     * Filled from bindings[6], the highest slot, which is why the Impl maps 7 entries.
     */
    @NonNull

    public final android.widget.TextView shareCodeTextview;

    /**
     * The parameters are in alphabetical order by field name, as in the fields above.
     */
    protected FragmentVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount

        , android.widget.TextView codeEdittext

        , android.widget.TextView discTextView

        , android.widget.TextView getTextview

        , android.widget.TextView priceTextView

        , android.widget.TextView referTextview

        , android.widget.TextView shareCodeTextview

    ) {

        // Runs first, as Java requires. The Impl passes 0 local fields because the layout observes
        // nothing.
        super(_bindingComponent, _root, _localFieldCount);

        this.codeEdittext = codeEdittext;

        this.discTextView = discTextView;

        this.getTextview = getTextview;

        this.priceTextView = priceTextView;

        this.referTextview = referTextview;

        this.shareCodeTextview = shareCodeTextview;

    }

        @NonNull

        public static FragmentVoucherBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {

            // The default component is passed on as an Object, and root and attachToRoot pass
            // through unchanged.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

        }

        /**

         * This method receives DataBindingComponent instance as type Object instead of

         * type DataBindingComponent.

         */

        @NonNull

        @Deprecated

        public static FragmentVoucherBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {

        // The cast holds because inflateInternal creates the binding generated for
        // R.layout.fragment_voucher.
        return (FragmentVoucherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_voucher, root, attachToRoot, bindingComponent);

        }

        @NonNull

        public static FragmentVoucherBinding inflate(@NonNull LayoutInflater inflater) {

            // Delegates to the two-argument form, which inflates without a parent.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());

        }

        /**

         * This method receives DataBindingComponent instance as type Object instead of

         * type DataBindingComponent.

         */

        @NonNull

        @Deprecated

        public static FragmentVoucherBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {

        // A null root with attachToRoot false returns the tree unattached, and no parent layout
        // params are applied to it.
        return (FragmentVoucherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_voucher, null, false, bindingComponent);

        }

        @NonNull

        public static FragmentVoucherBinding bind(@NonNull View view) {

            // Delegates with the default component, the same as the inflate overloads.
            return bind(view, DataBindingUtil.getDefaultComponent());

        }

        /**

        * This method receives DataBindingComponent instance as type Object instead of

        * type DataBindingComponent.

        */

        @Deprecated

        public static FragmentVoucherBinding bind(@NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {

            // Looks up or creates the binding for a view already inflated from fragment_voucher,
            // rather than inflating a new one.
            return (FragmentVoucherBinding)bind(bindingComponent, view, R.layout.fragment_voucher);

        }

}
