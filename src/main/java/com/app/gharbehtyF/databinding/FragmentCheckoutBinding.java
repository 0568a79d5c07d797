/*
 * Holds typed, public final references to the checkout layout's views and offers static factories
 * that inflate R.layout.fragment_checkout or attach to a view that is already inflated. A subclass
 * supplies the views: its constructor casts slots of a mapped view array and passes them by
 * position to the protected constructor here, which stores each one as given. The inflate and bind
 * overloads that take no component fill in DataBindingUtil's default component. They forward to
 * the overloads that take an Object, which call into ViewDataBinding and cast the result to this
 * type.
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

public abstract class FragmentCheckoutBinding extends ViewDataBinding {

    /**
     * Address input. It receives bindings[15], the slot that the subclass maps from
     * R.id.address_editText.
     */
    @NonNull

    public final android.widget.EditText addressEditText;

    @NonNull

    public final TextView anytimeTodayTextview;

    /**
     * Typed as a plain View because the subclass casts its slot only to View, so no
     * widget-specific methods are reachable through this field.
     */
    @NonNull

    public final android.view.View anytimeTodayView;

    @NonNull

    public final android.widget.ImageView atSpecificTimeArrowImageview;

    @NonNull

    public final TextView atSpecificTimeTextview;

    @NonNull

    public final TextView betweenTextview;

    @NonNull

    public final android.widget.ImageView cashImageview;

    @NonNull

    public final TextView checkoutTextview;

    /**
     * Confirm-order button from bindings[28]. It is the only Button among this layout's bound
     * views.
     */
    @NonNull

    public final Button confirmOrderButton;

    @NonNull

    public final TextView dateAndTimeTextview;

    @NonNull

    public final TextView dateAndTimeValueTextview;

    @NonNull

    public final TextView deliveryDetailsTextview;

    @NonNull

    public final TextView deliveryTimeTextview;

    @NonNull

    public final android.widget.ImageView downArrowImageview;

    @NonNull

    public final TextView estimatedDeliveryPriceTextview;

    @NonNull

    public final TextView estimatedDeliveryTextview;

    @NonNull

    public final android.widget.ImageView imageView6;

    @NonNull

    public final android.widget.ImageView imageView7;

    @NonNull

    public final android.widget.ImageView infoImageview;

    @NonNull

    public final TextView instantTextview;

    @NonNull

    public final android.view.View instantView;

    @NonNull

    public final TextView minimumTextview;

    @NonNull

    public final TextView moreThanTextview;

    /**
     * Order-name field, taken from bindings[1], the first id registered in the subclass's slot
     * table.
     */
    @NonNull

    public final android.widget.EditText orderNameEditText;

    @NonNull

    public final TextView paymentDepositePriceTextview;

    @NonNull

    public final TextView paymentDepositeTextview;

    @NonNull

    public final android.view.View popupView;

    /**
     * Second editable field, taken from bindings[2], which is registered right after the
     * order-name field.
     */
    @NonNull

    public final android.widget.EditText selectAddressEditText;

    @NonNull

    public final android.view.View sepcificTimePopupView;

    @NonNull

    public final android.widget.ImageView tickImageview;

    /**
     * view4 through view9 are all typed as plain View and come from slots 11, 7, 12, 14, 17 and
     * 16, in that order.
     */
    @NonNull

    public final android.view.View view4;

    @NonNull

    public final android.view.View view5;

    @NonNull

    public final android.view.View view6;

    @NonNull

    public final android.view.View view7;

    @NonNull

    public final android.view.View view8;

    @NonNull

    public final android.view.View view9;

    @NonNull

    public final TextView yourOrderTextview;

    @NonNull

    public final TextView yourOrderVlaueTextview;

    /**
     * Parameters are matched by position, not by name. The subclass passes its casts in exactly
     * this order, so adding, removing or reordering a view here needs the same change in its super
     * call. Otherwise views end up in the wrong fields or a cast fails at run time.
     */
    protected FragmentCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount

        , android.widget.EditText addressEditText

        , TextView anytimeTodayTextview

        , android.view.View anytimeTodayView

        , android.widget.ImageView atSpecificTimeArrowImageview

        , TextView atSpecificTimeTextview

        , TextView betweenTextview

        , android.widget.ImageView cashImageview

        , TextView checkoutTextview

        , Button confirmOrderButton

        , TextView dateAndTimeTextview

        , TextView dateAndTimeValueTextview

        , TextView deliveryDetailsTextview

        , TextView deliveryTimeTextview

        , android.widget.ImageView downArrowImageview

        , TextView estimatedDeliveryPriceTextview

        , TextView estimatedDeliveryTextview

        , android.widget.ImageView imageView6

        , android.widget.ImageView imageView7

        , android.widget.ImageView infoImageview

        , TextView instantTextview

        , android.view.View instantView

        , TextView minimumTextview

        , TextView moreThanTextview

        , android.widget.EditText orderNameEditText

        , TextView paymentDepositePriceTextview

        , TextView paymentDepositeTextview

        , android.view.View popupView

        , android.widget.EditText selectAddressEditText

        , android.view.View sepcificTimePopupView

        , android.widget.ImageView tickImageview

        , android.view.View view4

        , android.view.View view5

        , android.view.View view6

        , android.view.View view7

        , android.view.View view8

        , android.view.View view9

        , TextView yourOrderTextview

        , TextView yourOrderVlaueTextview

    ) {

        // The subclass passes 0 as the local field count, so the parent watches no observable
        // fields for this binding.
        super(_bindingComponent, _root, _localFieldCount);

        // Each reference is stored exactly as passed, so the field holds whatever view the
        // subclass cast from its slot.
        this.addressEditText = addressEditText;

        this.anytimeTodayTextview = anytimeTodayTextview;

        this.anytimeTodayView = anytimeTodayView;

        this.atSpecificTimeArrowImageview = atSpecificTimeArrowImageview;

        this.atSpecificTimeTextview = atSpecificTimeTextview;

        this.betweenTextview = betweenTextview;

        this.cashImageview = cashImageview;

        this.checkoutTextview = checkoutTextview;

        this.confirmOrderButton = confirmOrderButton;

        this.dateAndTimeTextview = dateAndTimeTextview;

        this.dateAndTimeValueTextview = dateAndTimeValueTextview;

        this.deliveryDetailsTextview = deliveryDetailsTextview;

        this.deliveryTimeTextview = deliveryTimeTextview;

        this.downArrowImageview = downArrowImageview;

        this.estimatedDeliveryPriceTextview = estimatedDeliveryPriceTextview;

        this.estimatedDeliveryTextview = estimatedDeliveryTextview;

        this.imageView6 = imageView6;

        this.imageView7 = imageView7;

        this.infoImageview = infoImageview;

        this.instantTextview = instantTextview;

        this.instantView = instantView;

        this.minimumTextview = minimumTextview;

        this.moreThanTextview = moreThanTextview;

        this.orderNameEditText = orderNameEditText;

        this.paymentDepositePriceTextview = paymentDepositePriceTextview;

        this.paymentDepositeTextview = paymentDepositeTextview;

        this.popupView = popupView;

        this.selectAddressEditText = selectAddressEditText;

        this.sepcificTimePopupView = sepcificTimePopupView;

        this.tickImageview = tickImageview;

        this.view4 = view4;

        this.view5 = view5;

        this.view6 = view6;

        this.view7 = view7;

        this.view8 = view8;

        this.view9 = view9;

        this.yourOrderTextview = yourOrderTextview;

        this.yourOrderVlaueTextview = yourOrderVlaueTextview;

    }

        /**
         * Convenience form. It supplies DataBindingUtil's default component, which may be null
         * when none has been set.
         */
        @NonNull

        public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {

            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

        }

        /**

         * This method receives DataBindingComponent instance as type Object instead of

         * type DataBindingComponent.

         */

        @NonNull

        @Deprecated

        public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {

        // inflateInternal inflates the fixed layout id into root, attaching the result only when
        // attachToRoot is true. The cast holds because the layout id is hardcoded here.
        return (FragmentCheckoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_checkout, root, attachToRoot, bindingComponent);

        }

        @NonNull

        public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater) {

            // Behaves like inflating with a null parent and attachToRoot false, using the default
            // component.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());

        }

        /**

         * This method receives DataBindingComponent instance as type Object instead of

         * type DataBindingComponent.

         */

        @NonNull

        @Deprecated

        public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {

        // With a null parent and false, the tree comes back detached, and the caller places it in
        // a container.
        return (FragmentCheckoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_checkout, null, false, bindingComponent);

        }

        @NonNull

        public static FragmentCheckoutBinding bind(@NonNull View view) {

            // Meant for a view that was already inflated from fragment_checkout. It forwards with
            // the default component.
            return bind(view, DataBindingUtil.getDefaultComponent());

        }

        /**

        * This method receives DataBindingComponent instance as type Object instead of

        * type DataBindingComponent.

        */

        @Deprecated

        public static FragmentCheckoutBinding bind(@NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {

            // Passes the fixed layout id to the parent's bind. The cast assumes the view was
            // inflated from fragment_checkout.
            return (FragmentCheckoutBinding)bind(bindingComponent, view, R.layout.fragment_checkout);

        }

}
