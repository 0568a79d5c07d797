/*
 * Gson model of the categories-with-products answer: a success flag plus a data object whose
 * "categories" list holds Category entries. Each level can be null when its key is absent, so data
 * is checked before getCategories is used.
 */
package com.app.gharbehtyF.Models.CategoriesProducts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoriesProductsResponce {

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

        @SerializedName("categories")
        @Expose
        private List<Category> categories;

        public List<Category> getCategories() {
            return categories;
        }
    }
}
