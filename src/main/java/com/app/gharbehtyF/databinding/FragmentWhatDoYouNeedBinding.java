/*
 * Gives typed access to the views of the what-do-you-need layout and builds them from
 * R.layout.fragment_what_do_you_need. The inflate overloads reach ViewDataBinding.inflateInternal
 * with that id, and the bind overloads reach ViewDataBinding.bind with it. A generated subclass
 * supplies the five views through the protected constructor, in alphabetical field order.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.app.gharbehtyF.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.gharbehtyF.R;

/**
 * Holds the views of fragment_what_do_you_need, the what-do-you-need screen: back and help icons, the greeting, the text field and next.
 */
public abstract class FragmentWhatDoYouNeedBinding extends ViewDataBinding {

    /**
     * An ImageView, so click listeners can be set on it directly.
     */
    @NonNull

    public final android.widget.ImageView backImageview;

    @NonNull

    public final android.widget.ImageView helpImageview;

    @NonNull

    public final android.widget.TextView hiNeedTextview;

    /**
     * Typed as Button, unlike the proceed fields of the listing bindings, which are plain View.
     */
    @NonNull

    public final android.widget.Button nextButton;

    /**
     * Typed as EditText, so the entered text can be read without a cast.
     */
    @NonNull

    public final android.widget.EditText typeHereEditText;

    /**
     * The parameters are in alphabetical order by field name, as in the fields above.
     */
    protected FragmentWhatDoYouNeedBinding(Object _bindingComponent, View _root, int _localFieldCount

        , android.widget.ImageView backImageview

        , android.widget.ImageView helpImageview

        , android.widget.TextView hiNeedTextview

        , android.widget.Button nextButton

        , android.widget.EditText typeHereEditText

    ) {

        // Must come before the field assignments, as Java requires. The base class receives the
        // component, the root view and the local field count.
        super(_bindingComponent, _root, _localFieldCount);

        this.backImageview = backImageview;

        this.helpImageview = helpImageview;

        this.hiNeedTextview = hiNeedTextview;

        this.nextButton = nextButton;

        this.typeHereEditText = typeHereEditText;

    }

        @NonNull

        public static FragmentWhatDoYouNeedBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {

            // Root and attachToRoot keep the LayoutInflater meaning: when attachToRoot is true,
            // the inflated tree is added to root.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

        }

        /**

         * This method receives DataBindingComponent instance as type Object instead of

         * type DataBindingComponent.

         */

        @NonNull

        @Deprecated

        public static FragmentWhatDoYouNeedBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {

        // The cast holds because inflateInternal builds the binding generated for this layout id.
        return (FragmentWhatDoYouNeedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_what_do_you_need, root, attachToRoot, bindingComponent);

        }

        @NonNull

        public static FragmentWhatDoYouNeedBinding inflate(@NonNull LayoutInflater inflater) {

            // Delegates with no parent, so the result comes back unattached.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());

        }

        /**

         * This method receives DataBindingComponent instance as type Object instead of

         * type DataBindingComponent.

         */

        @NonNull

        @Deprecated

        public static FragmentWhatDoYouNeedBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {

        // A null root with false attachToRoot applies no parent layout params.
        return (FragmentWhatDoYouNeedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_what_do_you_need, null, false, bindingComponent);

        }

        @NonNull

        public static FragmentWhatDoYouNeedBinding bind(@NonNull View view) {

            // Uses the default component, the same as the inflate overloads.
            return bind(view, DataBindingUtil.getDefaultComponent());

        }

        /**

        * This method receives DataBindingComponent instance as type Object instead of

        * type DataBindingComponent.

        */

        @Deprecated

        public static FragmentWhatDoYouNeedBinding bind(@NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {

            // Returns the binding for a view already inflated from this layout. No new inflation
            // happens here.
            return (FragmentWhatDoYouNeedBinding)bind(bindingComponent, view, R.layout.fragment_what_do_you_need);

        }

}
