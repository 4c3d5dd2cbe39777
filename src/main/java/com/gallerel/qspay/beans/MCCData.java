/*
 * Holds one merchant category entry as a code and name pair plus a sub-code and sub-name pair, all
 * set through the constructor and readable through public fields or accessors.
 */
package com.gallerel.qspay.beans;

import com.contrarywind.interfaces.IPickerViewData;

public class MCCData implements IPickerViewData {

    public String mccCode;
    public String mccCdNm;
    public String mccSubCdNm;
    public String mccSubCd;

    public MCCData(String mccCode, String mccCdNm, String mccSubCdNm, String mccSubCd){
        this.mccCode = mccCode;
        this.mccCdNm = mccCdNm;
        this.mccSubCdNm = mccSubCdNm;
        this.mccSubCd = mccSubCd;
    }

    public String getMccCdNm() {
        return mccCdNm;
    }

    public String getMccCode() {
        return mccCode;
    }

    public String getMccSubCd() {
        return mccSubCd;
    }

    public String getMccSubCdNm() {
        return mccSubCdNm;
    }

    public void setMccCdNm(String mccCdNm) {
        this.mccCdNm = mccCdNm;
    }

    public void setMccCode(String mccCode) {
        this.mccCode = mccCode;
    }

    public void setMccSubCd(String mccSubCd) {
        this.mccSubCd = mccSubCd;
    }

    public void setMccSubCdNm(String mccSubCdNm) {
        this.mccSubCdNm = mccSubCdNm;
    }

    @Override
    public String getPickerViewText() {
        // The picker label is the category name only, so entries that share a name but differ in
        // sub-code show the same text.
        return mccCdNm;
    }
}
