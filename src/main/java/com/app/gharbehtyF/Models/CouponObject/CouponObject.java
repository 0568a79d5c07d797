/*
 * Gson writes the code and the product list. The list starts empty and is filled through
 * getProducts(), which returns this field's own list object.
 */
package com.app.gharbehtyF.Models.CouponObject;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** Body of the apply-coupon call. */
public class CouponObject {

    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("products")
    @Expose
    private List<Product> products = new ArrayList<>();

    public void setCode(String code) {
        this.code = code;
    }

    public List<Product> getProducts() {
        return products;
    }
}
