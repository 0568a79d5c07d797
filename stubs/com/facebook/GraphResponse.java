// Stand-in for com.facebook.GraphResponse (Facebook Android SDK), part of the plain stand-in of
// Facebook log-in. LoginActivity.OnFbSignInComplete reads getJSONObject() for "id", "name" and
// "email".
package com.facebook;

import org.json.JSONObject;

/**
 * The answer to a GraphRequest.
 */
public class GraphResponse {

    private final JSONObject jsonObject;

    GraphResponse(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    public JSONObject getJSONObject() {
        return jsonObject;
    }
}
