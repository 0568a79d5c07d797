// Stand-in for com.facebook.AccessToken (Facebook Android SDK), part of the plain stand-in of
// Facebook log-in: the session that LoginManager's log-in yields and GraphRequest.newMeRequest reads.
package com.facebook;

import java.util.Collections;
import java.util.Set;

/**
 * The signed-in user and the permissions granted at log-in.
 */
public final class AccessToken {

    private static AccessToken currentAccessToken;

    private final String userId;
    private final Set<String> permissions;

    public AccessToken(String userId, Set<String> permissions) {
        this.userId = userId;
        this.permissions = Collections.unmodifiableSet(permissions);
    }

    public String getUserId() {
        return userId;
    }

    public Set<String> getPermissions() {
        return permissions;
    }

    /**
     * The token of the last log-in, or null when nobody is logged in.
     */
    public static synchronized AccessToken getCurrentAccessToken() {
        return currentAccessToken;
    }

    public static synchronized void setCurrentAccessToken(AccessToken accessToken) {
        currentAccessToken = accessToken;
    }
}
