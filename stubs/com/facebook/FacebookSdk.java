// Stand-in for com.facebook.FacebookSdk (Facebook Android SDK). Part of a plain stand-in of Facebook
// log-in that contacts no server (see com.facebook.login.LoginManager). Written from its callers:
// MainActivity and the app's FacebookHelper call sdkInitialize.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    private static boolean initialized;

    private FacebookSdk() {
    }

    /**
     * Must run before LoginManager.getInstance(). Calling it again does nothing more.
     */
    public static synchronized void sdkInitialize(Context applicationContext) {
        initialized = true;
    }

    public static synchronized boolean isInitialized() {
        return initialized;
    }
}
