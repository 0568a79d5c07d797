/*
 * One entry of the completed_orders list, with the same id, status, timestamp and total fields as
 * an active order but no delivery charge.
 */
package com.app.gharbehtyF.Models.OrderDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CompletedOrder {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    /**
     * Boxed, so a missing total comes back as null, and unboxing that null into an int would
     * throw.
     */
    @SerializedName("total_amount")
    @Expose
    private Integer totalAmount;

    public Integer getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public Integer getTotalAmount() {
        return totalAmount;
    }
}
