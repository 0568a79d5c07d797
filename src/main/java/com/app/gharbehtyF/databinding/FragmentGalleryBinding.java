/*
 * Exposes the views of the profile layout as public final fields and gives the same inflate and
 * bind entry points as the other bindings, all resolving R.layout.fragment_gallery through
 * ViewDataBinding. Name, e-mail and phone each come as seven fields: a label, a view container, a
 * TextView value, an edit control, an edit container, an EditText and a save control. The address
 * has only a label and a value, and progressBar4 stands alone, giving 24 fields.
 * FragmentGalleryBindingImpl fills all of them once through the protected constructor.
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
 * Holds the views of fragment_gallery, the profile screen: name, e-mail and phone, each with a view row and an edit row, and the address.
 */
public abstract class FragmentGalleryBinding extends ViewDataBinding {

    @NonNull

    public final android.widget.TextView addressTextView;

    @NonNull

    public final android.widget.TextView addressValueTextview;

    /**
     * Declared only as View, like every edit, save and container field and progressBar4, so
     * anything beyond visibility, enabling or click listeners needs a cast.
     */
    @NonNull

    public final android.view.View editEmail;

    /**
     * Nothing in the binding toggles this container against viewEmailContainer; screen code has to
     * set both visibilities itself.
     */
    @NonNull

    public final android.view.View editEmailContainer;

    @NonNull

    public final android.view.View editName;

    @NonNull

    public final android.view.View editNameContainer;

    @NonNull

    public final android.view.View editPhone;

    @NonNull

    public final android.view.View editPhoneContainer;

    @NonNull

    public final android.widget.TextView emailTextView;

    /**
     * Text typed here never reaches emailValueTextview on its own, because the layout has no
     * binding expressions linking them; code must copy it across.
     */
    @NonNull

    public final android.widget.EditText emailValueEdt;

    @NonNull

    public final android.widget.TextView emailValueTextview;

    @NonNull

    public final android.widget.TextView nameTextView;

    /**
     * Same pairing as the e-mail field: nameValueEdt and nameValueTextview hold separate text.
     */
    @NonNull

    public final android.widget.EditText nameValueEdt;

    @NonNull

    public final android.widget.TextView nameValueTextview;

    @NonNull

    public final android.widget.TextView phoneNumberTextView;

    /**
     * Same pairing again, with phoneValueTextview.
     */
    @NonNull

    public final android.widget.EditText phoneValueEdt;

    @NonNull

    public final android.widget.TextView phoneValueTextview;

    @NonNull

    public final android.view.View progressBar4;

    @NonNull

    public final android.view.View saveEmail;

    @NonNull

    public final android.view.View saveName;

    @NonNull

    public final android.view.View savePhone;

    @NonNull

    public final android.view.View viewEmailContainer;

    @NonNull

    public final android.view.View viewNameContainer;

    @NonNull

    public final android.view.View viewPhoneContainer;

    /**
     * The parameters are in alphabetical order by field name, as in the fields above.
     */
    protected FragmentGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount

        , android.widget.TextView addressTextView

        , android.widget.TextView addressValueTextview

        , android.view.View editEmail

        , android.view.View editEmailContainer

        , android.view.View editName

        , android.view.View editNameContainer

        , android.view.View editPhone

        , android.view.View editPhoneContainer

        , android.widget.TextView emailTextView

        , android.widget.EditText emailValueEdt

        , android.widget.TextView emailValueTextview

        , android.widget.TextView nameTextView

        , android.widget.EditText nameValueEdt

        , android.widget.TextView nameValueTextview

        , android.widget.TextView phoneNumberTextView

        , android.widget.EditText phoneValueEdt

        , android.widget.TextView phoneValueTextview

        , android.view.View progressBar4

        , android.view.View saveEmail

        , android.view.View saveName

        , android.view.View savePhone

        , android.view.View viewEmailContainer

        , android.view.View viewNameContainer

        , android.view.View viewPhoneContainer

    ) {

        // The subclass passes 0 as the local field count, since the layout declares no observable
        // fields.
        super(_bindingComponent, _root, _localFieldCount);

        // Assignment order follows the parameters, which are alphabetical, not the layout order in
        // which the impl numbers slots.
        this.addressTextView = addressTextView;

        this.addressValueTextview = addressValueTextview;

        this.editEmail = editEmail;

        this.editEmailContainer = editEmailContainer;

        this.editName = editName;

        this.editNameContainer = editNameContainer;

        this.editPhone = editPhone;

        this.editPhoneContainer = editPhoneContainer;

        this.emailTextView = emailTextView;

        this.emailValueEdt = emailValueEdt;

        this.emailValueTextview = emailValueTextview;

        this.nameTextView = nameTextView;

        this.nameValueEdt = nameValueEdt;

        this.nameValueTextview = nameValueTextview;

        this.phoneNumberTextView = phoneNumberTextView;

        this.phoneValueEdt = phoneValueEdt;

        this.phoneValueTextview = phoneValueTextview;

        this.progressBar4 = progressBar4;

        this.saveEmail = saveEmail;

        this.saveName = saveName;

        this.savePhone = savePhone;

        this.viewEmailContainer = viewEmailContainer;

        this.viewNameContainer = viewNameContainer;

        this.viewPhoneContainer = viewPhoneContainer;

    }

        @NonNull

        public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {

            // Forwards with DataBindingUtil's default component, which is null unless the app has
            // set one.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

        }

        /**

         * This method receives DataBindingComponent instance as type Object instead of

         * type DataBindingComponent.

         */

        @NonNull

        @Deprecated

        public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {

        // With attachToRoot true the inflated tree is added to root and root's binding is still
        // this one; with root null it comes back detached.
        return (FragmentGalleryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gallery, root, attachToRoot, bindingComponent);

        }

        @NonNull

        public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {

            // Inflates with no parent, so layout params from the layout's root element are not
            // applied until the caller adds the view.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());

        }

        /**

         * This method receives DataBindingComponent instance as type Object instead of

         * type DataBindingComponent.

         */

        @NonNull

        @Deprecated

        public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {

        // The cast is safe only because R.layout.fragment_gallery maps to the
        // FragmentGalleryBinding subclass.
        return (FragmentGalleryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gallery, null, false, bindingComponent);

        }

        @NonNull

        public static FragmentGalleryBinding bind(@NonNull View view) {

            // For a tree inflated some other way, such as by LayoutInflater directly or by a
            // fragment's own inflation.
            return bind(view, DataBindingUtil.getDefaultComponent());

        }

        /**

        * This method receives DataBindingComponent instance as type Object instead of

        * type DataBindingComponent.

        */

        @Deprecated

        public static FragmentGalleryBinding bind(@NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {

            // The view must be the root of a fragment_gallery tree; the impl casts slot 0 to
            // ScrollView and each mapped id to its widget type, so any other view fails there.
            return (FragmentGalleryBinding)bind(bindingComponent, view, R.layout.fragment_gallery);

        }

}
