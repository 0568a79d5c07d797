/*
 * One free-text line of a custom order: an item name and a quantity, both Strings, so the quantity
 * is sent exactly as given.
 */
package com.app.gharbehtyF.Models.CustomOrderRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductOrder {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("quantity")
    @Expose
    private String quantity;

    public ProductOrder(String name, String quantity) {
        this.name = name;
        this.quantity = quantity;
    }
}
