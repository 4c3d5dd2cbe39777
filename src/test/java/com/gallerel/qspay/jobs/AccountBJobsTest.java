package com.gallerel.qspay.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import app.api.AppConfig;
import app.media.KvStore;
import app.util.ActivityStack;
import com.alibaba.fastjson.JSONObject;
import com.gallerel.qspay.MainActivity;
import com.gallerel.qspay.R;
import com.gallerel.qspay.host.Host;
import com.gallerel.qspay.host.Server;
import com.gallerel.qspay.ui.activity.LoginActivity;
import com.gallerel.qspay.ui.activity.mine.FeedbackAct;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import stubs.server.ServerStandIn;

/** J5–J8 from Settings, through the screens, against the server stand-in (merchant.json). */
@RunWith(RobolectricTestRunner.class)
public class AccountBJobsTest {
    private final Host host = new Host();
    /**
     * Current screen for find, type, tap and text; reassigned by login, setUp, untilShown and some
     * test bodies whenever another screen comes to the top.
     */
    private Activity a;

    @Before
    public void setUp() throws Exception {
        // Finishing leftover screens and clearing the store first means no screen or saved value,
        // the login token included, carries over from an earlier test.
        ActivityStack.INSTANCE.finishAll();
        KvStore.Companion.getOrCreateInstance().getDefaultStore().clearAll();
        Server.start();
        // Logs in with the original password, which changePasswordJ5 relies on as the old
        // password.
        login("abc12345");
        a = host.open("com.gallerel.qspay.ui.activity.mine.SettingActivity");
        host.run(Duration.ofMillis(200));
    }

    @After
    public void tearDown() {
        Server.stop();
    }

    /**
     * Fills phone and password, ticks the rules box and taps login, then waits until the main
     * screen is on top; a wrong password therefore fails the test after 15 seconds.
     */
    private void login(String pwd) throws Exception {
        a = host.open("com.gallerel.qspay.ui.activity.LoginActivity");
        type(R.id.et_phone, "13800000001");
        type(R.id.et_ps, pwd);
        ((CheckBox) find(R.id.cb_rule)).setChecked(true);
        tap(R.id.tv_login);
        until(() -> host.top() instanceof MainActivity);
    }

    /** Runs the app until the condition holds (answers arrive on OkHttp's threads). */
    private void until(BooleanSupplier c) throws Exception {
        // Each round gives the app 100 ms of run time and 20 ms of real time, so answers from
        // background threads can land between rounds; the final assert re-checks, so a timeout
        // fails with the message.
        long end = System.currentTimeMillis() + 15000;
        while (!c.getAsBoolean() && System.currentTimeMillis() < end) {
            host.run(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue("condition not reached", c.getAsBoolean());
    }

    private void untilToast(String text) throws Exception {
        until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The shown view with this id: fragments started over others keep theirs, hidden. */
    private View find(int id) {
        return find(a.getWindow().getDecorView(), id);
    }

    /**
     * Depth-first search that returns the first matching view whose whole ancestor chain is
     * visible, and null when there is none; leaf views skip the loop because the instanceof test
     * is part of its condition.
     */
    private static View find(View v, int id) {
        if (v.getId() == id && v.isShown()) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), id);
            if (f != null) return f;
        }
        return null;
    }

    private void untilShown(int id) throws Exception {
        // Re-reads the top screen on every poll, so after a screen change the later helpers look
        // at the new one.
        until(() -> (a = host.top()) != null && find(id) != null);
    }

    /**
     * The view must be shown, or find returns null and the cast call throws.
     */
    private void type(int id, String text) {
        ((EditText) find(id)).setText(text);
    }

    /** Waits out the screens' 600 ms double-tap guard, then taps. */
    private void tap(int id) throws Exception {
        // 610 ms of real time clears the 600 ms guard by 10 ms; the assert fails when the view has
        // no click listener.
        Thread.sleep(610);
        host.run(Duration.ofMillis(100));
        assertTrue(find(id).performClick());
    }

    private String text(int id) {
        return ((TextView) find(id)).getText().toString();
    }

