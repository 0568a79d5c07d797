/*
 * Concrete binding for the confirm-payment screen. mapBindings fills a 16-slot array from the id
 * table: slot 0 is the root ScrollView, kept here, and slots 1 to 15 are cast and passed to the
 * parent in its parameter order. One dirty bit reports whether a binding pass is due. With no
 * variables or observable fields, a pass just clears that bit.
 */
package com.app.gharbehtyF.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.gharbehtyF.R;

public class FragmentConfirmPaymentBindingImpl extends FragmentConfirmPaymentBinding{
    private static final ViewDataBinding.IncludedLayouts sIncludes

            = null;

    private static final android.util.SparseIntArray sViewsWithIds

            = new android.util.SparseIntArray();

    static {

        // Slots 1 to 15. Each index must match a cast in the private constructor and stay below
        // 16.
        sViewsWithIds.put(R.id.products_list, 1);

        sViewsWithIds.put(R.id.sub_total, 2);

        sViewsWithIds.put(R.id.discount, 3);

        sViewsWithIds.put(R.id.delivery_charges_tv, 4);

        sViewsWithIds.put(R.id.delivery_charges, 5);

        sViewsWithIds.put(R.id.total_price, 6);

        sViewsWithIds.put(R.id.delivery_address, 7);

        sViewsWithIds.put(R.id.delivery_type, 8);

        sViewsWithIds.put(R.id.email, 9);

        sViewsWithIds.put(R.id.instructions, 10);

        sViewsWithIds.put(R.id.progressBar, 11);

        sViewsWithIds.put(R.id.code, 12);

        sViewsWithIds.put(R.id.apply_code_txt, 13);

        sViewsWithIds.put(R.id.apply_code, 14);

        sViewsWithIds.put(R.id.proceed_next, 15);

    }



    /**
     * Root ScrollView, taken from slot 0, the slot mapBindings reserves for the root.
     */
    @NonNull

    private final android.widget.ScrollView mboundView0;



    /**
     * All bits are set, so a pass counts as pending from construction.
     */
    private long mDirtyFlags = -1L;



    public FragmentConfirmPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // 16 is the root slot plus the 15 registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));

    }

    private FragmentConfirmPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The order follows the parent's parameters, not the slots: bindings[14] (apply_code)
        // comes first and bindings[6] (total_price) last.
        super(bindingComponent, root,0

                ,(android.widget.Button) bindings[14]

                ,(com.google.android.material.textfield.TextInputEditText) bindings[13]

                ,(com.google.android.material.textfield.TextInputLayout) bindings[12]

                ,(android.widget.Button) bindings[7]

                ,(TextView) bindings[5]

                ,(TextView) bindings[4]

                ,(android.widget.Button) bindings[8]

                ,(TextView) bindings[3]

                ,(com.google.android.material.textfield.TextInputLayout) bindings[9]

                ,(com.google.android.material.textfield.TextInputEditText) bindings[10]

                ,(android.widget.Button) bindings[15]

                ,(androidx.recyclerview.widget.RecyclerView) bindings[1]

                ,(android.widget.ProgressBar) bindings[11]

                ,(TextView) bindings[2]

                ,(TextView) bindings[6]

        );



        this.mboundView0 = (android.widget.ScrollView) bindings[0] ;



        mboundView0.setTag(null);



        setRootTag(root);



        // Marks the single dirty bit and schedules the first pass.
        invalidateAll();



    }





    @Override

    public void invalidateAll() {

        synchronized (this) {

            mDirtyFlags = 0x1L;

        }

        // Schedules executeBindings for later instead of running it now.
        requestRebind();

    }



    @Override

    public boolean hasPendingBindings() {

        synchronized (this) {

            // Any nonzero value, including the initial -1, means a pass has not yet run.
            if (mDirtyFlags != 0) {

                return true;

            }

        }

        return false;

    }



    @Override

    public boolean setVariable(int variableId, @Nullable Object variable)  {

        boolean variableSet = true;

        return variableSet;

    }



    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }



    @Override

    protected void executeBindings() {

        long dirtyFlags = 0;

        // The flags are read and reset together under the lock that invalidateAll also uses.
        synchronized (this) {

            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;



        }

    }

}
