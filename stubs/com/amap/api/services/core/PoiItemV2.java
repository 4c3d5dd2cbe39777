// Stand-in for the AMap search SDK (com.amap.api.services): one place found by a POI search.
package com.amap.api.services.core;

import com.amap.api.services.poisearch.BusinessV2;

public class PoiItemV2 {
    private final String poiId, title, snippet, provinceName, cityName, adName;
    private final LatLonPoint latLonPoint;
    private final BusinessV2 business;

    public PoiItemV2(String poiId, LatLonPoint latLonPoint, String title, String snippet, String provinceName,
                     String cityName, String adName, String businessArea) {
        this.poiId = poiId;
        this.latLonPoint = latLonPoint;
        this.title = title;
        this.snippet = snippet;
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.adName = adName;
        this.business = new BusinessV2(businessArea);
    }

    public String getPoiId() { return poiId; }
    public String getTitle() { return title; }
    public String getSnippet() { return snippet; }
    public String getProvinceName() { return provinceName; }
    public String getCityName() { return cityName; }
    public String getAdName() { return adName; }
    public LatLonPoint getLatLonPoint() { return latLonPoint; }
    public BusinessV2 getBusiness() { return business; }
}
