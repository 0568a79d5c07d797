/*
 * Gson model of a saved address, used in the log-in answer and, through CreateAddress, in the
 * create-address answer. Coordinates arrive as Strings, while id, user id and default_location are
 * Integers. AddLocation turns the Integers into text with String.valueOf, which gives "null" for a
 * missing value.
 */
package com.app.gharbehtyF.Models.Login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserAddress {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("user_id")
    @Expose
    private Integer userId;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("location")
    @Expose
    private String location;
    @SerializedName("latitude")
    @Expose
    private String latitude;
    /**
     * The annotation maps the JSON key "longitude" to this field, so the field can keep its name
     * without changing the JSON key.
     */
    @SerializedName("longitude")
    @Expose
    private String langitude;
    /**
     * Integer rather than boolean; AddLocation sends "1" for a default address and "0" otherwise
     * when creating one.
     */
    @SerializedName("default_location")
    @Expose
    private Integer defaultLocation;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    public Integer getId() {
        return id;
    }

    public Integer getUserId() {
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

    public Integer getDefaultLocation() {
        return defaultLocation;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}
