/*
 * Gson fills the success flag and a nested data object that splits the user's orders into three
 * lists by key, each list typed with its own entry class.
 */
package com.app.gharbehtyF.Models.OrderDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Answer of the order-list call. */
public class OrderDetailsRequest {

    @SerializedName("success")
    @Expose
    private Boolean success;
    /**
     * Null if the reply has no data key, so check it before calling the list getters.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public Boolean getSuccess() {
        return success;
    }

    public Data getData() {
        return data;
    }

    /**
     * Static nested class, so Gson can create it without an instance of the outer class.
     */
    public static class Data {

        /**
         * Each of the three lists is null, not empty, when its key is absent from the reply.
         */
        @SerializedName("active_orders")
        @Expose
        private List<ActiveOrder> activeOrders;
        @SerializedName("scheduled_orders")
        @Expose
        private List<ScheduledOrder> scheduledOrders;
        @SerializedName("completed_orders")
        @Expose
        private List<CompletedOrder> completedOrders;

        public List<ActiveOrder> getActiveOrders() {
            return activeOrders;
        }

        public List<ScheduledOrder> getScheduledOrders() {
            return scheduledOrders;
        }

        public List<CompletedOrder> getCompletedOrders() {
            return completedOrders;
        }
    }
}
