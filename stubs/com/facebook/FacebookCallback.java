// Stand-in for com.facebook.FacebookCallback (Facebook Android SDK), part of the plain stand-in of
// Facebook log-in. The app's FacebookHelper implements it for LoginManager.registerCallback.
package com.facebook;

/**
 * Told how a Facebook operation ended: with a result, cancelled by the user, or with an error.
 */
public interface FacebookCallback<RESULT> {

    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
