/*
 * Request body for a custom order, built only through setters: type, instruction, a list of named
 * ProductOrder items, the user's address id, delivery type and delivery date. The product list
 * starts empty, and getProducts() returns the list itself so that items can be added to it.
 */
package com.app.gharbehtyF.Models.CustomOrderRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** Body of a custom ("surprise us" / services) order; unset (null) fields are left out of the JSON. */
public class CustomOrderRequest {

    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("instruction")
    @Expose
    private String instruction;
    @SerializedName("products")
    @Expose
    private List<ProductOrder> products = new ArrayList<>();
    @SerializedName("user_address_id")
    @Expose
    private Integer userAddressId;
    @SerializedName("delivery_type")
    @Expose
    private String deliveryType;
    @SerializedName("delivery_date")
    @Expose
    private String deliveryDate;

    public void setType(String type) {
        this.type = type;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public List<ProductOrder> getProducts() {
        return products;
    }

    /**
     * Takes a primitive int, so the Integer field becomes non-null only once this runs.
     */
    public void setUserAddressId(int userAddressId) {
        this.userAddressId = userAddressId;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }
}
