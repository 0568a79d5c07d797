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
 * Holds the views of the support chat layout: the title, the conversation list, the message field
 * and the send button.
 */
public abstract class ActivityChatBinding extends ViewDataBinding {

    @NonNull

    public final TextView chatTextview;

    @NonNull

    public final android.widget.EditText messageEdittext;

    @NonNull

    public final android.widget.ListView messagesListview;

    @NonNull

    public final Button sendButton;

    /**
     * The parameters are in alphabetical order by field name, matching the fields. The
     * implementation passes the views in this order.
     */
    protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount

        , TextView chatTextview

        , android.widget.EditText messageEdittext

        , android.widget.ListView messagesListview

        , Button sendButton

    ) {

        super(_bindingComponent, _root, _localFieldCount);

        this.chatTextview = chatTextview;

        this.messageEdittext = messageEdittext;

        this.messagesListview = messagesListview;

        this.sendButton = sendButton;

    }

        @NonNull

        public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {

            // Uses DataBindingUtil's default component.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

        }

        /**

         * This method receives DataBindingComponent instance as type Object instead of

         * type DataBindingComponent.

         */

        @NonNull

        @Deprecated

        public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {

        // If attachToRoot is true, the tree is added to root. If it is false, root only sets the
        // layout params.
        return (ActivityChatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, bindingComponent);

        }

        @NonNull

        public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {

            // Inflates with no parent, so the caller adds the returned root itself.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());

        }

        /**

         * This method receives DataBindingComponent instance as type Object instead of

         * type DataBindingComponent.

         */

        @NonNull

        @Deprecated

        public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {

        // Null parent and false mean the tree is returned detached.
        return (ActivityChatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat, null, false, bindingComponent);

        }

        @NonNull

        public static ActivityChatBinding bind(@NonNull View view) {

            // Binds a view that has already been inflated.
            return bind(view, DataBindingUtil.getDefaultComponent());

        }

        /**

        * This method receives DataBindingComponent instance as type Object instead of

        * type DataBindingComponent.

        */

        @Deprecated

        public static ActivityChatBinding bind(@NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {

            // The view is expected to be the root of activity_chat, because this layout id picks
            // the binding type returned.
            return (ActivityChatBinding)bind(bindingComponent, view, R.layout.activity_chat);

        }

}
