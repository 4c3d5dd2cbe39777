/*
 * Picker data for a two-level area choice. AreaData carries a province code and name, city fields
 * and a list of AreaBean children, each a name and code. An AreaBean is labelled by its name,
 * while AreaData returns an empty label.
 */
package com.gallerel.qspay.beans;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class AreaData implements IPickerViewData {
    private String provCd;
    private String provNm;
    private String cityNm;
    private String cityCd;


    public String getCityCd() {
        return cityCd;
    }

    public String getCityNm() {
        return cityNm;
    }

    public String getProvCd() {
        return provCd;
    }

    public String getProvNm() {
        return provNm;
    }

    public void setCityCd(String cityCd) {
        this.cityCd = cityCd;
    }

    public void setCityNm(String cityNm) {
        this.cityNm = cityNm;
    }

    public void setProvCd(String provCd) {
        this.provCd = provCd;
    }

    public void setProvNm(String provNm) {
        this.provNm = provNm;
    }

    public List<AreaBean> getSubset() {
        return subset;
    }

    public void setSubset(List<AreaBean> subset) {
        this.subset = subset;
    }

    /**
     * Child entries for this province; getSubset returns this same list object, so changes made
     * through it show up here.
     */
    private List<AreaBean> subset;



    @Override
    public String getPickerViewText() {
        // Returns an empty string, so the label the picker receives for this level is blank
        // whatever the province or city fields hold.
        return "";
    }




    public static class AreaBean implements IPickerViewData {
        private String name;
        private String code;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        @Override
        public String getPickerViewText() {
            // Picker label for a child entry; null until setName has been called.
            return name;
        }
    }
}
