/*
 * Gson wrapper of the product-list answer: a success flag and a data object with the "products"
 * list. Both data and the list stay null when their keys are missing.
 */
package com.app.gharbehtyF.Models.FetchProducts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductsList {

    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("data")
    @Expose
    private Data data;

    public Boolean getSuccess() {
        return success;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("products")
        @Expose
        private List<Product> products;

        public List<Product> getProducts() {
            return products;
        }
    }
}
