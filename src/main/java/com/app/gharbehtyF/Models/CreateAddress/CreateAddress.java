package com.app.gharbehtyF.Models.CreateAddress;

import com.app.gharbehtyF.Models.Login.UserAddress;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Answer of the create-address call; the address has the same keys as the one in the log-in answer. */
public class CreateAddress {

    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private Data data;

    public Boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("address")
        @Expose
        private UserAddress address;

        public UserAddress getAddress() {
            return address;
        }
    }
}
