package com.app.gharbehtyF.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.gharbehtyF.R;

/**
 * Holds the views of fragment_select_location, the location search: its field and the suggestion list.
 */
public abstract class FragmentSelectLocationBinding extends ViewDataBinding {

    @NonNull

    public final android.widget.EditText locationEdittext;

    @NonNull

    public final androidx.recyclerview.widget.RecyclerView locationRecyclerview;

    /**
     * The parameters are in alphabetical order by field name, as in the fields above.
     */
    protected FragmentSelectLocationBinding(Object _bindingComponent, View _root, int _localFieldCount

        , android.widget.EditText locationEdittext

        , androidx.recyclerview.widget.RecyclerView locationRecyclerview

    ) {

        super(_bindingComponent, _root, _localFieldCount);

        this.locationEdittext = locationEdittext;

        this.locationRecyclerview = locationRecyclerview;

    }

        @NonNull

        public static FragmentSelectLocationBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {

            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

        }

        /**

         * This method receives DataBindingComponent instance as type Object instead of

         * type DataBindingComponent.

         */

        @NonNull

        @Deprecated

        public static FragmentSelectLocationBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {

        return (FragmentSelectLocationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_location, root, attachToRoot, bindingComponent);

        }

        @NonNull

        public static FragmentSelectLocationBinding inflate(@NonNull LayoutInflater inflater) {

            return inflate(inflater, DataBindingUtil.getDefaultComponent());

        }

        /**

         * This method receives DataBindingComponent instance as type Object instead of

         * type DataBindingComponent.

         */

        @NonNull

        @Deprecated

        public static FragmentSelectLocationBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {

        return (FragmentSelectLocationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_location, null, false, bindingComponent);

        }

        @NonNull

        public static FragmentSelectLocationBinding bind(@NonNull View view) {

            return bind(view, DataBindingUtil.getDefaultComponent());

        }

        /**

        * This method receives DataBindingComponent instance as type Object instead of

        * type DataBindingComponent.

        */

        @Deprecated

        public static FragmentSelectLocationBinding bind(@NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {

            return (FragmentSelectLocationBinding)bind(bindingComponent, view, R.layout.fragment_select_location);

        }

}
