package com.app.gharbehtyF.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.gharbehtyF.R;

/**
 * Holds the views of the reset-password layout: the back arrow, the title, the code and new
 * password fields, the reset button and the progress bar.
 */
public abstract class ActivityResetPasswordBinding extends ViewDataBinding {

    @NonNull

    public final android.widget.ImageView backImageView;

    @NonNull

    public final android.widget.EditText codeEdittext;

    @NonNull

    public final android.widget.EditText passwordEdittext;

    @NonNull

    public final android.widget.ProgressBar progressBar;

    @NonNull

    public final Button resetButton;

    @NonNull

    public final TextView resetPasswordTextview;

    /**
     * The parameters are in alphabetical order by field name, matching the fields. The
     * implementation passes the views in this order.
     */
    protected ActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount

        , android.widget.ImageView backImageView

        , android.widget.EditText codeEdittext

        , android.widget.EditText passwordEdittext

        , android.widget.ProgressBar progressBar

        , Button resetButton

        , TextView resetPasswordTextview

    ) {

        super(_bindingComponent, _root, _localFieldCount);

        this.backImageView = backImageView;

        this.codeEdittext = codeEdittext;

        this.passwordEdittext = passwordEdittext;

        this.progressBar = progressBar;

        this.resetButton = resetButton;

        this.resetPasswordTextview = resetPasswordTextview;

    }

        @NonNull

        public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {

            // Uses DataBindingUtil's default component.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

        }

        /**

         * This method receives DataBindingComponent instance as type Object instead of

         * type DataBindingComponent.

         */

        @NonNull

        @Deprecated

        public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {

        // If attachToRoot is true, the tree is added to root. If it is false, root only sets the
        // layout params.
        return (ActivityResetPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, bindingComponent);

        }

        @NonNull

        public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {

            // Inflates with no parent, so the caller adds the returned root itself.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());

        }

        /**

         * This method receives DataBindingComponent instance as type Object instead of

         * type DataBindingComponent.

         */

        @NonNull

        @Deprecated

        public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {

        // Null parent and false mean the tree is returned detached.
        return (ActivityResetPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_reset_password, null, false, bindingComponent);

        }

        @NonNull

        public static ActivityResetPasswordBinding bind(@NonNull View view) {

            // Binds a view that has already been inflated.
            return bind(view, DataBindingUtil.getDefaultComponent());

        }

        /**

        * This method receives DataBindingComponent instance as type Object instead of

        * type DataBindingComponent.

        */

        @Deprecated

        public static ActivityResetPasswordBinding bind(@NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {

            // The view is expected to be the root of activity_reset_password, because this layout id picks
            // the binding type returned.
            return (ActivityResetPasswordBinding)bind(bindingComponent, view, R.layout.activity_reset_password);

        }

}
