/*
 * One order line as Gson writes it: product and vendor ids as strings and a quantity, all set once
 * by the constructor because there are no setters.
 */
package com.app.gharbehtyF.Models.NormalOrderRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductOrder {

    @SerializedName("product_id")
    @Expose
    private String productId;
    @SerializedName("vendor_id")
    @Expose
    private String vendorId;
    /**
     * A double, so Gson writes whole quantities with a decimal point; for example 2 is written as
     * 2.0.
     */
    @SerializedName("quantity")
    @Expose
    private double quantity;

    public ProductOrder(String productId, String vendorId, double quantity) {
        this.productId = productId;
        this.vendorId = vendorId;
        this.quantity = quantity;
    }
}
