/*
 * Gson model of one category: its name and one page of its products. CategoryData carries the
 * current and last page numbers with that page's Product list, so a current page below the last
 * one shows that later pages remain.
 */
package com.app.gharbehtyF.Models.CategoriesProducts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Category {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("category_data")
    @Expose
    private CategoryData categoryData;

    public String getName() {
        return name;
    }

    public CategoryData getCategoryData() {
        return categoryData;
    }

    /** One page of the category's products. */
    public static class CategoryData {

        @SerializedName("current_page")
        @Expose
        private Integer currentPage;
        @SerializedName("last_page")
        @Expose
        private Integer lastPage;
        @SerializedName("data")
        @Expose
        private List<Product> data;

        public Integer getCurrentPage() {
            return currentPage;
        }

        /**
         * Only the page counter can be written; the change stays on this local object.
         */
        public void setCurrentPage(Integer currentPage) {
            this.currentPage = currentPage;
        }

        public Integer getLastPage() {
            return lastPage;
        }

        public List<Product> getData() {
            return data;
        }
    }
}
