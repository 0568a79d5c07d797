/*
 * Exposes the 21 views of the home screen layout that carry ids as public final fields, and
 * supplies the factory methods that produce them. Each inflate and bind overload ends in a
 * ViewDataBinding call with R.layout.fragment_home and casts the result to this type. The concrete
 * subclass fills every field once through the constructor, so a binding keeps the same views for
 * its whole life. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), which is the component set app-wide, or null if none was
 * set.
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
 * Holds the views of fragment_home, the home screen: greeting, address, search, the flipper, the category pictures and the order buttons.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    /**
     * Typed only as View, so any call beyond the View API needs a cast to the real widget class.
     */
    @NonNull

    public final android.view.View addAddressButton;

    @NonNull

    public final android.widget.TextView addressButton;

    /**
     * The only image field typed ImageView; the other image views, such as magicImageView or
     * pharmacyImageview, are declared as plain View.
     */
    @NonNull

    public final android.widget.ImageView backImageView;

    @NonNull

    public final android.widget.TextView currentOrderButton;

    @NonNull

    public final android.view.View drawerMenu;

    @NonNull

    public final android.widget.TextView errorMsg;

    @NonNull

    public final android.view.View fastfoodImageview;

    /**
     * fliper, flipertext and fliperimage are all plain View, so flipper-specific methods need a
     * cast.
     */
    @NonNull

    public final android.view.View fliper;

    @NonNull

    public final android.view.View fliperimage;

    @NonNull

    public final android.view.View flipertext;

    @NonNull

    public final android.view.View floatingActionButton;

    @NonNull

    public final android.view.View groceryImageview;

    @NonNull

    public final android.view.View linearLayout;

    @NonNull

    public final android.view.View magicImageView;

    @NonNull

    public final android.view.View pharmacyImageview;

    @NonNull

    public final android.view.View progressBarCategories;

    /**
     * Declared as TextView, unlike the EditText field of the same name in FragmentHomeOneBinding,
     * so EditText-only methods need a cast.
     */
    @NonNull

    public final android.widget.TextView searchEdittext;

    @NonNull

    public final android.view.View sideBtn;

    @NonNull

    public final android.view.View tryAgain;

    @NonNull

    public final android.widget.TextView userNameTextView;

    @NonNull

    public final android.widget.TextView vouchersButton;

    /**
     * The parameters are in alphabetical order by field name, as in the fields above.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount

        , android.view.View addAddressButton

        , android.widget.TextView addressButton

        , android.widget.ImageView backImageView

        , android.widget.TextView currentOrderButton

        , android.view.View drawerMenu

        , android.widget.TextView errorMsg

        , android.view.View fastfoodImageview

        , android.view.View fliper

        , android.view.View fliperimage

        , android.view.View flipertext

        , android.view.View floatingActionButton

        , android.view.View groceryImageview

        , android.view.View linearLayout

        , android.view.View magicImageView

        , android.view.View pharmacyImageview

        , android.view.View progressBarCategories

        , android.widget.TextView searchEdittext

        , android.view.View sideBtn

        , android.view.View tryAgain

        , android.widget.TextView userNameTextView

        , android.widget.TextView vouchersButton

    ) {

        // Passes the local field count through; the subclass gives 0, so no observable is tracked.
        super(_bindingComponent, _root, _localFieldCount);

        // Each field is final and set only here, from the slot the subclass read out of its
        // bindings array.
        this.addAddressButton = addAddressButton;

        this.addressButton = addressButton;

        this.backImageView = backImageView;

        this.currentOrderButton = currentOrderButton;

        this.drawerMenu = drawerMenu;

        this.errorMsg = errorMsg;

        this.fastfoodImageview = fastfoodImageview;

        this.fliper = fliper;

        this.fliperimage = fliperimage;

        this.flipertext = flipertext;

        this.floatingActionButton = floatingActionButton;

        this.groceryImageview = groceryImageview;

        this.linearLayout = linearLayout;

        this.magicImageView = magicImageView;

        this.pharmacyImageview = pharmacyImageview;

        this.progressBarCategories = progressBarCategories;

        this.searchEdittext = searchEdittext;

        this.sideBtn = sideBtn;

        this.tryAgain = tryAgain;

        this.userNameTextView = userNameTextView;

        this.vouchersButton = vouchersButton;

    }

        /**
         * The root supplies layout params for the new view; when attachToRoot is true the view is
         * also added to it, as LayoutInflater.inflate does.
         */
        @NonNull

        public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {

            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

        }

        /**

         * This method receives DataBindingComponent instance as type Object instead of

         * type DataBindingComponent.

         */

        @NonNull

        @Deprecated

        public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {

        // inflateInternal returns a ViewDataBinding, which is cast here; the object built for this
        // layout id is the subclass that fills these fields.
        return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);

        }

        @NonNull

        public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {

            return inflate(inflater, DataBindingUtil.getDefaultComponent());

        }

        /**

         * This method receives DataBindingComponent instance as type Object instead of

         * type DataBindingComponent.

         */

        @NonNull

        @Deprecated

        public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {

        // A null parent and false give a detached view with no parent layout params, which the
        // caller must add to a container.
        return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, bindingComponent);

        }

        @NonNull

        public static FragmentHomeBinding bind(@NonNull View view) {

            return bind(view, DataBindingUtil.getDefaultComponent());

        }

        /**

        * This method receives DataBindingComponent instance as type Object instead of

        * type DataBindingComponent.

        */

        @Deprecated

        public static FragmentHomeBinding bind(@NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {

            // Casts the result of the library bind, which looks the binding up by layout id; the
            // view should be the root of a fragment_home inflation.
            return (FragmentHomeBinding)bind(bindingComponent, view, R.layout.fragment_home);

        }

}
