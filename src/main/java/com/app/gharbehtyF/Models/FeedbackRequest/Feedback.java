/*
 * Gson model of the feedback answer: a success flag and a message, both null when the key is
 * missing.
 */
package com.app.gharbehtyF.Models.FeedbackRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Feedback {

    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("message")
    @Expose
    private String message;

    public Boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
