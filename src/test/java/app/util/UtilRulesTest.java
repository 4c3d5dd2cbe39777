/*
 * Pins down the helper behaviour other code relies on: MoneyFormatter's money and phone formats,
 * the repeat-click guard in clickWithTrigger, ActivityStack ordering, and the leniency of the Gson
 * that AppClient builds. Robolectric supplies the real View, Activity and Application objects
 * these helpers need.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import com.gallerel.mybase.retrofit.AppClient;
import com.google.gson.Gson;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The helper rules the screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class UtilRulesTest {
    @Test
    public void moneyAndPhoneFormats() {
        MoneyFormatter f = MoneyFormatter.INSTANCE;
        // Cents become yuan with two decimals: 5 gives 0.05 and 12345 gives 123.45.
        assertEquals("0.05", f.centsToYuan(5));
        assertEquals("123.45", f.centsToYuan(12345));
        // formatPrice cuts 1.239 to 1.23 rather than rounding it up to 1.24.
        assertEquals("1.23", f.formatPrice(1.239));
        // An 11-digit number keeps 3 digits in front and 4 behind, with the middle four starred; a
        // 10-digit input comes back unmasked.
        assertEquals("138****5678", f.maskPhone("13812345678"));
        assertEquals("1381234567", f.maskPhone("1381234567"));
        // maskName keeps the first and last characters of ABC; trimZeros drops the decimal zeros
        // and point of 100.00 but keeps the integer's zeros.
        assertEquals("A*C", f.maskName("ABC"));
        assertEquals("100", f.trimZeros("100.00"));
    }

    @Test
    public void clickWithTriggerDropsRepeatsInsideTheInterval() {
        View v = new View(RuntimeEnvironment.getApplication());
        AtomicInteger clicks = new AtomicInteger();
        // With a 600 ms interval, the second click right after the first is dropped, so the count
        // stays at 1.
        ClickUtilKt.clickWithTrigger(v, 600, x -> { clicks.incrementAndGet(); return kotlin.Unit.INSTANCE; });
        v.performClick();
        v.performClick();
        assertEquals(1, clicks.get());
        // Moving the stored last-click time 700 ms back, past the 600 ms interval, lets the next
        // click through.
        ClickUtilKt.setLastClickTime(v, System.currentTimeMillis() - 700);
        v.performClick();
        assertEquals(2, clicks.get());
    }

    @Test
    public void activityStackFinishesFromTheTop() {
        // Creating the activities registers both in ActivityStack, and b, created last, is on top.
        ActivityController<Activity> a = Robolectric.buildActivity(Activity.class).create();
        ActivityController<Activity> b = Robolectric.buildActivity(Activity.class).create();
        assertEquals(b.get(), ActivityStack.INSTANCE.getTopActivity());
        // finishTop finishes only b and leaves a as the new top; finishAll then finishes a and
        // leaves no top at all.
        ActivityStack.INSTANCE.finishTop();
        assertTrue(b.get().isFinishing());
        assertFalse(a.get().isFinishing());
        assertEquals(a.get(), ActivityStack.INSTANCE.getTopActivity());
        ActivityStack.INSTANCE.finishAll();
        assertTrue(a.get().isFinishing());
        assertNull(ActivityStack.INSTANCE.getTopActivity());
    }

    /**
     * Target type for the Gson test: a String that may arrive as an empty JSON array and an int
     * that may arrive as null.
     */
    public static class Bean { public String name; public String tag; public int count; }

    @Test
    public void gsonTurnsEmptyArraysToEmptyTextAndNullIntsToZero() throws Exception {
        // Reflection with setAccessible invokes buildGson on the AppClient instance to get the
        // Gson it builds.
        Method m = AppClient.class.getDeclaredMethod("buildGson");
        m.setAccessible(true);
        Gson gson = (Gson) m.invoke(AppClient.INSTANCE);
        // An empty array in place of a String reads as empty text, a null in place of an int reads
        // as 0, and an ordinary string passes through.
        Bean b = gson.fromJson("{\"name\":[],\"count\":null,\"tag\":\"t\"}", Bean.class);
        assertEquals("", b.name);
        assertEquals(0, b.count);
        assertEquals("t", b.tag);
    }
}
