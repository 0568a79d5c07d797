/*
 * Builds the fragment_home binding by walking the inflated tree once. mapBindings fills a 22-slot
 * array using the id-to-slot table in the static block, and the private constructor casts each
 * slot into the superclass field for that view. After storing the root FrameLayout, it tags the
 * root, registers the binding on it and requests a first bind. invalidateAll, hasPendingBindings
 * and executeBindings share the dirty flag; the layout holds no expressions, so a bind pass only
 * resets it.
 */
package com.app.gharbehtyF.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.gharbehtyF.R;

/**
 * Binding for fragment_home. The layout has no variables, so the only state is the dirty flag.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes

            = null;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so ids start at 1.
     */
    private static final android.util.SparseIntArray sViewsWithIds

            = new android.util.SparseIntArray();

    static {

        // The constructor's bindings[...] indexes depend on these slot numbers; backImageView at
        // slot 1 becomes the third superclass argument.
        sViewsWithIds.put(R.id.backImageView, 1);

        sViewsWithIds.put(R.id.drawerMenu, 2);

        sViewsWithIds.put(R.id.userNameTextView, 3);

        sViewsWithIds.put(R.id.addressButton, 4);

        sViewsWithIds.put(R.id.addAddressButton, 5);

        sViewsWithIds.put(R.id.searchEdittext, 6);

        sViewsWithIds.put(R.id.linearLayout, 7);

        sViewsWithIds.put(R.id.fliper, 8);

        sViewsWithIds.put(R.id.flipertext, 9);

        sViewsWithIds.put(R.id.fliperimage, 10);

        sViewsWithIds.put(R.id.sideBtn, 11);

        sViewsWithIds.put(R.id.magicImageView, 12);

        sViewsWithIds.put(R.id.fastfoodImageview, 13);

        sViewsWithIds.put(R.id.groceryImageview, 14);

        sViewsWithIds.put(R.id.pharmacyImageview, 15);

        sViewsWithIds.put(R.id.progressBarCategories, 16);

        sViewsWithIds.put(R.id.errorMsg, 17);

        sViewsWithIds.put(R.id.tryAgain, 18);

        sViewsWithIds.put(R.id.currentOrderButton, 19);

        sViewsWithIds.put(R.id.vouchersButton, 20);

        // floatingActionButton takes the highest slot, 21, which sets the array size of 22 passed
        // to mapBindings.
        sViewsWithIds.put(R.id.floatingActionButton, 21);

    }



    @NonNull

    private final android.widget.FrameLayout mboundView0;



    private long mDirtyFlags = -1L;



    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // 22 is one more than the highest slot: the root at 0 plus the 21 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));

    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Arguments follow the superclass parameter order, not slot order. For example,
        // addAddressButton comes first and reads slot 5, because the static table puts
        // R.id.addAddressButton at 5. Any change to the table must be mirrored here.
        super(bindingComponent, root, 0

                , (android.view.View) bindings[5]

                , (android.widget.TextView) bindings[4]

                , (android.widget.ImageView) bindings[1]

                , (android.widget.TextView) bindings[19]

                , (android.view.View) bindings[2]

                , (android.widget.TextView) bindings[17]

                , (android.view.View) bindings[13]

                , (android.view.View) bindings[8]

                , (android.view.View) bindings[10]

                , (android.view.View) bindings[9]

                , (android.view.View) bindings[21]

                , (android.view.View) bindings[14]

                , (android.view.View) bindings[7]

                , (android.view.View) bindings[12]

                , (android.view.View) bindings[15]

                , (android.view.View) bindings[16]

                , (android.widget.TextView) bindings[6]

                , (android.view.View) bindings[11]

                , (android.view.View) bindings[18]

                , (android.widget.TextView) bindings[3]

                , (android.widget.TextView) bindings[20]

        );



        // Slot 0 always holds the root, which is why the id table starts at 1.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];



        // The root keeps its layout tag, so a later bind on it resolves to the same layout.
        mboundView0.setTag("layout/fragment_home_0");



        // Links this binding to the root view, so the library can find it again from that view.
        setRootTag(root);



        invalidateAll();



    }



    @Override

    public void invalidateAll() {

        synchronized (this) {

            // One bit stands for the whole layout, so assigning 1 is enough.
            mDirtyFlags = 0x1L;

        }

        requestRebind();

    }



    @Override

    public boolean hasPendingBindings() {

        synchronized (this) {

            // True from construction until the first executeBindings, because the flag starts at
            // -1 and is then set to 1.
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

        // No observables are registered, so no field change ever asks for a rebind.
        return false;

    }



    @Override

    protected void executeBindings() {

        long dirtyFlags = 0;

        synchronized (this) {

            dirtyFlags = mDirtyFlags;

            // If invalidateAll runs after this clear, the flag becomes nonzero again and it issues
            // a fresh rebind request, so that invalidation is not lost.
            mDirtyFlags = 0;



        }

    }

}
