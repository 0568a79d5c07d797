/*
 * Backs the fragment_home_pharmecy binding with a map of just the root. The constructor stores the
 * root FrameLayout, tags it, registers the binding on it and requests a first bind. A single dirty
 * flag links invalidateAll, hasPendingBindings and executeBindings.
 */
package com.app.gharbehtyF.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_home_pharmecy. The layout has no variables, so the only state is the dirty flag.
 */
public class FragmentHomePharmecyBindingImpl extends FragmentHomePharmecyBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes

            = null;

    /**
     * Null means no child view gets a slot, so mapBindings records only the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds

            = null;



    @NonNull

    private final android.widget.FrameLayout mboundView0;



    /**
     * Starts at -1 so the binding counts as pending at once; invalidateAll then narrows the flag
     * to 1.
     */
    private long mDirtyFlags = -1L;



    public FragmentHomePharmecyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // Only the root is mapped, at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));

    }

    private FragmentHomePharmecyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0

        );



        // Slot 0 is the root, the only entry in the size-1 array.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];



        // The root keeps its layout tag, so a later bind on it resolves to the same layout.
        mboundView0.setTag("layout/fragment_home_pharmecy_0");



        setRootTag(root);



        // Schedules the first pass through requestRebind instead of binding inside the
        // constructor.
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

            if (mDirtyFlags != 0) {

                // True from construction until executeBindings clears the flag.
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

        // With no observables registered, no field change triggers a rebind.
        return false;

    }



    @Override

    protected void executeBindings() {

        long dirtyFlags = 0;

        synchronized (this) {

            dirtyFlags = mDirtyFlags;

            // The flag is cleared under the same lock that invalidateAll uses, so a concurrent
            // invalidation sets it back to 1 and is not lost.
            mDirtyFlags = 0;



        }

    }

}
