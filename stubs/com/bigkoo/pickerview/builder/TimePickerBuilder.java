// Stand-in for Android-PickerView's TimePickerBuilder (com.bigkoo.pickerview.builder): collects the
// settings of a date/time picker and builds it.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class TimePickerBuilder {
    private final PickerOptions options;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        options = new PickerOptions(context);
        options.timeSelectListener = listener;
    }

    public TimePickerBuilder setLayoutRes(int res, CustomListener listener) {
        options.layoutRes = res;
        options.customListener = listener;
        return this;
    }

    public TimePickerBuilder setType(boolean[] type) { options.type = type; return this; }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        options.labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    public TimePickerBuilder isCenterLabel(boolean center) { options.isCenterLabel = center; return this; }

    public TimePickerBuilder setTextColorCenter(int color) { options.textColorCenter = color; return this; }

    public TimePickerBuilder setTextColorOut(int color) { options.textColorOut = color; return this; }

    public TimePickerBuilder setBgColor(int color) { options.bgColorWheel = color; return this; }

    public TimePickerBuilder setDividerColor(int color) { options.dividerColor = color; return this; }

    public TimePickerBuilder setDividerType(WheelView.DividerType type) { options.dividerType = type; return this; }

    public TimePickerBuilder setItemVisibleCount(int count) { options.itemsVisibleCount = count; return this; }

    public TimePickerBuilder setLineSpacingMultiplier(float m) { options.lineSpacingMultiplier = m; return this; }

    public TimePickerBuilder setContentTextSize(int size) { options.textSizeContent = size; return this; }

    public TimePickerBuilder setOutSideCancelable(boolean cancelable) { options.cancelable = cancelable; return this; }

    public TimePickerBuilder setDate(Calendar date) { options.date = date; return this; }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        options.startDate = startDate;
        options.endDate = endDate;
        return this;
    }

    public TimePickerBuilder isDialog(boolean isDialog) { options.isDialog = isDialog; return this; }

    /**
     * This stub stores the flags, but TimePickerView never reads them, so the time wheels never
     * loop; the library makes them cyclic.
     */
    public TimePickerBuilder isCyclic(boolean cyclic) {
        options.cyclic1 = options.cyclic2 = options.cyclic3 = cyclic;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(options);
    }
}
