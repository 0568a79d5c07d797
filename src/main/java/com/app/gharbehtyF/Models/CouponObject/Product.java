/*
 * One cart line sent with a coupon request: product id, vendor id and price, all as ints. The
 * fields are set only by the constructor and have no getters, so the object exists only to be
 * serialized.
 */
package com.app.gharbehtyF.Models.CouponObject;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Product {

    @SerializedName("product_id")
    @Expose
    private int productId;
    @SerializedName("vendor_id")
    @Expose
    private int vendorId;
    @SerializedName("price")
    @Expose
    private int price;

    public Product(int productId, int vendorId, int price) {
        this.productId = productId;
        this.vendorId = vendorId;
        this.price = price;
    }
}
