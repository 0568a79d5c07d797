/*
 * Fills the order details binding from a view tree. The public constructor walks the tree once
 * through mapBindings, matching view ids to array slots from the static table, and the private
 * constructor hands those slots to the base class. The dirty flag is the only mutable state:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it without touching any
 * view. As a result, hasPendingBindings reports true only between those two steps.
 */
package com.app.gharbehtyF.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.gharbehtyF.R;

/**
 * Binding for fragment_order_details. The layout has no variables, so the only state is the dirty flag.
 */
public class FragmentOrderDetailsBindingImpl extends FragmentOrderDetailsBinding {
    /**
     * Null because the layout includes no other layouts, so mapBindings has none to bind.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes

            = null;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so ids start at 1.
     */
    private static final android.util.SparseIntArray sViewsWithIds

            = new android.util.SparseIntArray();

    static {

        // Slot numbers here must match the indexes read in the private constructor: for example,
        // orderedOnTv goes to slot 1 and is read back as bindings[1] for the orderedOnTv
        // parameter.
        sViewsWithIds.put(R.id.orderedOnTv, 1);

        sViewsWithIds.put(R.id.orderedOnValue, 2);

        sViewsWithIds.put(R.id.orderedNumberTv, 3);

        sViewsWithIds.put(R.id.orderedNumberValue, 4);

        sViewsWithIds.put(R.id.estimatedTimeTv, 5);

        sViewsWithIds.put(R.id.estimatedTimeValue, 6);

        sViewsWithIds.put(R.id.totalAmountTv, 7);

        sViewsWithIds.put(R.id.totalAmountValue, 8);

        sViewsWithIds.put(R.id.orderPlacedTv, 9);

        sViewsWithIds.put(R.id.orderPlacedValue, 10);

        sViewsWithIds.put(R.id.orderConfirmedImage, 11);

        sViewsWithIds.put(R.id.orderConfirmedLine, 12);

        sViewsWithIds.put(R.id.orderConfirmedTv, 13);

        sViewsWithIds.put(R.id.orderConfirmedValue, 14);

        sViewsWithIds.put(R.id.orderInTransitImage, 15);

        sViewsWithIds.put(R.id.orderInTransitLine, 16);

        sViewsWithIds.put(R.id.orderInTransitTv, 17);

        sViewsWithIds.put(R.id.orderInTransitValue, 18);

        sViewsWithIds.put(R.id.orderDeliveredImage, 19);

        sViewsWithIds.put(R.id.orderDeliveredLine, 20);

        sViewsWithIds.put(R.id.orderDeliveredTv, 21);

        sViewsWithIds.put(R.id.orderDeliveredValue, 22);

    }



    @NonNull

    private final android.widget.ScrollView mboundView0;



    /**
     * Starts at -1, which is nonzero and so already counts as pending. The constructor then sets
     * it to 1 through invalidateAll.
     */
    private long mDirtyFlags = -1L;



    public FragmentOrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // 23 is one more than the highest slot: the root at 0 plus the 22 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));

    }

    private FragmentOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Arguments follow the base constructor's alphabetical order, not slot order. For example,
        // estimatedTimeTv comes first but is read from slot 5, and the image and line views of the
        // three later steps come from slots 11 to 20.
        super(bindingComponent, root, 0

                , (android.widget.TextView) bindings[5]

                , (android.widget.TextView) bindings[6]

                , (android.view.View) bindings[11]

                , (android.view.View) bindings[12]

                , (android.widget.TextView) bindings[13]

                , (android.widget.TextView) bindings[14]

                , (android.view.View) bindings[19]

                , (android.view.View) bindings[20]

                , (android.widget.TextView) bindings[21]

                , (android.widget.TextView) bindings[22]

                , (android.view.View) bindings[15]

                , (android.view.View) bindings[16]

                , (android.widget.TextView) bindings[17]

                , (android.widget.TextView) bindings[18]

                , (android.widget.TextView) bindings[9]

                , (android.widget.TextView) bindings[10]

                , (android.widget.TextView) bindings[3]

                , (android.widget.TextView) bindings[4]

                , (android.widget.TextView) bindings[1]

                , (android.widget.TextView) bindings[2]

                , (android.widget.TextView) bindings[7]

                , (android.widget.TextView) bindings[8]

        );



        // Slot 0 holds the root, and this cast requires the layout's root element to be a
        // ScrollView.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];



        // The root keeps its layout tag, so a later bind on it resolves to the same layout.
        mboundView0.setTag("layout/fragment_order_details_0");



        setRootTag(root);



        // Marks the binding dirty so that the first pass runs through requestRebind.
        invalidateAll();



    }



    @Override

    public void invalidateAll() {

        synchronized (this) {

            // Bit 0x1 is the only flag in use, since no variable or observed field adds others.
            mDirtyFlags = 0x1L;

        }

        requestRebind();

    }



    @Override

    public boolean hasPendingBindings() {

        synchronized (this) {

            if (mDirtyFlags != 0) {

                return true;

            }

        }

        return false;

    }



    @Override

    public boolean setVariable(int variableId, @Nullable Object variable)  {

        // Every variable id is accepted and nothing is stored, so this always reports true.
        boolean variableSet = true;

        return variableSet;

    }



    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No field is observed, so a field change never marks the binding dirty.
        return false;

    }



    @Override

    protected void executeBindings() {

        long dirtyFlags = 0;

        synchronized (this) {

            // The flags are read and cleared under the lock so that a concurrent invalidateAll is
            // not lost. No view is updated after they are cleared.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;



        }

    }

}
