// Stand-in for com.facebook.GraphRequest (Facebook Android SDK), part of the plain stand-in of
// Facebook log-in. Only the "me" request the app's FacebookHelper makes: newMeRequest, setParameters
// (the "fields" list), executeAsync. It contacts no server: the answer comes from the account in
// facebook/profile.properties (see StandInAccount).
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A request for the signed-in user's profile.
 */
public class GraphRequest {

    /** The fields answered when the request names none. */
    private static final String DEFAULT_FIELDS = "id,name";

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    /**
     * @param parameters "fields": the comma-separated profile fields to answer with (id, name,
     *                   email)
     */
    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /**
     * Answers on the main thread, after the current message. The profile holds each named field
     * the account has; "email" only if the token was granted the "email" permission.
     */
    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                JSONObject me = profile();
                callback.onCompleted(me, new GraphResponse(me));
            }
        });
    }

    private JSONObject profile() {
        String fields = parameters.getString("fields", DEFAULT_FIELDS);
        JSONObject me = new JSONObject();
        try {
            for (String field : fields.split(",")) {
                field = field.trim();
                if (field.equals("id")) {
                    me.put("id", accessToken.getUserId());
                } else if (field.equals("email") && !accessToken.getPermissions().contains("email")) {
                    continue;
                } else if (StandInAccount.get(field) != null) {
                    me.put(field, StandInAccount.get(field));
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return me;
    }

    /**
     * Told the answer of a "me" request.
     */
    public interface GraphJSONObjectCallback {

        void onCompleted(JSONObject object, GraphResponse response);
    }
}
