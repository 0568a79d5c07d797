/*
 * Concrete binding for the checkout layout. The public constructor walks the inflated tree once
 * with mapBindings, filling a 39-slot array indexed by the ids in the static table. The private
 * constructor casts 38 of those slots to their widget types and passes them to the parent in its
 * parameter order. Slot 0 holds the root ConstraintLayout, which is tagged and kept here. A single
 * dirty bit records whether a binding pass is pending, and because there are no variables or
 * observable fields, a pass only clears that bit.
 */
package com.app.gharbehtyF.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.gharbehtyF.R;

public class FragmentCheckoutBindingImpl extends FragmentCheckoutBinding{
    private static final ViewDataBinding.IncludedLayouts sIncludes =

            null;

    private static final android.util.SparseIntArray sViewsWithIds

            = new android.util.SparseIntArray();

    static {
        // Slots 1 to 38, in registration order. The numbers are array indexes for the
        // constructor's casts, so each must be unique and stay below the 39 passed to mapBindings.
        sViewsWithIds.put(R.id.order_name_editText, 1);
        sViewsWithIds.put(R.id.select_address_editText, 2);
        sViewsWithIds.put(R.id.imageView7, 3);
        sViewsWithIds.put(R.id.checkout_textview, 4);
        sViewsWithIds.put(R.id.your_order_textview, 5);
        sViewsWithIds.put(R.id.your_order_vlaue_textview, 6);
        sViewsWithIds.put(R.id.view5, 7);
        sViewsWithIds.put(R.id.minimum_textview, 8);
        sViewsWithIds.put(R.id.between_textview, 9);
        sViewsWithIds.put(R.id.more_than_textview, 10);
        sViewsWithIds.put(R.id.view4, 11);
        sViewsWithIds.put(R.id.view6, 12);
        sViewsWithIds.put(R.id.delivery_details_textview, 13);
        sViewsWithIds.put(R.id.view7, 14);
        sViewsWithIds.put(R.id.address_editText, 15);
        sViewsWithIds.put(R.id.view9, 16);
        sViewsWithIds.put(R.id.view8, 17);
        sViewsWithIds.put(R.id.imageView6, 18);
        sViewsWithIds.put(R.id.delivery_time_textview, 19);
        sViewsWithIds.put(R.id.down_arrow_imageview, 20);
        sViewsWithIds.put(R.id.cash_imageview, 21);
        sViewsWithIds.put(R.id.info_imageview, 22);
        sViewsWithIds.put(R.id.estimated_delivery_textview, 23);
        sViewsWithIds.put(R.id.estimated_delivery_price_textview, 24);
        sViewsWithIds.put(R.id.tick_imageview, 25);
        sViewsWithIds.put(R.id.payment_deposite_textview, 26);
        sViewsWithIds.put(R.id.payment_deposite_price_textview, 27);
        sViewsWithIds.put(R.id.confirm_order_button, 28);
        sViewsWithIds.put(R.id.popup_view, 29);
        sViewsWithIds.put(R.id.instant_textview, 30);
        sViewsWithIds.put(R.id.anytime_today_view, 31);
        sViewsWithIds.put(R.id.anytime_today_textview, 32);
        sViewsWithIds.put(R.id.instant_view, 33);
        sViewsWithIds.put(R.id.at_specific_time_textview, 34);
        sViewsWithIds.put(R.id.at_specific_time_arrow_imageview, 35);
        sViewsWithIds.put(R.id.sepcific_time_popup_view, 36);
        sViewsWithIds.put(R.id.date_and_time_textview, 37);
        sViewsWithIds.put(R.id.date_and_time_value_textview, 38);
    }



    /**
     * Root of the layout, taken from bindings[0]. mapBindings places the root there, which is why
     * no table entry uses index 0.
     */
    @NonNull

    private final ConstraintLayout mboundView0;



    /**
     * -1 sets every bit, so the binding reads as pending from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;



    public FragmentCheckoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // 39 is one root slot plus the 38 registered ids, whose highest index is 38.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));

    }

    private FragmentCheckoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The casts follow the parent constructor's parameter order, not slot order. For example,
        // the first argument is bindings[15] (address_editText) and the last is bindings[6]
        // (your_order_vlaue_textview).
        super(bindingComponent, root,0

                ,(android.widget.EditText) bindings[15]

                ,(TextView) bindings[32]

                ,(android.view.View) bindings[31]

                ,(android.widget.ImageView) bindings[35]

                ,(TextView) bindings[34]

                ,(TextView) bindings[9]

                ,(android.widget.ImageView) bindings[21]

                ,(TextView) bindings[4]

                ,(android.widget.Button) bindings[28]

                ,(TextView) bindings[37]

                ,(TextView) bindings[38]

                ,(TextView) bindings[13]

                ,(TextView) bindings[19]

                ,(android.widget.ImageView) bindings[20]

                ,(TextView) bindings[24]

                ,(TextView) bindings[23]

                ,(android.widget.ImageView) bindings[18]

                ,(android.widget.ImageView) bindings[3]

                ,(android.widget.ImageView) bindings[22]

                ,(TextView) bindings[30]

                ,(android.view.View) bindings[33]

                ,(TextView) bindings[8]

                ,(TextView) bindings[10]

                ,(android.widget.EditText) bindings[1]

                ,(TextView) bindings[27]

                ,(TextView) bindings[26]

                ,(android.view.View) bindings[29]

                ,(android.widget.EditText) bindings[2]

                ,(android.view.View) bindings[36]

                ,(android.widget.ImageView) bindings[25]

                ,(android.view.View) bindings[11]

                ,(android.view.View) bindings[7]

                ,(android.view.View) bindings[12]

                ,(android.view.View) bindings[14]

                ,(android.view.View) bindings[17]

                ,(android.view.View) bindings[16]

                ,(TextView) bindings[5]

                ,(TextView) bindings[6]

        );



        this.mboundView0 = (ConstraintLayout) bindings[0] ;



        mboundView0.setTag("layout/fragment_checkout_0");



        // setRootTag links the root view to this binding object so the binding can be found again
        // from that view.
        setRootTag(root);



        // Sets the single dirty bit and requests a pass, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();



    }





    @Override

    public void invalidateAll() {

        synchronized (this) {

            // Replaces any earlier flags, including the initial -1, with the one bit this binding
            // uses.
            mDirtyFlags = 0x1L;

        }

        // requestRebind schedules a later binding pass instead of running executeBindings
        // immediately.
        requestRebind();

    }



    @Override

    public boolean hasPendingBindings() {

        synchronized (this) {

            // Any nonzero value, including the initial -1, means a pass is still due.
            if (mDirtyFlags != 0) {

                return true;

            }

        }

        return false;

    }



    @Override

    public boolean setVariable(int variableId, @Nullable Object variable)  {

        // No variables are declared for this layout, so neither the id nor the value is stored.
        boolean variableSet = true;

        return variableSet;

    }



    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields are registered (the local field count is 0), so no field change can
        // trigger a rebind.
        return false;

    }



    @Override

    protected void executeBindings() {

        long dirtyFlags = 0;

        // The read and the reset happen under the same lock as invalidateAll, so the two steps are
        // not interleaved with an invalidation.
        synchronized (this) {

            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;



        }

    }

}
