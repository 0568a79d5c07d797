/*
 * Gson model of a vendor attached to a product: id, name, and two nested objects for duration and
 * distance, each read through TextValue. Only the "text" key of those nested objects is mapped;
 * any other keys in them are ignored.
 */
package com.app.gharbehtyF.Models.FetchProducts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vendor {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("duration")
    @Expose
    private TextValue duration;
    @SerializedName("distance")
    @Expose
    private TextValue distance;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public TextValue getDuration() {
        return duration;
    }

    public TextValue getDistance() {
        return distance;
    }

    /** A {"text": "..."} element, as for the vendor's duration and distance. */
    public static class TextValue {

        @SerializedName("text")
        @Expose
        private String text;

        public String getText() {
            return text;
        }
    }
}
