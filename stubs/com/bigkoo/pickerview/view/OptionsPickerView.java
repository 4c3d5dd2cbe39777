// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview.view): up to three
// linked wheels; the second and third lists follow the position chosen on the wheels before them.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView wheel1, wheel2, wheel3;
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        ViewGroup container = wheelContainer("optionspicker");
        wheel1 = wheel(container, "options1");
        wheel2 = wheel(container, "options2");
        wheel3 = wheel(container, "options3");
        wheel1.setCyclic(options.cyclic1);
        wheel2.setCyclic(options.cyclic2);
        wheel3.setCyclic(options.cyclic3);
        wheel1.setOnItemSelectedListener(i -> { wheel2.setCurrentItem(0); wheel3.setCurrentItem(0); refresh(); });
        wheel2.setOnItemSelectedListener(i -> { wheel3.setCurrentItem(0); refresh(); });
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        wheel1.setItems(items1);
        refresh();
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        wheel1.setCurrentItem(option1);
        refresh();
        wheel2.setCurrentItem(option2);
        refresh();
        wheel3.setCurrentItem(option3);
    }

    private void refresh() {
        int i1 = wheel1.getCurrentItem();
        boolean has2 = items2 != null && i1 < items2.size();
        wheel2.setVisibility(items2 == null ? View.GONE : View.VISIBLE);
        wheel2.setItems(has2 ? items2.get(i1) : null);
        int i2 = wheel2.getCurrentItem();
        boolean has3 = items3 != null && i1 < items3.size() && i2 < items3.get(i1).size();
        wheel3.setVisibility(items3 == null ? View.GONE : View.VISIBLE);
        wheel3.setItems(has3 ? items3.get(i1).get(i2) : null);
    }

    @Override
    public void returnData() {
        if (options.optionsSelectListener != null) {
            // The library passes the clicked confirm view as the last argument; this stub always
            // passes null.
            options.optionsSelectListener.onOptionsSelect(wheel1.getCurrentItem(), wheel2.getCurrentItem(),
                    wheel3.getCurrentItem(), null);
        }
    }
}
