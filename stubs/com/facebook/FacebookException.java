// Stand-in for com.facebook.FacebookException (Facebook Android SDK), part of the plain stand-in of
// Facebook log-in. Thrown when the SDK is used before FacebookSdk.sdkInitialize, and the error type
// of FacebookCallback.onError.
package com.facebook;

public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}
