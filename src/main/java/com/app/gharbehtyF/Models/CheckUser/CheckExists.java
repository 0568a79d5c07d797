/*
 * Gson model of a user-exists check; is_exist arrives as a String rather than a boolean and is
 * null when absent.
 */
package com.app.gharbehtyF.Models.CheckUser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckExists {

    @SerializedName("is_exist")
    @Expose
    private String isExist;

    public String getIsExist() {
        return isExist;
    }
}
