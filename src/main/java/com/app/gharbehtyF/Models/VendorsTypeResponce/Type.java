/*
 * One vendor category from the vendors-by-type reply: its name and the vendors listed under it,
 * both of which are null if missing.
 */
package com.app.gharbehtyF.Models.VendorsTypeResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Type {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("vendors")
    @Expose
    private List<Vendor> vendors;

    public String getName() {
        return name;
    }

    public List<Vendor> getVendors() {
        return vendors;
    }
}
