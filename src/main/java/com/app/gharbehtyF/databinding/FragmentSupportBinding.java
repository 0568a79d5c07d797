package com.app.gharbehtyF.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.gharbehtyF.R;

/**
 * Holds the support layout's contact text.
 */
public abstract class FragmentSupportBinding extends ViewDataBinding {

    @NonNull

    public final TextView supportTextview;

    /**
     * The parameters are in alphabetical order by field name, matching the fields. The
     * implementation passes the views in this order.
     */
    protected FragmentSupportBinding(Object _bindingComponent, View _root, int _localFieldCount

        , TextView supportTextview

    ) {

        super(_bindingComponent, _root, _localFieldCount);

        this.supportTextview = supportTextview;

    }

        @NonNull

        public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {

            // Uses DataBindingUtil's default component.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

        }

        /**

         * This method receives DataBindingComponent instance as type Object instead of

         * type DataBindingComponent.

         */

        @NonNull

        @Deprecated

        public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {

        // If attachToRoot is true, the tree is added to root. If it is false, root only sets the
        // layout params.
        return (FragmentSupportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_support, root, attachToRoot, bindingComponent);

        }

        @NonNull

        public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {

            // Inflates with no parent, so the caller adds the returned root itself.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());

        }

        /**

         * This method receives DataBindingComponent instance as type Object instead of

         * type DataBindingComponent.

         */

        @NonNull

        @Deprecated

        public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {

        // Null parent and false mean the tree is returned detached.
        return (FragmentSupportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_support, null, false, bindingComponent);

        }

        @NonNull

        public static FragmentSupportBinding bind(@NonNull View view) {

            // Binds a view that has already been inflated.
            return bind(view, DataBindingUtil.getDefaultComponent());

        }

        /**

        * This method receives DataBindingComponent instance as type Object instead of

        * type DataBindingComponent.

        */

        @Deprecated

        public static FragmentSupportBinding bind(@NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {

            // The view is expected to be the root of fragment_support, because this layout id picks
            // the binding type returned.
            return (FragmentSupportBinding)bind(bindingComponent, view, R.layout.fragment_support);

        }

}
