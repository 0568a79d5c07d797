/*
 * Wraps an inflated fragment_rate_us tree. The public constructor has mapBindings walk the tree
 * once and fill an array of views at the slots given by sViewsWithIds. The private constructor
 * casts those slots, hands them to the base class, keeps the root ScrollView, tags it and calls
 * invalidateAll. That sets the dirty flag and asks for a rebind, and executeBindings later only
 * clears it, so hasPendingBindings stays true from construction until that first run.
 */
package com.app.gharbehtyF.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.gharbehtyF.R;

/**
 * Binding for fragment_rate_us. The layout has no variables, so the only state is the dirty flag.
 */
public class FragmentRateUsBindingImpl extends FragmentRateUsBinding {
    /**
     * Null because the layout includes no other layouts, so mapBindings creates no nested
     * bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes

            = null;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so ids start at 1.
     */
    private static final android.util.SparseIntArray sViewsWithIds

            = new android.util.SparseIntArray();

    static {

        // Each slot number must be unique, below the 20 passed to mapBindings, and equal to the
        // index the private constructor reads. For example, badIv goes to slot 4 and is read back
        // as bindings[4].
        sViewsWithIds.put(R.id.containerRateus, 1);

        sViewsWithIds.put(R.id.text1, 2);

        sViewsWithIds.put(R.id.text2, 3);

        sViewsWithIds.put(R.id.badIv, 4);

        sViewsWithIds.put(R.id.badTv, 5);

        sViewsWithIds.put(R.id.goodIv, 6);

        sViewsWithIds.put(R.id.goodTv, 7);

        sViewsWithIds.put(R.id.exclIv, 8);

        sViewsWithIds.put(R.id.exclTv, 9);

        sViewsWithIds.put(R.id.containerSubmet, 10);

        sViewsWithIds.put(R.id.badTvSub, 11);

        sViewsWithIds.put(R.id.goodTvSub, 12);

        sViewsWithIds.put(R.id.exclTvSub, 13);

        sViewsWithIds.put(R.id.messageUs, 14);

        sViewsWithIds.put(R.id.submit, 15);

        sViewsWithIds.put(R.id.noThanks, 16);

        sViewsWithIds.put(R.id.progressBar, 17);

        sViewsWithIds.put(R.id.circleTik, 18);

        sViewsWithIds.put(R.id.thanksFeedbk, 19);

    }



    @NonNull

    private final android.widget.ScrollView mboundView0;



    /**
     * Starts with every bit set, so the binding counts as dirty even before invalidateAll narrows
     * it to 0x1.
     */
    private long mDirtyFlags = -1L;



    public FragmentRateUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // 20 is one more than the highest slot: the root at 0 plus the 19 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));

    }

    private FragmentRateUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The 0 means there are no observable fields. The views follow the base constructor's
        // order, which is alphabetical by id rather than slot order: bindings[4] (badIv) is first
        // and bindings[19] (thanksFeedbk) is last. Each cast must match the widget type in the
        // layout.
        super(bindingComponent, root, 0

                , (android.view.View) bindings[4]

                , (android.widget.TextView) bindings[5]

                , (android.widget.TextView) bindings[11]

                , (android.view.View) bindings[18]

                , (android.view.View) bindings[1]

                , (android.view.View) bindings[10]

                , (android.view.View) bindings[8]

                , (android.widget.TextView) bindings[9]

                , (android.widget.TextView) bindings[13]

                , (android.view.View) bindings[6]

                , (android.widget.TextView) bindings[7]

                , (android.widget.TextView) bindings[12]

                , (android.widget.TextView) bindings[14]

                , (android.widget.TextView) bindings[16]

                , (android.view.View) bindings[17]

                , (android.widget.TextView) bindings[15]

                , (android.widget.TextView) bindings[2]

                , (android.widget.TextView) bindings[3]

                , (android.widget.TextView) bindings[19]

        );



        this.mboundView0 = (android.widget.ScrollView) bindings[0];



        // The root keeps its layout tag, so a later bind on it resolves to the same layout.
        mboundView0.setTag("layout/fragment_rate_us_0");



        setRootTag(root);



        invalidateAll();



    }



    /**
     * The flag is written under the lock, and requestRebind runs outside it.
     */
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

            if (mDirtyFlags != 0) {

                return true;

            }

        }

        return false;

    }



    /**
     * Stores nothing and returns true for any id.
     */
    @Override

    public boolean setVariable(int variableId, @Nullable Object variable)  {

        boolean variableSet = true;

        return variableSet;

    }



    /**
     * No fields are observed, so this never asks for a rebind.
     */
    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }



    @Override

    protected void executeBindings() {

        long dirtyFlags = 0;

        synchronized (this) {

            // The copy and the clear happen under one lock. Because the layout binds no
            // expressions, the copy drives nothing.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;



        }

    }

}