    /** The code the stand-in "sent" to the phone. */
    private static String sms(String phone) {
        try {
            Field f = ServerStandIn.class.getDeclaredField("smsCodes");
            f.setAccessible(true);
            return (String) ((Map<?, ?>) f.get(ServerStandIn.INSTANCE)).get(phone);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<JSONObject> db(String name) {
        return ServerStandIn.INSTANCE.arr(name);
    }

    private static void confirm() {
        // Taps OK in the current dialog; callers run the app for 300 ms first so the dialog is up.
        assertTrue(Host.dialog().findViewById(R.id.bt_ok).performClick());
    }

    @Test
    public void changePasswordJ5() throws Exception {
        tap(R.id.bg_ps);
        untilShown(R.id.tv_change);
        type(R.id.et_id_no, "abc12345");
        type(R.id.etPsNew, "new12345");
        type(R.id.etPsAgain, "new12346");
        tap(R.id.tv_change);
        // Checked at once after the tap, without waiting, so this check is made on the screen with
        // no server round trip.
        assertEquals("新密码不一致", ShadowToast.getTextOfLatestToast());
        // The repeat field still holds new12346, yet the format message wins, so the format check
        // runs before the match check.
        type(R.id.etPsNew, "newpassword");
        tap(R.id.tv_change);
        assertEquals("密码必须包含数字和字母", ShadowToast.getTextOfLatestToast());
        type(R.id.et_id_no, "abc99999");
        type(R.id.etPsNew, "new12345");
        type(R.id.etPsAgain, "new12345");
        tap(R.id.tv_change);
        // The wrong old password is refused by the server, so this waits for the toast instead of
        // reading it at once.
        untilToast("原密码错误");
        type(R.id.et_id_no, "abc12345");
        tap(R.id.tv_change);
        until(() -> host.top() instanceof LoginActivity);
        login("new12345");
    }

    @Test
    public void changePhoneJ6() throws Exception {
        // Two steps: prove the current number with a code, then enter a new number and its own
        // code.
        tap(R.id.bg_phone);
        untilShown(R.id.btNext);
        assertEquals("13800000001", text(R.id.tvPhone));
        tap(R.id.btNext);
        // Next without a code is refused on the screen before anything is sent.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        tap(R.id.tv_send_code);
        untilToast("发送成功，请注意查收");
        type(R.id.et_code, sms("13800000001"));
        tap(R.id.btNext);
        untilShown(R.id.btChange);
        type(R.id.etPhone, "13900000009");
        tap(R.id.tv_send_code);
        // The send to the new number is answered off the main thread, so the code is polled for.
        until(() -> sms("13900000009") != null);
        type(R.id.et_code, sms("13900000009"));
        tap(R.id.btChange);
        untilToast("修改成功");
        assertEquals("13900000009", db("users").get(0).getString("account"));
        untilShown(R.id.btNext); // the second step pops back to the first
        tap(R.id.iv_back);
        untilShown(R.id.bg_phone);
        tap(R.id.bg_phone);
        untilShown(R.id.btNext);
        assertEquals("13900000009", text(R.id.tvPhone)); // the next change starts from the new number
    }

    @Test
    public void cancellationAndRevocationJ7() throws Exception {
        // Cancellation shows a warning screen, then a code step with a confirm dialog, then a
        // pending state with a call button and a revoke button.
        tap(R.id.bg_cancellation);
        untilShown(R.id.tv_next);
        assertEquals("注销后账户信息将被清除", text(R.id.tv_hint_2));
        assertEquals("将账号13800000001注销", text(R.id.tv_phone));
        tap(R.id.tv_next);
        untilShown(R.id.tv_ok);
        until(() -> text(R.id.tv_person_name).length() > 0);
        // The account shows the first three and last four digits of 13800000001 with the middle
        // four masked.
        assertEquals("138****0001", text(R.id.tv_account));
        tap(R.id.tv_ok);
        assertEquals("请先输入验证码", ShadowToast.getTextOfLatestToast());
        tap(R.id.tv_send_code);
        until(() -> sms("13800000001") != null);
        type(R.id.et_code, sms("13800000001"));
        tap(R.id.tv_ok);
        host.run(Duration.ofMillis(300));
        confirm();
        untilShown(R.id.bt_cancel);
        assertEquals(1, db("cancellations").size());
        // The call permission is granted ahead, so after the dialog is confirmed the dial screen
        // is started with a tel: address.
        shadowOf((Application) Host.app()).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(R.id.bt_phont);
        host.run(Duration.ofMillis(300));
        confirm();
        assertEquals("tel:400-800-1234", shadowOf((Application) Host.app()).peekNextStartedActivity().getDataString());
        tap(R.id.bt_cancel);
        untilToast("撤销成功");
        until(() -> find(R.id.bt_cancel) == null); // popped 300 ms later
        // Revoking removes the record, and the flow starts again from its first screen.
        assertEquals(0, db("cancellations").size());
        tap(R.id.bg_cancellation);
        untilShown(R.id.tv_next);
    }

    @Test
    public void feedbackAndLogoutJ8() throws Exception {
        tap(R.id.bgFeedback);
        until(() -> host.top() instanceof FeedbackAct);
        // until only checks the screen's type, so a is set by hand before the next taps.
        a = host.top();
        tap(R.id.submit);
        assertEquals("请输入您的建议或想法", ShadowToast.getTextOfLatestToast());
        type(R.id.etContent, "希望增加夜间模式");
        tap(R.id.submit);
        untilToast("提交成功，感谢您的反馈");
        assertEquals("希望增加夜间模式", db("feedback").get(0).getString("feedBackInfo"));
        // Settings is opened again because the feedback screen is still on top.
        a = host.open("com.gallerel.qspay.ui.activity.mine.SettingActivity");
        host.run(Duration.ofMillis(200));
        tap(R.id.bt_exit);
        host.run(Duration.ofMillis(300));
        confirm();
        until(() -> host.top() instanceof LoginActivity);
        // Logout leaves no token under the app's token key in the default store.
        assertEquals(null, KvStore.Companion.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.INSTANCE.tokenKey()));
    }
}
