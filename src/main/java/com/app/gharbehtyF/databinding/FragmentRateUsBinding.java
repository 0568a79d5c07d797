/*
 * Gives typed access to the nineteen views of the fragment_rate_us layout. Three rating groups
 * (bad, good and excl) each have an icon view, a title and a sub text. The rest are two
 * containers, the messageUs, submit and noThanks texts, a progress bar, circleTik, thanksFeedbk
 * and two plain texts. An instance comes from an inflate overload or from bind on an inflated
 * view. Each routes through ViewDataBinding with R.layout.fragment_rate_us and casts the result to
 * this type. The generated subclass passes the views into the protected constructor, and the final
 * fields hold them for the life of the binding.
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
 * Holds the views of fragment_rate_us, the rate-us screen: the three ratings, the message form and its buttons.
 */
public abstract class FragmentRateUsBinding extends ViewDataBinding {

    /**
     * badIv, goodIv and exclIv are typed as plain View, so any image-specific call needs a cast by
     * the caller.
     */
    @NonNull

    public final android.view.View badIv;

    @NonNull

    public final android.widget.TextView badTv;

    @NonNull

    public final android.widget.TextView badTvSub;

    /**
     * Typed as a plain View, so only View methods such as visibility are available without a cast.
     */
    @NonNull

    public final android.view.View circleTik;

    /**
     * containerRateus and containerSubmet are plain View references to the two containers. A
     * caller can switch between them with visibility alone.
     */
    @NonNull

    public final android.view.View containerRateus;

    @NonNull

    public final android.view.View containerSubmet;

    @NonNull

    public final android.view.View exclIv;

    @NonNull

    public final android.widget.TextView exclTv;

    @NonNull

    public final android.widget.TextView exclTvSub;

    @NonNull

    public final android.view.View goodIv;

    @NonNull

    public final android.widget.TextView goodTv;

    @NonNull

    public final android.widget.TextView goodTvSub;

    /**
     * A TextView, so reading or setting its text needs no cast.
     */
    @NonNull

    public final android.widget.TextView messageUs;

    @NonNull

    public final android.widget.TextView noThanks;

    /**
     * Typed as View, so it can be shown or hidden, but progress calls need a cast.
     */
    @NonNull

    public final android.view.View progressBar;

    @NonNull

    public final android.widget.TextView submit;

    /**
     * text1 and text2 are the only views here with no group prefix. They are plain TextViews in
     * the layout.
     */
    @NonNull

    public final android.widget.TextView text1;

    @NonNull

    public final android.widget.TextView text2;

    @NonNull

    public final android.widget.TextView thanksFeedbk;

    /**
     * The parameters are in alphabetical order by field name, as in the fields above.
     */
    protected FragmentRateUsBinding(Object _bindingComponent, View _root, int _localFieldCount

        , android.view.View badIv

        , android.widget.TextView badTv

        , android.widget.TextView badTvSub

        , android.view.View circleTik

        , android.view.View containerRateus

        , android.view.View containerSubmet

        , android.view.View exclIv

        , android.widget.TextView exclTv

        , android.widget.TextView exclTvSub

        , android.view.View goodIv

        , android.widget.TextView goodTv

        , android.widget.TextView goodTvSub

        , android.widget.TextView messageUs

        , android.widget.TextView noThanks

        , android.view.View progressBar

        , android.widget.TextView submit

        , android.widget.TextView text1

        , android.widget.TextView text2

        , android.widget.TextView thanksFeedbk

    ) {

        // The base constructor has to run before the nineteen assignments below. The order of the
        // assignments does not matter, since each field takes its matching parameter.
        super(_bindingComponent, _root, _localFieldCount);

        this.badIv = badIv;

        this.badTv = badTv;

        this.badTvSub = badTvSub;

        this.circleTik = circleTik;

        this.containerRateus = containerRateus;

        this.containerSubmet = containerSubmet;

        this.exclIv = exclIv;

        this.exclTv = exclTv;

        this.exclTvSub = exclTvSub;

        this.goodIv = goodIv;

        this.goodTv = goodTv;

        this.goodTvSub = goodTvSub;

        this.messageUs = messageUs;

        this.noThanks = noThanks;

        this.progressBar = progressBar;

        this.submit = submit;

        this.text1 = text1;

        this.text2 = text2;

        this.thanksFeedbk = thanksFeedbk;

    }

        @NonNull

        public static FragmentRateUsBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {

            // Passes the default component from DataBindingUtil, which is null when none was set.
            // The four-argument form accepts null.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

        }

        /**

         * This method receives DataBindingComponent instance as type Object instead of

         * type DataBindingComponent.

         */

        @NonNull

        @Deprecated

        public static FragmentRateUsBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {

        return (FragmentRateUsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rate_us, root, attachToRoot, bindingComponent);

        }

        @NonNull

        public static FragmentRateUsBinding inflate(@NonNull LayoutInflater inflater) {

            // Inflates with no parent, because the overload below passes a null root and
            // attachToRoot false. The caller must add the returned root view to a parent.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());

        }

        /**

         * This method receives DataBindingComponent instance as type Object instead of

         * type DataBindingComponent.

         */

        @NonNull

        @Deprecated

        public static FragmentRateUsBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {

        // The result is cast to FragmentRateUsBinding, so the id R.layout.fragment_rate_us has to
        // resolve to a binding of this type.
        return (FragmentRateUsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rate_us, null, false, bindingComponent);

        }

        @NonNull

        public static FragmentRateUsBinding bind(@NonNull View view) {

            return bind(view, DataBindingUtil.getDefaultComponent());

        }

        /**

        * This method receives DataBindingComponent instance as type Object instead of

        * type DataBindingComponent.

        */

        @Deprecated

        public static FragmentRateUsBinding bind(@NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {

            // The view must be the root of an inflated fragment_rate_us layout that carries its
            // layout tag. The cast then assumes the binding found for that tag is this type.
            return (FragmentRateUsBinding)bind(bindingComponent, view, R.layout.fragment_rate_us);

        }

}
