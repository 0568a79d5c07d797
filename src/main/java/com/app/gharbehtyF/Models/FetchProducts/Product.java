/*
 * Gson model of a fetched product together with its vendors. Unlike the category Product, price is
 * an Integer, unit_q is a String, and a unit text is included. The "vendor" key is a list of
 * Vendor objects that carry distance and duration text. id is a primitive int and reads 0 when
 * absent.
 */
package com.app.gharbehtyF.Models.FetchProducts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Product {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("price")
    @Expose
    private Integer price;
    @SerializedName("thumbnail")
    @Expose
    private String thumbnail;
    @SerializedName("unit")
    @Expose
    private String unit;
    @SerializedName("unit_q")
    @Expose
    private String unit_q;
    @SerializedName("vendor_id")
    @Expose
    private String vendor_id;
    @SerializedName("vendor")
    @Expose
    private List<Vendor> vendor;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getPrice() {
        return price;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getUnit() {
        return unit;
    }

    public String getUnit_q() {
        return unit_q;
    }

    public void setUnit_q(String unit_q) {
        this.unit_q = unit_q;
    }

    public void setVendor_id(String vendor_id) {
        this.vendor_id = vendor_id;
    }

    public List<Vendor> getVendor() {
        return vendor;
    }
}
