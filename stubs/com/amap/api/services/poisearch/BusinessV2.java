// Stand-in for the AMap search SDK (com.amap.api.services): business details of a POI.
package com.amap.api.services.poisearch;

public class BusinessV2 {
    private final String businessArea;

    public BusinessV2(String businessArea) {
        this.businessArea = businessArea;
    }

    public String getBusinessArea() { return businessArea; }
}
