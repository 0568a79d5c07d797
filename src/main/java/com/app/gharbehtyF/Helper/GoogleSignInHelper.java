package com.app.gharbehtyF.Helper;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

/**
 * Signs in with a Google account through the Google sign-in screen and hands the account, or the
 * reason it failed, to the listener.
 */
public class GoogleSignInHelper {

    /**
     * Request code of the sign-in screen. It differs from LoginActivity's own RC_SIGN_IN (694),
     * whose results LoginActivity handles itself.
     */
    private static final int RC_GOOGLE_SIGN_IN = 695;

    private final Activity activity;
    private final OnGoogleSignInListener listener;
    private final GoogleSignInClient googleSignInClient;

    public GoogleSignInHelper(Activity activity, OnGoogleSignInListener listener) {
        this.activity = activity;
        this.listener = listener;
        // The default options give the id and profile (names, photo); the listener also reads the
        // e-mail.
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        googleSignInClient = GoogleSignIn.getClient(activity, options);
    }

    /**
     * Opens the Google sign-in screen; its result comes back through onActivityResult.
     */
    public void connect() {
        activity.startActivityForResult(googleSignInClient.getSignInIntent(), RC_GOOGLE_SIGN_IN);
    }

    /**
     * Handles the sign-in screen's result and ignores every other request code.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != RC_GOOGLE_SIGN_IN) {
            return;
        }
        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
        try {
            listener.OnGSignInSuccess(task.getResult(ApiException.class));
        } catch (ApiException e) {
            listener.OnGSignInError("Google sign in failed: "
                    + GoogleSignInStatusCodes.getStatusCodeString(e.getStatusCode()));
        }
    }

    public interface OnGoogleSignInListener {
        void OnGSignInSuccess(GoogleSignInAccount account);

        void OnGSignInError(String error);
    }
}
