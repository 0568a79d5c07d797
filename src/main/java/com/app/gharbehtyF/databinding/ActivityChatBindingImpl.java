/*
 * Wraps the inflated activity_chat view tree. The public constructor has mapBindings find the
 * title, message list, input field and send button by id and place them in numbered slots. The
 * private constructor then hands those slots to the base class as typed views. The only changing
 * state is a dirty flag: construction and invalidateAll set it, hasPendingBindings reports it, and
 * executeBindings clears it, with no view values to write.
 */
package com.app.gharbehtyF.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.gharbehtyF.R;

/**
 * Binding for the activity_chat layout. The layout has no variables, so the only state is
 * the dirty flag.
 */
public class ActivityChatBindingImpl extends ActivityChatBinding{
    private static final ViewDataBinding.IncludedLayouts sIncludes

            = null;

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds

            = new android.util.SparseIntArray();

    static {

        sViewsWithIds.put(R.id.chat_textview, 1);

        sViewsWithIds.put(R.id.messages_listview, 2);

        sViewsWithIds.put(R.id.message_edittext, 3);

        sViewsWithIds.put(R.id.send_button, 4);

    }



    @NonNull

    private final android.widget.LinearLayout mboundView0;



    /**
     * Starts with all bits set, so the binding counts as pending from creation.
     */
    private long mDirtyFlags = -1L;



    public ActivityChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // 5 is one more than the highest slot: the root at 0 plus the mapped views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));

    }

    private ActivityChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Each argument is taken from its slot in the base constructor's parameter order.
        super(bindingComponent, root,0

                , (TextView) bindings[1]

                , (android.widget.EditText) bindings[3]

                , (android.widget.ListView) bindings[2]

                , (android.widget.Button) bindings[4]

        );



        // Slot 0 is the root, so the layout must have a LinearLayout at the top or this cast
        // fails.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0] ;



        mboundView0.setTag("layout/activity_chat_0");



        // Stores this binding on the root view, where the library finds it again for that view.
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

            // Any nonzero flag, whether the initial -1 or the 0x1 from invalidateAll, means a
            // rebind is still due.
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
