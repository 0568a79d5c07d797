/*
 * Wraps fragment_food. mapBindings puts the root LinearLayout in slot 0 and finds the tab strip,
 * view pager, retry button and progress bar by id into slots 1 to 4. The private constructor casts
 * each slot and hands them to the base constructor. The class keeps only a dirty flag under this
 * object's lock: construction and invalidateAll set it, hasPendingBindings reads it and
 * executeBindings clears it.
 */
package com.app.gharbehtyF.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.gharbehtyF.R;

/**
 * Binding for fragment_food. The layout has no variables, so the only state is the dirty flag.
 */
public class FragmentFoodBindingImpl extends FragmentFoodBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes

            = null;

    private static final android.util.SparseIntArray sViewsWithIds

            = new android.util.SparseIntArray();

    static {

        sViewsWithIds.put(R.id.tabs, 1);

        sViewsWithIds.put(R.id.viewpager, 2);

        sViewsWithIds.put(R.id.tryAgain, 3);

        sViewsWithIds.put(R.id.progressBar, 4);

    }



    @NonNull

    private final android.widget.LinearLayout mboundView0;



    private long mDirtyFlags = -1L;



    public FragmentFoodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // 5 is one more than the highest slot: the root at 0 plus the 4 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));

    }

    private FragmentFoodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The views are passed in the base constructor's order, not slot order: the progress bar
        // from slot 4, the tabs from slot 1, the retry button from slot 3, then the view pager
        // from slot 2.
        super(bindingComponent, root, 0

                , (android.widget.ProgressBar) bindings[4]

                , (com.google.android.material.tabs.TabLayout) bindings[1]

                , (android.widget.Button) bindings[3]

                , (androidx.viewpager.widget.ViewPager) bindings[2]

        );



        this.mboundView0 = (android.widget.LinearLayout) bindings[0];



        // The root keeps its layout tag, so a later bind on it resolves to the same layout.
        mboundView0.setTag("layout/fragment_food_0");



        // Registers this binding on the root view so the library can return it for that view
        // later.
        setRootTag(root);



        invalidateAll();



    }



    @Override

    public void invalidateAll() {

        synchronized (this) {

            mDirtyFlags = 0x1L;

        }

        // Asks the base class to schedule a binding pass that ends in executeBindings.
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
