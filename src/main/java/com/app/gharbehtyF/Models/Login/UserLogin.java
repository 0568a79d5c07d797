/*
 * Gson model of the log-in answer. For a failed log-in it holds an error flag, a message and a
 * list of error strings. For a successful one it holds the access token, token type and expiry
 * time as text, the user record in Data, and the user's address as a UserAddress. Any key missing
 * from the JSON leaves its field null, so the token, user and address must each be checked before
 * use.
 */
package com.app.gharbehtyF.Models.Login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserLogin {

    /**
     * A Boolean wrapper, so a missing key gives null rather than false, and unboxing it directly
     * would throw.
     */
    @SerializedName("error")
    @Expose
    private Boolean error;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("errors")
    @Expose
    private List<String> errors;
    @SerializedName("access_token")
    @Expose
    private String accessToken;
    @SerializedName("token_type")
    @Expose
    private String tokenType;
    /**
     * Kept as the server's text and not parsed into a date here.
     */
    @SerializedName("expires_at")
    @Expose
    private String expiresAt;
    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("address")
    @Expose
    private UserAddress address;

    public Boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public List<String> getErrors() {
        return errors;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public String getExpiresAt() {
        return expiresAt;
    }

    public Data getData() {
        return data;
    }

    public UserAddress getAddress() {
        return address;
    }

    /**
     * The user record. Its id is a String, while UserAddress.userId is an Integer, so comparing
     * the two needs a conversion: for example "12" against 12 is matched only after
     * Integer.parseInt or String.valueOf.
     */
    public static class Data {

        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("email")
        @Expose
        private String email;
        @SerializedName("mobile")
        @Expose
        private String mobile;
        /**
         * Holds the server's text, or null when the key is absent or its value is JSON null.
         */
        @SerializedName("email_verified_at")
        @Expose
        private String emailVerifiedAt;
        @SerializedName("type")
        @Expose
        private String type;
        /**
         * Both referral fields are mapped with their keys exactly as spelled in the JSON.
         */
        @SerializedName("referal_code")
        @Expose
        private String referalCode;
        @SerializedName("referal_by")
        @Expose
        private String referalBy;
        @SerializedName("profile_pic")
        @Expose
        private String profilePic;
        @SerializedName("created_at")
        @Expose
        private String createdAt;
        @SerializedName("updated_at")
        @Expose
        private String updatedAt;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getEmail() {
            return email;
        }

        public String getMobile() {
            return mobile;
        }

        public String getEmailVerifiedAt() {
            return emailVerifiedAt;
        }

        public String getType() {
            return type;
        }

        public String getReferalCode() {
            return referalCode;
        }

        public String getReferalBy() {
            return referalBy;
        }

        public String getProfilePic() {
            return profilePic;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }
    }
}
