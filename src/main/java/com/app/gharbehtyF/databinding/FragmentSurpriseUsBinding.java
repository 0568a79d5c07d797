/*
 * Declares the view fields for fragment_surprise_us and the static methods that create a binding
 * for it. Each overload without a component passes DataBindingUtil's default one. Every overload
 * ends in ViewDataBinding.inflateInternal or bind with this layout's id, which picks the concrete
 * binding returned, and that binding is then cast to this type. The constructor stores the views
 * handed over by the concrete class in final fields.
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
 * Holds the views of fragment_surprise_us, the custom order: address and delivery type, the item list, photo, instructions and confirm.
 */
public abstract class FragmentSurpriseUsBinding extends ViewDataBinding {

    /**
     * Typed as plain View, as are confirmOrder, floatingActionButton and progressBar, so only View
     * methods are available without a cast.
     */
    @NonNull

    public final android.view.View addAPhoto;

    @NonNull

    public final android.widget.TextView addressTitle;

    @NonNull

    public final android.view.View confirmOrder;

    @NonNull

    public final android.widget.TextView deliveryAddress;

    @NonNull

    public final android.widget.TextView deliveryType;

    @NonNull

    public final android.view.View floatingActionButton;

    /**
     * An EditText, so callers can read and set its text without casting.
     */
    @NonNull

    public final android.widget.EditText instructions;

    @NonNull

    public final android.view.View progressBar;

    @NonNull

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull

    public final android.widget.TextView timeTitle;

    /**
     * The parameters are in alphabetical order by field name, as in the fields above.
     */
    protected FragmentSurpriseUsBinding(Object _bindingComponent, View _root, int _localFieldCount

        , android.view.View addAPhoto

        , android.widget.TextView addressTitle

        , android.view.View confirmOrder

        , android.widget.TextView deliveryAddress

        , android.widget.TextView deliveryType

        , android.view.View floatingActionButton

        , android.widget.EditText instructions

        , android.view.View progressBar

        , androidx.recyclerview.widget.RecyclerView recyclerView

        , android.widget.TextView timeTitle

    ) {

        // The base constructor runs first with the root and the local field count, and the fields
        // are set only after it returns.
        super(_bindingComponent, _root, _localFieldCount);

        // Fields are matched by name but filled by position. Swapping two parameters of one type,
        // such as deliveryAddress and deliveryType, still compiles but wires up the wrong views.
        this.addAPhoto = addAPhoto;

        this.addressTitle = addressTitle;

        this.confirmOrder = confirmOrder;

        this.deliveryAddress = deliveryAddress;

        this.deliveryType = deliveryType;

        this.floatingActionButton = floatingActionButton;

        this.instructions = instructions;

        this.progressBar = progressBar;

        this.recyclerView = recyclerView;

        this.timeTitle = timeTitle;

    }

        @NonNull

        public static FragmentSurpriseUsBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {

            // With attachToRoot true the tree is added to root; with false, root only supplies
            // layout params.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

        }

        /**

         * This method receives DataBindingComponent instance as type Object instead of

         * type DataBindingComponent.

         */

        @NonNull

        @Deprecated

        public static FragmentSurpriseUsBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {

        // The cast holds only because this layout id maps to a subclass of this type.
        return (FragmentSurpriseUsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_surprise_us, root, attachToRoot, bindingComponent);

        }

        @NonNull

        public static FragmentSurpriseUsBinding inflate(@NonNull LayoutInflater inflater) {

            // Inflates with no parent, so the returned root is detached and the caller must add
            // it.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());

        }

        /**

         * This method receives DataBindingComponent instance as type Object instead of

         * type DataBindingComponent.

         */

        @NonNull

        @Deprecated

        public static FragmentSurpriseUsBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {

        return (FragmentSurpriseUsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_surprise_us, null, false, bindingComponent);

        }

        @NonNull

        public static FragmentSurpriseUsBinding bind(@NonNull View view) {

            // Wraps a tree already inflated from fragment_surprise_us instead of inflating a new
            // one.
            return bind(view, DataBindingUtil.getDefaultComponent());

        }

        /**

        * This method receives DataBindingComponent instance as type Object instead of

        * type DataBindingComponent.

        */

        @Deprecated

        public static FragmentSurpriseUsBinding bind(@NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {

            // The layout id, not the view, selects the binding class, so the view must be this
            // layout's root.
            return (FragmentSurpriseUsBinding)bind(bindingComponent, view, R.layout.fragment_surprise_us);

        }

}
