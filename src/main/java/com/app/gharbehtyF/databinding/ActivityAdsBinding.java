package com.app.gharbehtyF.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.gharbehtyF.R;

/**
 * Holds the views of activity_ads, the ads screen: the image carousel and its close button.
 */
public abstract class ActivityAdsBinding extends ViewDataBinding {

    @NonNull

    public final com.synnapps.carouselview.CarouselView carouselView;

    @NonNull

    public final android.widget.ImageView close;

    /**
     * The parameters are in alphabetical order by field name, as in the fields above.
     */
    protected ActivityAdsBinding(Object _bindingComponent, View _root, int _localFieldCount

        , com.synnapps.carouselview.CarouselView carouselView

        , android.widget.ImageView close

    ) {

        super(_bindingComponent, _root, _localFieldCount);

        this.carouselView = carouselView;

        this.close = close;

    }

        @NonNull

        public static ActivityAdsBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {

            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

        }

        /**

         * This method receives DataBindingComponent instance as type Object instead of

         * type DataBindingComponent.

         */

        @NonNull

        @Deprecated

        public static ActivityAdsBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {

        return (ActivityAdsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ads, root, attachToRoot, bindingComponent);

        }

        @NonNull

        public static ActivityAdsBinding inflate(@NonNull LayoutInflater inflater) {

            return inflate(inflater, DataBindingUtil.getDefaultComponent());

        }

        /**

         * This method receives DataBindingComponent instance as type Object instead of

         * type DataBindingComponent.

         */

        @NonNull

        @Deprecated

        public static ActivityAdsBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {

        return (ActivityAdsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ads, null, false, bindingComponent);

        }

        @NonNull

        public static ActivityAdsBinding bind(@NonNull View view) {

            return bind(view, DataBindingUtil.getDefaultComponent());

        }

        /**

        * This method receives DataBindingComponent instance as type Object instead of

        * type DataBindingComponent.

        */

        @Deprecated

        public static ActivityAdsBinding bind(@NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {

            return (ActivityAdsBinding)bind(bindingComponent, view, R.layout.activity_ads);

        }

}
