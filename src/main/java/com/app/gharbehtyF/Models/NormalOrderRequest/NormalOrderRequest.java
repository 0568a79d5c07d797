/*
 * Holds the fields of an order request that Gson writes to JSON under the snake_case keys named in
 * each @SerializedName. Callers set only the fields a call needs through the setters, and fill the
 * product list through getProducts because it has no setter.
 */
package com.app.gharbehtyF.Models.NormalOrderRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** Body of the charges and normal-order calls; unset (null) fields are left out of the JSON. */
public class NormalOrderRequest {

    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Boxed Integer rather than int, so a charge that was never set stays null instead of being
     * written as 0.
     */
    @SerializedName("delivery_charges")
    @Expose
    private Integer delivery_charges;
    @SerializedName("sub_total")
    @Expose
    private Integer sub_total;
    @SerializedName("total_amount")
    @Expose
    private Integer total_amount;
    @SerializedName("instruction")
    @Expose
    private String instruction;
    @SerializedName("is_code_apply")
    @Expose
    private String is_code_apply;
    /**
     * Starts as an empty list, so getProducts never returns null on a new request and an order
     * with no lines is written as an empty array.
     */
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

    /**
     * Takes a primitive int that is boxed into the Integer field, so once it is called the field
     * can no longer be null.
     */
    public void setDelivery_charges(int delivery_charges) {
        this.delivery_charges = delivery_charges;
    }

    public void setSub_total(int sub_total) {
        this.sub_total = sub_total;
    }

    public void setTotal_amount(int total_amount) {
        this.total_amount = total_amount;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public void setIs_code_apply(String is_code_apply) {
        this.is_code_apply = is_code_apply;
    }

    /**
     * Returns the live list, not a copy, and adding ProductOrder entries to it is the only way to
     * set the order's products.
     */
    public List<ProductOrder> getProducts() {
        return products;
    }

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
