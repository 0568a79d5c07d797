/*
 * Builds the profile binding from an inflated tree. mapBindings walks the root, filling a 25-slot
 * array with the root at slot 0 and each view whose id is in sViewsWithIds at that id's slot; the
 * private constructor then casts each slot into the base class's alphabetically ordered
 * parameters. The rest tracks one dirty flag: invalidateAll sets it and asks for a rebind,
 * executeBindings clears it without touching any view, and hasPendingBindings reports whether it
 * is set. Reads and writes of the flag lock on this instance.
 */
package com.app.gharbehtyF.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.gharbehtyF.R;

/**
 * Binding for fragment_gallery. The layout has no variables, so the only state is the dirty flag.
 */
public class FragmentGalleryBindingImpl extends FragmentGalleryBinding {
    /**
     * No included layouts, so mapBindings has no include slots to fill.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes

            = null;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so ids start at 1.
     */
    private static final android.util.SparseIntArray sViewsWithIds

            = new android.util.SparseIntArray();

    static {

        // Slots follow this order, not the alphabetical field order, so the constructor must read
        // each field from the slot its id gets here.
        sViewsWithIds.put(R.id.nameTextView, 1);

        sViewsWithIds.put(R.id.viewNameContainer, 2);

        sViewsWithIds.put(R.id.nameValueTextview, 3);

        sViewsWithIds.put(R.id.editName, 4);

        sViewsWithIds.put(R.id.editNameContainer, 5);

        sViewsWithIds.put(R.id.nameValueEdt, 6);

        sViewsWithIds.put(R.id.saveName, 7);

        sViewsWithIds.put(R.id.emailTextView, 8);

        sViewsWithIds.put(R.id.viewEmailContainer, 9);

        sViewsWithIds.put(R.id.emailValueTextview, 10);

        sViewsWithIds.put(R.id.editEmail, 11);

        sViewsWithIds.put(R.id.editEmailContainer, 12);

        sViewsWithIds.put(R.id.emailValueEdt, 13);

        sViewsWithIds.put(R.id.saveEmail, 14);

        sViewsWithIds.put(R.id.phoneNumberTextView, 15);

        sViewsWithIds.put(R.id.viewPhoneContainer, 16);

        sViewsWithIds.put(R.id.phoneValueTextview, 17);

        sViewsWithIds.put(R.id.editPhone, 18);

        sViewsWithIds.put(R.id.editPhoneContainer, 19);

        sViewsWithIds.put(R.id.phoneValueEdt, 20);

        sViewsWithIds.put(R.id.savePhone, 21);

        sViewsWithIds.put(R.id.addressTextView, 22);

        sViewsWithIds.put(R.id.addressValueTextview, 23);

        sViewsWithIds.put(R.id.progressBar4, 24);

    }



    @NonNull

    private final android.widget.ScrollView mboundView0;



    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;



    public FragmentGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // 25 is one more than the highest slot: the root at 0 plus the 24 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));

    }

    private FragmentGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Example: addressTextView is the first parameter and reads bindings[22], the slot
        // R.id.addressTextView got above; viewPhoneContainer, the last, reads bindings[16]. A
        // wrong index hands a field the wrong view or fails the cast.
        super(bindingComponent, root, 0

                , (android.widget.TextView) bindings[22]

                , (android.widget.TextView) bindings[23]

                , (android.view.View) bindings[11]

                , (android.view.View) bindings[12]

                , (android.view.View) bindings[4]

                , (android.view.View) bindings[5]

                , (android.view.View) bindings[18]

                , (android.view.View) bindings[19]

                , (android.widget.TextView) bindings[8]

                , (android.widget.EditText) bindings[13]

                , (android.widget.TextView) bindings[10]

                , (android.widget.TextView) bindings[1]

                , (android.widget.EditText) bindings[6]

                , (android.widget.TextView) bindings[3]

                , (android.widget.TextView) bindings[15]

                , (android.widget.EditText) bindings[20]

                , (android.widget.TextView) bindings[17]

                , (android.view.View) bindings[24]

                , (android.view.View) bindings[14]

                , (android.view.View) bindings[7]

                , (android.view.View) bindings[21]

                , (android.view.View) bindings[9]

                , (android.view.View) bindings[2]

                , (android.view.View) bindings[16]

        );



        // If the layout's root is not a ScrollView, this cast throws ClassCastException during
        // construction.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];



        // The root keeps its layout tag, so a later bind on it resolves to the same layout.
        mboundView0.setTag("layout/fragment_gallery_0");



        // Records this binding on the root view, so DataBindingUtil.getBinding(root) returns this
        // instance.
        setRootTag(root);



        // Runs last, after fields and tags are set, so the scheduled rebind sees a complete
        // binding.
        invalidateAll();



    }



    @Override

    public void invalidateAll() {

        synchronized (this) {

            // Only bit 0 exists, so plain assignment sets the whole pending state.
            mDirtyFlags = 0x1L;

        }

        // Called outside the lock; requestRebind schedules the work for a later frame instead of
        // running executeBindings here.
        requestRebind();

    }



    @Override

    public boolean hasPendingBindings() {

        synchronized (this) {

            // Any nonzero value counts, including the initial -1.
            if (mDirtyFlags != 0) {

                return true;

            }

        }

        return false;

    }



    @Override

    public boolean setVariable(int variableId, @Nullable Object variable)  {

        // Nothing is stored; every id, known or not, is reported as set.
        boolean variableSet = true;

        return variableSet;

    }



    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // With a local field count of 0 nothing is observed, so no field change ever causes a
        // rebind.
        return false;

    }



    @Override

    protected void executeBindings() {

        long dirtyFlags = 0;

        synchronized (this) {

            dirtyFlags = mDirtyFlags;

            // Clearing under the lock keeps hasPendingBindings false until the next invalidateAll;
            // no view is written.
            mDirtyFlags = 0;



        }

    }

}
