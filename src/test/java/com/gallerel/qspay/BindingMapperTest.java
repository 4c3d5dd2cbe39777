/*
 * Checks the generated data-binding mapper. Each layout id in DataBinderMapperImpl.layoutIds is
 * inflated under the app theme and must yield the binding class named after that layout.
 * getDataBinder is then probed with an untagged view, a view tagged for another layout, and a
 * layout for which it returns null.
 */
package com.gallerel.qspay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every bound layout inflates into its own binding; the mapper checks the root's tag. */
@RunWith(RobolectricTestRunner.class)
public class BindingMapperTest {
    @Test
    public void everyLayoutGetsItsBinding() {
        // Wrapping the application in AppTheme lets layouts that use theme attributes inflate.
        ContextThemeWrapper ctx = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(ctx);
        FrameLayout parent = new FrameLayout(ctx);
        int n = DataBinderMapperImpl.layoutIds.size();
        for (int i = 0; i < n; i++) {
            // keyAt gives the layout resource id, from which the entry name and the expected class
            // are derived.
            int layout = DataBinderMapperImpl.layoutIds.keyAt(i);
            String name = ctx.getResources().getResourceEntryName(layout);
            ViewDataBinding b = DataBindingUtil.inflate(inflater, layout, parent, false);
            StringBuilder expected = new StringBuilder();
            // Builds the expected class name: activity_main gives ActivityMain, so
            // ActivityMainBindingImpl. A name with an empty part, such as a double underscore,
            // would throw at charAt(0).
            for (String part : name.split("_")) {
                expected.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(name, expected + "BindingImpl", b.getClass().getSimpleName());
        }
        // This count moves whenever a bound layout is added or removed.
        assertEquals(111, n);
    }

    @Test
    public void aRootWithoutItsTagIsRefused() {
        View v = new View(RuntimeEnvironment.getApplication());
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, v, R.layout.activity_main));
        v.setTag("layout/activity_login_0");
        // A tag naming a different layout than the one asked for is refused with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, v, R.layout.activity_main));
        assertEquals(null, mapper.getDataBinder(null, v, R.layout.loading));
    }
}
