// Stand-in for com.facebook.login.LoginManager (Facebook Android SDK), part of a plain stand-in of
// Facebook log-in that contacts no server. Written from its callers: LoginActivity
// (logInWithReadPermissions), MainActivity (logOut) and the app's FacebookHelper (registerCallback,
// logInWithReadPermissions). Log-in shows no screen: it always succeeds, as the account in
// facebook/profile.properties (see com.facebook.StandInAccount), with the permissions asked for.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.StandInAccount;

import java.util.Collection;
import java.util.HashSet;

public class LoginManager {

    private static LoginManager instance;

    private FacebookCallback<LoginResult> callback;

    private LoginManager() {
    }

    /**
     * @throws FacebookException if FacebookSdk.sdkInitialize has not been called
     */
    public static synchronized LoginManager getInstance() {
        if (!FacebookSdk.isInitialized()) {
            throw new FacebookException(
                    "The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.");
        }
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    /**
     * Sets the callback told the outcome of the next log-ins, replacing any earlier one. The
     * stand-in log-in returns no activity result, so it tells the callback directly rather than
     * through callbackManager.
     */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    /**
     * Logs in on the main thread, after the current message: the token becomes the current one and
     * the registered callback, if any, gets onSuccess with it.
     */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        final AccessToken accessToken = new AccessToken(StandInAccount.get("id"), new HashSet<>(permissions));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                AccessToken.setCurrentAccessToken(accessToken);
                if (callback != null) {
                    callback.onSuccess(new LoginResult(accessToken));
                }
            }
        });
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
