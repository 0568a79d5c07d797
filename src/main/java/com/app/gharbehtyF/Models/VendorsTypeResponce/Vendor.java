/*
 * One vendor in a type's list, with an id, a display name, a logo string and a numeric type, all
 * read-only after Gson fills them.
 */
package com.app.gharbehtyF.Models.VendorsTypeResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vendor {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("vendor_logo")
    @Expose
    private String vendor_logo;
    /**
     * An Integer code, unlike the name string that labels the enclosing Type entry.
     */
    @SerializedName("type")
    @Expose
    private Integer type;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getVendor_logo() {
        return vendor_logo;
    }

    public Integer getType() {
        return type;
    }
}
