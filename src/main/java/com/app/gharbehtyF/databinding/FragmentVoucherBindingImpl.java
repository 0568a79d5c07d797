/*
 * Ties the inflated fragment_voucher layout to six TextView fields of its superclass. mapBindings
 * returns seven slots: the root LinearLayout at 0 and the views of sViewsWithIds at 1 to 6. The
 * private constructor casts those slots and passes them up before tagging the root and calling
 * invalidateAll. invalidateAll, hasPendingBindings and executeBindings share one dirty bit under
 * this object's lock.
 */
package com.app.gharbehtyF.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.gharbehtyF.R;

/**
 * Binding for fragment_voucher. The layout has no variables, so the only state is the dirty flag.
 */
public class FragmentVoucherBindingImpl extends FragmentVoucherBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes

            = null;

    /**
     * Ids map to array slots. Each id needs its own slot from 1 to 6, since slot 0 is the root and
     * a slot above 6 would not fit the seven-entry array.
     */
    private static final android.util.SparseIntArray sViewsWithIds

            = new android.util.SparseIntArray();

    static {

        sViewsWithIds.put(R.id.getTextview, 1);

        sViewsWithIds.put(R.id.discTextView, 2);

        sViewsWithIds.put(R.id.priceTextView, 3);

        sViewsWithIds.put(R.id.codeEdittext, 4);

        sViewsWithIds.put(R.id.referTextview, 5);

        sViewsWithIds.put(R.id.shareCodeTextview, 6);

    }



    @NonNull

    private final android.widget.LinearLayout mboundView0;



    private long mDirtyFlags = -1L;



    public FragmentVoucherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // 7 is one more than the highest slot: the root at 0 plus the 6 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));

    }

    private FragmentVoucherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The first argument is slot 4 and the next is slot 2, following the superclass
        // constructor rather than slot order. Every slot must hold a TextView or a subclass of it,
        // or the cast throws.
        super(bindingComponent, root, 0

                , (android.widget.TextView) bindings[4]

                , (android.widget.TextView) bindings[2]

                , (android.widget.TextView) bindings[1]

                , (android.widget.TextView) bindings[3]

                , (android.widget.TextView) bindings[5]

                , (android.widget.TextView) bindings[6]

        );



        this.mboundView0 = (android.widget.LinearLayout) bindings[0];



        // The root keeps its layout tag, so a later bind on it resolves to the same layout.
        mboundView0.setTag("layout/fragment_voucher_0");



        setRootTag(root);



        invalidateAll();



    }



    @Override

    public void invalidateAll() {

        synchronized (this) {

            mDirtyFlags = 0x1L;

        }

        requestRebind();

    }



    @Override

    public boolean hasPendingBindings() {

        synchronized (this) {

            // Any nonzero flag means a pass is still due; executeBindings zeroes it.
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

        synchronized (this) {

            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;



        }

    }

}
