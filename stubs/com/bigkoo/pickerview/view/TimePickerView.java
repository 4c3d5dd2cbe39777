// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview.view): wheels for the
// date parts the builder's type switches on, kept within the builder's date range.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private static final String[] NAMES = {"year", "month", "day", "hour", "min", "second"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final WheelView[] wheels = new WheelView[6];
    private final int[] first = new int[6];

    public TimePickerView(PickerOptions options) {
        super(options);
        ViewGroup container = wheelContainer("timepicker");
        for (int i = 0; i < 6; i++) {
            wheels[i] = wheel(container, NAMES[i]);
            wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            // With isCenterLabel false the library appends the label to every item; this stub
            // shows no label at all.
            wheels[i].setLabel(options.isCenterLabel ? options.labels[i] : "");
            final int part = i;
            wheels[i].setOnItemSelectedListener(x -> fill(part + 1, current()));
        }
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    public void setDate(Calendar date) {
        Calendar c = (Calendar) date.clone();
        if (options.startDate != null && c.before(options.startDate)) c = (Calendar) options.startDate.clone();
        if (options.endDate != null && c.after(options.endDate)) c = (Calendar) options.endDate.clone();
        fill(0, c);
    }

    /** Refills the wheels from part on so that each shows only values within the range. */
    private void fill(int part, Calendar wanted) {
        for (int i = part; i < 6; i++) {
            Calendar probe = (Calendar) wanted.clone();
            for (int j = i; j < 6; j++) probe.set(FIELDS[j], probe.getActualMinimum(FIELDS[j]));
            int min = probe.getActualMinimum(FIELDS[i]);
            int max = probe.getActualMaximum(FIELDS[i]);
            if (i == 0) { min = 1900; max = 2100; }
            if (options.startDate != null && samePrefix(wanted, options.startDate, i)) min = Math.max(min, options.startDate.get(FIELDS[i]));
            if (options.endDate != null && samePrefix(wanted, options.endDate, i)) max = Math.min(max, options.endDate.get(FIELDS[i]));
            List<String> values = new ArrayList<>();
            for (int v = min; v <= max; v++) values.add(String.valueOf(i == 1 ? v + 1 : v));
            first[i] = min;
            wheels[i].setItems(values);
            int value = Math.max(min, Math.min(max, wanted.get(FIELDS[i])));
            wheels[i].setCurrentItem(value - min);
            wanted.set(FIELDS[i], value);
        }
    }

    private static boolean samePrefix(Calendar a, Calendar b, int upTo) {
        for (int j = 0; j < upTo; j++) if (a.get(FIELDS[j]) != b.get(FIELDS[j])) return false;
        return true;
    }

    private Calendar current() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            int value = first[i] + wheels[i].getCurrentItem();
            if (i == 2) value = Math.min(value, c.getActualMaximum(Calendar.DAY_OF_MONTH));
            c.set(FIELDS[i], value);
        }
        return c;
    }

    @Override
    public void returnData() {
        // The library passes the clicked confirm view; this stub always passes null.
        if (options.timeSelectListener != null) options.timeSelectListener.onTimeSelect(current().getTime(), null);
    }
}
