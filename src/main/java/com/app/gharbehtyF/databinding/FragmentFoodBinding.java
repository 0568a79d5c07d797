/*
 * Exposes the food screen's progress bar, tab strip, retry button and view pager as public fields.
 * It also offers static factories that inflate R.layout.fragment_food or bind an existing view
 * from it. The protected constructor stores whatever views a subclass passes in, matched by
 * position. The factories that take no component use DataBindingUtil's default and forward to the
 * Object-taking overloads, which go through ViewDataBinding and cast the result to this type.
 */
package com.app.gharbehtyF.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.gharbehtyF.R;

public abstract class FragmentFoodBinding extends ViewDataBinding {

    @NonNull

    public final android.widget.ProgressBar progressBar;

    @NonNull

    public final com.google.android.material.tabs.TabLayout tabs;

    @NonNull

    public final Button tryAgain;

    @NonNull

    public final androidx.viewpager.widget.ViewPager viewpager;

    /**
     * Views are matched by position, so a subclass must pass them in this order, progress bar
     * first and view pager last.
     */
    protected FragmentFoodBinding(Object _bindingComponent, View _root, int _localFieldCount

        , android.widget.ProgressBar progressBar

        , com.google.android.material.tabs.TabLayout tabs

        , Button tryAgain

        , androidx.viewpager.widget.ViewPager viewpager

    ) {

        super(_bindingComponent, _root, _localFieldCount);

        this.progressBar = progressBar;

        this.tabs = tabs;

        this.tryAgain = tryAgain;

        this.viewpager = viewpager;

    }

        @NonNull

        public static FragmentFoodBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {

            // Uses DataBindingUtil's default component, which is null unless one has been set.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

        }

        /**

         * This method receives DataBindingComponent instance as type Object instead of

         * type DataBindingComponent.

         */

        @NonNull

        @Deprecated

        public static FragmentFoodBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {

        // Inflates the fixed layout into root, attaching only when attachToRoot is true, and casts
        // the result to this type.
        return (FragmentFoodBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_food, root, attachToRoot, bindingComponent);

        }

        @NonNull

        public static FragmentFoodBinding inflate(@NonNull LayoutInflater inflater) {

            // Same as a null parent with no attach, using the default component.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());

        }

        /**

         * This method receives DataBindingComponent instance as type Object instead of

         * type DataBindingComponent.

         */

        @NonNull

        @Deprecated

        public static FragmentFoodBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {

        // With a null parent and false, the tree is returned detached, and the caller adds it to a
        // container.
        return (FragmentFoodBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_food, null, false, bindingComponent);

        }

        @NonNull

        public static FragmentFoodBinding bind(@NonNull View view) {

            // For a view already inflated from fragment_food. It forwards with the default
            // component.
            return bind(view, DataBindingUtil.getDefaultComponent());

        }

        /**

        * This method receives DataBindingComponent instance as type Object instead of

        * type DataBindingComponent.

        */

        @Deprecated

        public static FragmentFoodBinding bind(@NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {

            // The cast relies on the view having been inflated from fragment_food, the layout id
            // passed here.
            return (FragmentFoodBinding)bind(bindingComponent, view, R.layout.fragment_food);

        }

}
