package com.app.gharbehtyF.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.gharbehtyF.R;

/**
 * Binding of fragment_home2, the second home layout. No screen reads a view of it.
 */
public abstract class FragmentHome2Binding extends ViewDataBinding {

    protected FragmentHome2Binding(Object _bindingComponent, View _root, int _localFieldCount

    ) {

        super(_bindingComponent, _root, _localFieldCount);

    }

        @NonNull

        public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {

            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

        }

        /**

         * This method receives DataBindingComponent instance as type Object instead of

         * type DataBindingComponent.

         */

        @NonNull

        @Deprecated

        public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {

        return (FragmentHome2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home2, root, attachToRoot, bindingComponent);

        }

        @NonNull

        public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {

            return inflate(inflater, DataBindingUtil.getDefaultComponent());

        }

        /**

         * This method receives DataBindingComponent instance as type Object instead of

         * type DataBindingComponent.

         */

        @NonNull

        @Deprecated

        public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {

        return (FragmentHome2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home2, null, false, bindingComponent);

        }

        @NonNull

        public static FragmentHome2Binding bind(@NonNull View view) {

            return bind(view, DataBindingUtil.getDefaultComponent());

        }

        /**

        * This method receives DataBindingComponent instance as type Object instead of

        * type DataBindingComponent.

        */

        @Deprecated

        public static FragmentHome2Binding bind(@NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {

            return (FragmentHome2Binding)bind(bindingComponent, view, R.layout.fragment_home2);

        }

}
