package com.galneno.data.authentication.api;

import e8.c_2;

import java.util.Date;
import java.util.List;

public final class ProductRightResponseData {
    @c_2("endDate")
    private Date endDate;
    @c_2("id")
    private String id;
    /**
     * Compared against webiProductIds in mapUserType. An exact match selects LimitedFeatures.
     */
    @c_2("productId")
    private String productId;
    @c_2("purchaseOrderId")
    private String purchaseOrderId;
    @c_2("roleIds")
    private List<Object> roleIds;
    @c_2("salesPackageId")
    private String salesPackageId;
    @c_2("startDate")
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
