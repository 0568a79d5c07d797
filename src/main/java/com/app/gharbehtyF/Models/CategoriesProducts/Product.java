/*
 * Gson model of one product inside a category page. id and unit_q are primitive ints, so a missing
 * key reads as 0, not null. price and discount_price arrive as Strings. vendor_id can be set but
 * has no getter in this class.
 */
package com.app.gharbehtyF.Models.CategoriesProducts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Product {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("discount_price")
    @Expose
    private String discount_price;
    @SerializedName("thumbnail")
    @Expose
    private String thumbnail;
    @SerializedName("unit_q")
    @Expose
    private int unit_q;
    @SerializedName("vendor_id")
    @Expose
    private String vendor_id;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getDiscount_price() {
        return discount_price;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public int getUnit_q() {
        return unit_q;
    }

    public void setUnit_q(int unit_q) {
        this.unit_q = unit_q;
    }

    public void setVendor_id(String vendor_id) {
        this.vendor_id = vendor_id;
    }
}
