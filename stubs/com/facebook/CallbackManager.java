// Stand-in for com.facebook.CallbackManager (Facebook Android SDK), part of the plain stand-in of
// Facebook log-in. LoginActivity declares a field of this type; the app's FacebookHelper creates
// one with CallbackManager.Factory.create() and hands it activity results.
package com.facebook;

import android.content.Intent;

/**
 * Routes activity results to the Facebook callbacks registered with it. The stand-in log-in opens
 * no screen of its own (LoginManager answers directly), so no activity result ever belongs to it.
 */
public interface CallbackManager {

    /**
     * @return whether the result belonged to Facebook; always false in the stand-in
     */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {

        private Factory() {
        }

        public static CallbackManager create() {
            return new CallbackManager() {
                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    return false;
                }
            };
        }
    }
}
