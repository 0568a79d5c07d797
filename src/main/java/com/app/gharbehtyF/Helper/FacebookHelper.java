package com.app.gharbehtyF.Helper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import org.json.JSONObject;

import java.util.Arrays;

/**
 * Signs in with Facebook, then fetches the user's id, name and e-mail and hands them to the
 * listener as a Graph response.
 */
public class FacebookHelper {

    private final Activity activity;
    private final OnFbSignInListener listener;
    private final CallbackManager callbackManager;

    public FacebookHelper(Activity activity, OnFbSignInListener listener) {
        this.activity = activity;
        this.listener = listener;
        // LoginActivity runs before MainActivity, the only other place that initialises the SDK.
        FacebookSdk.sdkInitialize(activity.getApplicationContext());
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                requestProfile(loginResult.getAccessToken());
            }

            @Override
            public void onCancel() {
                FacebookHelper.this.listener.OnFbSignInComplete(null, "Facebook sign in cancelled.");
            }

            @Override
            public void onError(FacebookException error) {
                FacebookHelper.this.listener.OnFbSignInComplete(null, "Facebook sign in failed: " + error.getMessage());
            }
        });
    }

    /**
     * Starts the log-in; "email" is asked for because the listener reads the e-mail.
     */
    public void connect() {
        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("public_profile", "email"));
    }

    /**
     * Passes every activity result on; the callback manager ignores those that are not Facebook's.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    private void requestProfile(AccessToken accessToken) {
        GraphRequest request = GraphRequest.newMeRequest(accessToken, new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted(JSONObject object, GraphResponse response) {
                listener.OnFbSignInComplete(response, null);
            }
        });
        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,name,email");
        request.setParameters(parameters);
        request.executeAsync();
    }

    public interface OnFbSignInListener {
        /**
         * On success error is null and response holds "id", "name" and "email"; otherwise response
         * is null and error says what went wrong.
         */
        void OnFbSignInComplete(GraphResponse response, String error);
    }
}
