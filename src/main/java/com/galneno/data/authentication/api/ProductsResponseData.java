/*
 * Gson wrapper for the user's product rights. The mapper reads only the list, rejecting an empty
 * one and scanning it for limited-feature products.
 */
package com.galneno.data.authentication.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ProductsResponseData {

    @SerializedName("productRights")
    private List<ProductRightResponseData> productRightResponseData;

    @SerializedName("totalRecords")
    private int totalRecords;

    public List<ProductRightResponseData> getProductRightResponseData() {
        return productRightResponseData;
    }

    public int getTotalRecords() {
        return totalRecords;
    }
}
