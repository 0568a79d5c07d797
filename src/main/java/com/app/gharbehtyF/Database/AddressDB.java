/*
 * Holds one address row as a plain value: every field is set once by the constructor and read
 * through getters, and there are no setters. All values are strings, matching the TEXT columns
 * DatabaseHandler creates, so coordinates and the default flag are never parsed or checked here.
 */
package com.app.gharbehtyF.Database;

/** The user's default address as stored in the local database; id is the server's address id. */
public class AddressDB {

    private String id;
    private String userId;
    private String city;
    private String country;
    private String state;
    private String location;
    private String latitude;
    /**
     * The name is kept as spelled, because the column and getter use the same spelling.
     */
    private String langitude;
    private String defaultLocation;
    private String createdAt;
    private String updatedAt;

    /**
     * The parameter order must match ADDRESS_COLUMNS in DatabaseHandler, since getAddress passes
     * cursor columns 0 to 10 straight into this constructor.
     */
    public AddressDB(String id, String userId, String city, String country, String state, String location, String latitude, String langitude, String defaultLocation, String createdAt, String updatedAt) {
        this.id = id;
        this.userId = userId;
        this.city = city;
        this.country = country;
        this.state = state;
        this.location = location;
        this.latitude = latitude;
        this.langitude = langitude;
        this.defaultLocation = defaultLocation;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getState() {
        return state;
    }

    public String getLocation() {
        return location;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLangitude() {
        return langitude;
    }

    public String getDefaultLocation() {
        return defaultLocation;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}
