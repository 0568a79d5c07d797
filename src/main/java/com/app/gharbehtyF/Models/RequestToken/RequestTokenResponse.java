/*
 * Reply of the save-mobile and save-token calls that reads only the success flag, which is null if
 * absent.
 */
package com.app.gharbehtyF.Models.RequestToken;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestTokenResponse {

    @SerializedName("success")
    @Expose
    private Boolean success;

    public Boolean getSuccess() {
        return success;
    }
}
