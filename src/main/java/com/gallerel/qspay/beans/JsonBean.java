/*
 * Holds the region list as a three-level tree: province, then city, then area. Each level keeps a
 * name and a code, and each gives its name as its row text in the picker.
 */
package com.gallerel.qspay.beans;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * One province of the region list: its cities, each with its areas.
 */
public class JsonBean implements IPickerViewData {
    public String name;
    public String code;
    /**
     * Nothing here fills these lists, so any of them is null until set from outside.
     */
    public List<CityBean> cityList;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean implements IPickerViewData {
        public String name;
        public String code;
        public List<AreaBean> area;

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }
    }

    public static class AreaBean implements IPickerViewData {
        public String name;
        public String code;

        @Override
        public String getPickerViewText() {
            return name;
        }
    }
}
