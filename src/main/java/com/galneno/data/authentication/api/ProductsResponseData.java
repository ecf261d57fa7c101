package com.galneno.data.authentication.api;

import e8.c_2;

import java.util.List;

public final class ProductsResponseData {

    /**
     * map rejects an empty list, while mapUserType also accepts null.
     */
    @c_2("productRights")
    private List<ProductRightResponseData> productRightResponseData;

    /**
     * Primitive, so it is 0 when not set.
     */
    @c_2("totalRecords")
    private int totalRecords;

    public List<ProductRightResponseData> getProductRightResponseData() {
        return productRightResponseData;
    }

    public int getTotalRecords() {
        return totalRecords;
    }
}
