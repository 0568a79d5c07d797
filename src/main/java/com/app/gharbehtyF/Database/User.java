/*
 * Holds one user row as a plain value, set as a whole by the constructor. Only name, email and
 * mobile have setters, and those are the three fields updateUsers writes back. The row is matched
 * on userId, which is fixed once built. Every value is a string, matching the TEXT columns of the
 * users table.
 */
package com.app.gharbehtyF.Database;

/** The logged-in user as stored in the local database. */
public class User {

    private String userId;
    private String name;
    private String email;
    private String mobile;
    private String emailVerifiedAt;
    private String type;
    private String referalCode;
    private String referalBy;
    private String profilePic;
    private String createdAt;
    private String updatedAt;
    private String accessToken;
    private String tokenType;
    private String expiresAt;

    /**
     * The parameter order must match USER_COLUMNS in DatabaseHandler, because getUser passes
     * cursor columns 0 to 13 into this constructor by position.
     */
    public User(String userId, String name, String email, String mobile, String emailVerifiedAt, String type, String referalCode, String referalBy, String profilePic, String createdAt, String updatedAt, String accessToken, String tokenType, String expiresAt) {
        this.userId = userId;
        this.name = name;
        this.email = email;
        this.mobile = mobile;
        this.emailVerifiedAt = emailVerifiedAt;
        this.type = type;
        this.referalCode = referalCode;
        this.referalBy = referalBy;
        this.profilePic = profilePic;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.accessToken = accessToken;
        this.tokenType = tokenType;
        this.expiresAt = expiresAt;
    }

    /**
     * This is the key updateUsers matches rows on, which is why there is no setter for it.
     */
    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    /**
     * A change made here reaches the database only when updateUsers is called.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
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

    /**
     * The token, its type and its expiry are kept exactly as given; nothing here parses them or
     * checks the expiry.
     */
    public String getAccessToken() {
        return accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public String getExpiresAt() {
        return expiresAt;
    }
}
