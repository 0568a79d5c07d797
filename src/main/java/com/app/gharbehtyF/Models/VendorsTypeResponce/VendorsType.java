/*
 * Reply of the vendors-by-type call: a success flag plus a data object whose types list groups
 * vendors under each type.
 */
package com.app.gharbehtyF.Models.VendorsTypeResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VendorsType {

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

    /**
     * Static, so Gson can build it directly, and its list is null if the types key is missing.
     */
    public static class Data {

        @SerializedName("types")
        @Expose
        private List<Type> types;

        public List<Type> getTypes() {
            return types;
        }
    }
}
