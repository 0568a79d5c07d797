/*
 * Sign-up reply made of a success flag and a data object that carries a list of error messages.
 */
package com.app.gharbehtyF.Models.SignUpUser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SignUp {

    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("data")
    @Expose
    private Data data;

    public Boolean getSuccess() {
        return success;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * Null when the reply's data has no errors key, because Gson leaves the field unset rather
         * than empty.
         */
        @SerializedName("errors")
        @Expose
        private List<String> errors;

        public List<String> getErrors() {
            return errors;
        }
    }
}
