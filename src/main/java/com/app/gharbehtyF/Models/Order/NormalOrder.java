/*
 * Order-call reply that reads only the success flag, which stays null when the JSON lacks it.
 */
package com.app.gharbehtyF.Models.Order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NormalOrder {

    @SerializedName("success")
    @Expose
    private Boolean success;

    public Boolean getSuccess() {
        return success;
    }
}
