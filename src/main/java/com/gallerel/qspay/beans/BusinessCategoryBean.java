package com.gallerel.qspay.beans;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * One business category of the category list.
 */
public class BusinessCategoryBean implements IPickerViewData {
    public String id;
    public String name;

    @Override
    public String getPickerViewText() {
        return name;
    }
}
