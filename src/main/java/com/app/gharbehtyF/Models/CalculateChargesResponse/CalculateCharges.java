/*
 * Gson model of a charge calculation: a success flag, product charges and order total as Integers,
 * and delivery charges kept as a String. Any key missing from the JSON leaves its field null.
 */
package com.app.gharbehtyF.Models.CalculateChargesResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CalculateCharges {

    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("products_charges")
    @Expose
    private Integer productsCharges;
    @SerializedName("deliver_charges")
    @Expose
    private String deliverCharges;
    @SerializedName("order_total_amount")
    @Expose
    private Integer orderTotalAmount;

    public Boolean getSuccess() {
        return success;
    }

    public Integer getProductsCharges() {
        return productsCharges;
    }

    public String getDeliverCharges() {
        return deliverCharges;
    }

    public Integer getOrderTotalAmount() {
        return orderTotalAmount;
    }
}
