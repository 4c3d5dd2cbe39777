/*
 * Groups merchant category entries under a limit grade for a two-level picker. The group is
 * labelled by its grade description and holds a list of MCCTwoData items, each labelled by its
 * value. getName and getMccList read the description and list fields under other names.
 */
package com.gallerel.qspay.beans;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class SmallMerchantsMCCData implements IPickerViewData {

    private String limitGrade;
    private String limitGradeDesc;
    private List<MCCTwoData> data;

    /**
     * Only the description and list are set here; limitGrade stays null until setLimitGrade is
     * called.
     */
    public SmallMerchantsMCCData(String limitGradeDesc, List<MCCTwoData> data){
        this.limitGradeDesc = limitGradeDesc;
        this.data = data;
    }

    public String getLimitGrade() {
        return limitGrade;
    }

    public void setLimitGrade(String limitGrade) {
        this.limitGrade = limitGrade;
    }

    public String getName() {
        return limitGradeDesc;
    }

    /**
     * Writes limitGradeDesc, so it also changes the text returned by getPickerViewText.
     */
    public void setName(String name) {
        this.limitGradeDesc = name;
    }

    public List<MCCTwoData> getMccList() {
        return data;
    }

    public void setMccList(List<MCCTwoData> mccList) {
        this.data = mccList;
    }

    @Override
    public String getPickerViewText() {
        return limitGradeDesc;
    }


    /**
     * One selectable entry with an id and display value; it keeps its own limit grade and
     * description, which nothing here ties to the enclosing group's values.
     */
    public static class MCCTwoData implements IPickerViewData {
        private String id;
        private String value;
        private String limitGrade;
        private String limitGradeDesc;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getLimitGrade() {
            return limitGrade;
        }

        public void setLimitGrade(String limitGrade) {
            this.limitGrade = limitGrade;
        }

        public String getLimitGradeDesc() {
            return limitGradeDesc;
        }

        public void setLimitGradeDesc(String limitGradeDesc) {
            this.limitGradeDesc = limitGradeDesc;
        }

        @Override
        public String getPickerViewText() {
            return value;
        }
    }
}
