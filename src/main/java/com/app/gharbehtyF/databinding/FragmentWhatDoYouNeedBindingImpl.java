/*
 * Implements data binding for a layout whose root is a ConstraintLayout with five child views
 * registered by id. The constructor uses mapBindings with sViewsWithIds to find those views, hands
 * them to the superclass, tags the root and schedules a first pass. A single dirty-flag word is
 * shared by every method and is always read or written under the object's lock. invalidateAll
 * marks it dirty and requests a rebind, and executeBindings clears it. executeBindings sets no
 * view values.
 */
package com.app.gharbehtyF.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.gharbehtyF.R;

public class FragmentWhatDoYouNeedBindingImpl extends FragmentWhatDoYouNeedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each child view id to its slot in the array mapBindings fills. Slot 0 is the root and
     * slots 1 to 5 are the children, so the array needs six entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_imageview, 1);
        sViewsWithIds.put(R.id.help_imageview, 2);
        sViewsWithIds.put(R.id.type_here_editText, 3);
        sViewsWithIds.put(R.id.hi_need_textview, 4);
        sViewsWithIds.put(R.id.next_button, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentWhatDoYouNeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 6 is the root plus the five mapped views. The private constructor reads the
        // same slot numbers back.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentWhatDoYouNeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the superclass constructor's parameter order, not in slot order:
        // 1, 2, 4, 5, then 3. The 0 matches onFieldChange, which has no field cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag("layout/fragment_what_do_you_need_0");
        setRootTag(root);
        // Marks everything dirty so the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and clears them in one locked step, so hasPendingBindings reports false
        // after this pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
