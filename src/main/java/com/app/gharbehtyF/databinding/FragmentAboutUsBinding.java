package com.app.gharbehtyF.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.gharbehtyF.R;

/**
 * Holds the views of fragment_about_us, the about-us text and its picture.
 */
public abstract class FragmentAboutUsBinding extends ViewDataBinding {

    @NonNull

    public final android.widget.TextView aboutTextview;

    @NonNull

    public final android.widget.ImageView imageView;

    /**
     * The parameters are in alphabetical order by field name, as in the fields above.
     */
    protected FragmentAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount

        , android.widget.TextView aboutTextview

        , android.widget.ImageView imageView

    ) {

        super(_bindingComponent, _root, _localFieldCount);

        this.aboutTextview = aboutTextview;

        this.imageView = imageView;

    }

        @NonNull

        public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {

            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

        }

        /**

         * This method receives DataBindingComponent instance as type Object instead of

         * type DataBindingComponent.

         */

        @NonNull

        @Deprecated

        public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {

        return (FragmentAboutUsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_about_us, root, attachToRoot, bindingComponent);

        }

        @NonNull

        public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {

            return inflate(inflater, DataBindingUtil.getDefaultComponent());

        }

        /**

         * This method receives DataBindingComponent instance as type Object instead of

         * type DataBindingComponent.

         */

        @NonNull

        @Deprecated

        public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {

        return (FragmentAboutUsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_about_us, null, false, bindingComponent);

        }

        @NonNull

        public static FragmentAboutUsBinding bind(@NonNull View view) {

            return bind(view, DataBindingUtil.getDefaultComponent());

        }

        /**

        * This method receives DataBindingComponent instance as type Object instead of

        * type DataBindingComponent.

        */

        @Deprecated

        public static FragmentAboutUsBinding bind(@NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {

            return (FragmentAboutUsBinding)bind(bindingComponent, view, R.layout.fragment_about_us);

        }

}
