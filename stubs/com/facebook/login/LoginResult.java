// Stand-in for com.facebook.login.LoginResult (Facebook Android SDK), part of the plain stand-in of
// Facebook log-in: what LoginManager hands to FacebookCallback.onSuccess.
package com.facebook.login;

import com.facebook.AccessToken;

public class LoginResult {

    private final AccessToken accessToken;

    LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
