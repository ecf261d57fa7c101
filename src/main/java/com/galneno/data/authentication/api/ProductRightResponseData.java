/*
 * Gson model of one product right granted to the user. The mapper reads only productId, checking
 * it against its limited-features product set.
 */
package com.galneno.data.authentication.api;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public final class ProductRightResponseData {
    @SerializedName("endDate")
    private Date endDate;
    @SerializedName("id")
    private String id;
    /**
     * Compared by the mapper against its product-id set; null never matches.
     */
    @SerializedName("productId")
    private String productId;
    @SerializedName("purchaseOrderId")
    private String purchaseOrderId;
    @SerializedName("roleIds")
    private List<Object> roleIds;
    @SerializedName("salesPackageId")
    private String salesPackageId;
    @SerializedName("startDate")
    private Date startDate;

    public Date getEndDate() {
        return endDate;
    }

    public String getId() {
        return id;
    }

    public String getProductId() {
        return productId;
    }

    public String getPurchaseOrderId() {
        return purchaseOrderId;
    }

    public List<Object> getRoleIds() {
        return roleIds;
    }

    public String getSalesPackageId() {
        return salesPackageId;
    }

    public Date getStartDate() {
        return startDate;
    }
}
