/*
 * Gives typed access to the seven text views of the fragment_tools layout; the fields are final
 * and set once by the protected constructor. Callers get an instance through the static methods:
 * the non-deprecated inflate and bind methods add the default DataBindingUtil component and
 * forward to the deprecated overloads taking an Object component, which pass
 * R.layout.fragment_tools to ViewDataBinding. The concrete binding, such as
 * FragmentToolsBindingImpl in this package, finds the views and passes them up to the constructor.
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
 * Holds the views of fragment_tools, the contact-us screen: its labels and the address, e-mail and phone lines.
 */
public abstract class FragmentToolsBinding extends ViewDataBinding {

    /**
     * Non-null because the subclass takes each view from the inflated layout; the constructor
     * stores whatever it is given without checking.
     */
    @NonNull

    public final android.widget.TextView addressTextView;

    @NonNull

    public final android.widget.TextView callTextView;

    @NonNull

    public final android.widget.TextView callUsTextview;

    @NonNull

    public final android.widget.TextView contactUsTextView;

    @NonNull

    public final android.widget.TextView emailTextView;

    @NonNull

    public final android.widget.TextView emailUsTextview;

    @NonNull

    public final android.widget.TextView visitUsTextview;

    /**
     * The parameters are in alphabetical order by field name, as in the fields above.
     */
    protected FragmentToolsBinding(Object _bindingComponent, View _root, int _localFieldCount

        , android.widget.TextView addressTextView

        , android.widget.TextView callTextView

        , android.widget.TextView callUsTextview

        , android.widget.TextView contactUsTextView

        , android.widget.TextView emailTextView

        , android.widget.TextView emailUsTextview

        , android.widget.TextView visitUsTextview

    ) {

        // The base class keeps the component, the root and the count of observed fields;
        // FragmentToolsBindingImpl passes 0 for that count.
        super(_bindingComponent, _root, _localFieldCount);

        this.addressTextView = addressTextView;

        this.callTextView = callTextView;

        this.callUsTextview = callUsTextview;

        this.contactUsTextView = contactUsTextView;

        this.emailTextView = emailTextView;

        this.emailUsTextview = emailUsTextview;

        this.visitUsTextview = visitUsTextview;

    }

        @NonNull

        public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {

            // With attachToRoot false and a non-null root, the parent is used only to build layout
            // parameters for the returned root view.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

        }

        /**

         * This method receives DataBindingComponent instance as type Object instead of

         * type DataBindingComponent.

         */

        @NonNull

        @Deprecated

        public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {

        return (FragmentToolsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tools, root, attachToRoot, bindingComponent);

        }

        @NonNull

        public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater) {

            // Forwards to the overload that inflates with a null parent and attachToRoot false.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());

        }

        /**

         * This method receives DataBindingComponent instance as type Object instead of

         * type DataBindingComponent.

         */

        @NonNull

        @Deprecated

        public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {

        // With no parent, the layout_ attributes on the layout's root view produce no layout
        // parameters until the view is added to a parent.
        return (FragmentToolsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tools, null, false, bindingComponent);

        }

        @NonNull

        public static FragmentToolsBinding bind(@NonNull View view) {

            // Builds a binding over a view tree that is already inflated, the root of a
            // fragment_tools layout, instead of inflating a new one.
            return bind(view, DataBindingUtil.getDefaultComponent());

        }

        /**

        * This method receives DataBindingComponent instance as type Object instead of

        * type DataBindingComponent.

        */

        @Deprecated

        public static FragmentToolsBinding bind(@NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {

            // The cast holds only if the library maps R.layout.fragment_tools to a subclass of
            // this type, as FragmentToolsBindingImpl is.
            return (FragmentToolsBinding)bind(bindingComponent, view, R.layout.fragment_tools);

        }

}
