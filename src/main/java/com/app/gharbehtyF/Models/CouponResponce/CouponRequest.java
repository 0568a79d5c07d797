/*
 * Gson model of the coupon answer: a success flag, whether the coupon was applied, a message, and
 * a list of per-line discounts. The Boolean wrappers stay null when a key is missing, so unboxing
 * them directly would throw. Each nested Product carries an integer discount price and percentage.
 */
package com.app.gharbehtyF.Models.CouponResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Answer of the apply-coupon call. */
public class CouponRequest {

    @SerializedName("success")
    @Expose
    private Boolean success;
    /**
     * Reported separately from success; the text explaining the result comes in message.
     */
    @SerializedName("is_coupon_applied")
    @Expose
    private Boolean is_coupon_applied;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("products")
    @Expose
    private List<Product> products;

    public Boolean getSuccess() {
        return success;
    }

    public Boolean getIs_coupon_applied() {
        return is_coupon_applied;
    }

    public String getMessage() {
        return message;
    }

    public List<Product> getProducts() {
        return products;
    }

    /** Discounted price of one cart line, in the order of the request's products. */
    public static class Product {

        @SerializedName("discount_price")
        @Expose
        private Integer discountPrice;
        @SerializedName("discount_percentage")
        @Expose
        private Integer discountPercentage;

        public Integer getDiscountPrice() {
            return discountPrice;
        }

        public Integer getDiscountPercentage() {
            return discountPercentage;
        }
    }
}
