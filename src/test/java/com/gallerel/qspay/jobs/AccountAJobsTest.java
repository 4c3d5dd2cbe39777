/*
 * Drives the app's account flows screen by screen under Robolectric against ServerStandIn. It
 * covers consent on first run, login and its refusals, an expired session, password reset by SMS
 * code, changing phone and password, session data handed to web pages, the version check, and push
 * messages. Each test starts with no open activities, empty key-value stores and a started server.
 * All screen actions go through Host, which advances the main looper and opens the activities the
 * app starts. Server answers arrive on other threads, so waits poll real time through until, and
 * each tap first waits out the screens' double-tap guard.
 */
package com.gallerel.qspay.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import app.api.AppConfig;
import app.media.KvStore;
import app.util.ActivityStack;
import app.web.JsBridge;
import cn.jpush.android.api.CustomMessage;
import com.gallerel.qspay.MainActivity;
import com.gallerel.qspay.R;
import com.gallerel.qspay.host.Host;
import com.gallerel.qspay.host.Server;
import com.gallerel.qspay.service.PushMessageService;
import com.gallerel.qspay.ui.activity.ChangePSActivity;
import com.gallerel.qspay.ui.activity.CommonWebviewActivity;
import com.gallerel.qspay.ui.activity.LoginActivity;
import com.gallerel.qspay.ui.activity.mine.SettingActivity;
import com.tencent.mmkv.MMKV;
import java.lang.reflect.Field;
import java.security.Permission;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import stubs.server.ServerStandIn;

/** J1–J4, J9, J10 (About), J38: through the screens, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountAJobsTest {
    /**
     * JUnit builds a new instance per test, so each test gets its own Host with an empty activity
     * stack.
     */
    private final Host host = new Host();
    private static final String LOGIN = "com.gallerel.qspay.ui.activity.LoginActivity";

    @Before
    public void setUp() {
        // Finishing leftover activities and clearing both stores first keeps consent, tokens and
        // remembered credentials from one test out of the next.
        ActivityStack.INSTANCE.finishAll();
        store().clearAll();
        KvStore.Companion.getOrCreateInstance().getSpecialStore().clearAll();
        Server.start();
    }

    @After
    public void tearDown() {
        Server.stop();
    }

    private static MMKV store() {
        return KvStore.Companion.getOrCreateInstance().getDefaultStore();
    }

    /** Runs the app until the condition holds (network answers arrive on other threads). */
    private Activity until(BooleanSupplier c) throws Exception {
        // Gives up after 15 seconds of wall clock; the assertion below then fails with "condition
        // not reached".
        long end = System.currentTimeMillis() + 15000;
        while (!c.getAsBoolean() && System.currentTimeMillis() < end) {
            // Each round advances the looper by 100 ms and sleeps briefly so network threads can
            // deliver their answers.
            host.run(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue("condition not reached", c.getAsBoolean());
        return host.top();
    }

    private Activity untilTop(Class<?> cls) throws Exception {
        return until(() -> cls.isInstance(host.top()));
    }

    private Activity open(String cls) throws Exception {
        // One short run after opening lets the screen's posted start-up work finish before the
        // test touches its views.
        Activity a = host.open(cls);
        host.run(Duration.ofMillis(100));
        return a;
    }

    private Activity open(Intent i) throws Exception {
        Activity a = host.open(i);
        host.run(Duration.ofMillis(100));
        return a;
    }

    private Dialog dialog() throws Exception {
        until(() -> Host.dialog() != null);
        return Host.dialog();
    }

    /**
     * Sets the text directly, with no key events; the screens read the field when the button is
     * tapped.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** A tap, after a pause longer than the screens' double-tap guard (600 ms of wall clock). */
    private void click(Activity a, int id) throws Exception {
        host.run(Duration.ofMillis(100));
        Thread.sleep(650);
        // performClick returns true only when the view has a click listener, so a tap on an
        // unwired view fails here.
        assertTrue(a.findViewById(id).performClick());
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The code the server stand-in sent to the phone (what the user reads off the SMS). */
    private static String sms(String phone) {
        try {
            // Reads the private smsCodes map of ServerStandIn, keyed by phone number; it holds
            // null until a code has been sent.
            Field f = ServerStandIn.class.getDeclaredField("smsCodes");
            f.setAccessible(true);
            return (String) ((Map<?, ?>) f.get(ServerStandIn.INSTANCE)).get(phone);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private Activity login(String phone, String pwd, boolean remember) throws Exception {
        Activity a = open(LOGIN);
        type(a, R.id.et_phone, phone);
        type(a, R.id.et_ps, pwd);
        ((CheckBox) a.findViewById(R.id.cb_ps)).setChecked(remember);
        ((CheckBox) a.findViewById(R.id.cb_rule)).setChecked(true);
        click(a, R.id.tv_login);
        return a;
    }

    // J1: first run shows the consent dialog; its span opens the agreement page; 同意 stores consent, opens login.
    @Test
    public void consentAgreeStoresConsentAndOpensLogin() throws Exception {
        open("com.gallerel.qspay.SpalashActivity");
        Dialog d = dialog();
        TextView hint = d.findViewById(R.id.tv_hint);
        assertTrue(hint.getText().toString().contains("《隐私政策》"));
        ClickableSpan[] spans = ((Spanned) hint.getText()).getSpans(0, hint.length(), ClickableSpan.class);
        // Two clickable links are expected; the first is checked to open the agreement URL.
        assertEquals(2, spans.length);
        spans[0].onClick(hint);
        Activity web = untilTop(CommonWebviewActivity.class);
        assertEquals(AppConfig.INSTANCE.agreementUrl(), web.getIntent().getStringExtra("url"));
        // Finishing the web page and running the looper lets Host destroy it and resume the screen
        // below, where the dialog still shows.
        web.finish();
        host.run(Duration.ofMillis(200));
        d.findViewById(R.id.bt_ok).performClick();
        untilTop(LoginActivity.class);
        assertTrue(store().decodeBool(AppConfig.INSTANCE.agreementKey(), false));
    }

    // J1: 取消 exits the app.
    @Test
    public void consentCancelExits() throws Exception {
        Activity splash = open("com.gallerel.qspay.SpalashActivity");
        Dialog d = dialog();
        SecurityManager old = System.getSecurityManager();
        // Turns System.exit into a SecurityException so the test JVM keeps running, and allows
        // every other permission check, including restoring the previous manager in finally.
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(Permission p) { }
            @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
        });
        String exit = null;
        try {
            d.findViewById(R.id.tv_cancle).performClick();
        } catch (SecurityException e) {
            exit = e.getMessage();
        } finally {
            System.setSecurityManager(old);
        }
        assertEquals("exit 0", exit);
        assertTrue(splash.isFinishing());
        // Cancelling must leave consent unstored, so the dialog appears again on the next start.
        assertFalse(store().decodeBool(AppConfig.INSTANCE.agreementKey(), false));
    }

    // J2 (and J1's stored-consent branches): a typed login opens Main, stores the token, is remembered.
    @Test
    public void loginOpensMainAndIsRemembered() throws Exception {
        // With consent already stored, the splash screen skips the dialog and goes to login.
        store().encode(AppConfig.INSTANCE.agreementKey(), true);
        open("com.gallerel.qspay.SpalashActivity");
        untilTop(LoginActivity.class);
        login("13800000001", "abc12345", true);
        untilTop(MainActivity.class);
        assertFalse(store().decodeString(AppConfig.INSTANCE.tokenKey(), "").isEmpty());
        // 1001 is the user id ServerStandIn returns for this phone number.
        assertEquals("1001", String.valueOf(store().decodeLong(AppConfig.INSTANCE.userIdKey(), 0L)));
        // Because remember was true, a new login screen is pre-filled with the phone and password.
        Activity again = open(LOGIN);
        assertEquals("13800000001", ((EditText) again.findViewById(R.id.et_phone)).getText().toString());
        assertEquals("abc12345", ((EditText) again.findViewById(R.id.et_ps)).getText().toString());
        // With a token stored, the splash screen goes straight to Main.
        open("com.gallerel.qspay.SpalashActivity");
        untilTop(MainActivity.class);
    }

    // J2: empty fields and a wrong password are refused.
    @Test
    public void loginRefusesEmptyFieldsAndWrongPassword() throws Exception {
        Activity a = open(LOGIN);
        click(a, R.id.tv_login);
        assertEquals("请输入登录账号", toast());
        type(a, R.id.et_phone, "13800000001");
        click(a, R.id.tv_login);
        assertEquals("请输入登录密码", toast());
        // A wrong password keeps the login screen on top and stores no token.
        login("13800000001", "wrong123", false);
        until(() -> "账号或密码错误".equals(toast()));
        assertTrue(host.top() instanceof LoginActivity);
        assertEquals("", store().decodeString(AppConfig.INSTANCE.tokenKey(), ""));
    }

    // J2: without the protocol ticked the agreement dialog opens; 同意并登录 logs in.
    @Test
    public void loginWithoutProtocolAsksForAgreement() throws Exception {
        Activity a = open(LOGIN);
        type(a, R.id.et_phone, "13800000002");
        type(a, R.id.et_ps, "cash6789");
        click(a, R.id.tv_login);
        Dialog d = dialog();
        assertTrue(Host.texts(d.getWindow().getDecorView()).contains("同意并登录"));
        d.findViewById(R.id.bt_ok).performClick();
        untilTop(MainActivity.class);
        assertTrue(store().decodeBool(AppConfig.INSTANCE.agreeProtocolKey(), false));
    }

    // J2: a call answered with an expired token shows 登录超时, clears the store, returns to login.
    @Test
    public void expiredTokenReturnsToLogin() throws Exception {
        // A token that ServerStandIn does not accept makes the next server call answer as an
        // expired login.
        store().encode(AppConfig.INSTANCE.tokenKey(), "expired");
        Activity about = open("com.gallerel.qspay.ui.activity.mine.AboutAppActivity");
        click(about, R.id.view_version);
        // Waits for the dialog that has bt_to_login, since Host.dialog only returns the latest
        // dialog shown.
        until(() -> Host.dialog() != null && Host.dialog().findViewById(R.id.bt_to_login) != null);
        Dialog d = Host.dialog();
        assertTrue(Host.texts(d.getWindow().getDecorView()).contains("登录超时"));
        d.findViewById(R.id.bt_to_login).performClick();
        untilTop(LoginActivity.class);
        assertEquals("", store().decodeString(AppConfig.INSTANCE.tokenKey(), ""));
    }

    // J3: from the login screen: SMS code, password rules, reset, back on login; the new password logs in.
    @Test
    public void forgottenPasswordReset() throws Exception {
        Activity login = open(LOGIN);
        click(login, R.id.tv_get_ps);
        Activity a = untilTop(ChangePSActivity.class);
        type(a, R.id.et_id_no, "13800000001");
        click(a, R.id.tv_send_code);
        // The countdown text appears only after the code request succeeds, so the code is in
        // smsCodes by then.
        until(() -> ((TextView) a.findViewById(R.id.tv_send_code)).getText().toString().endsWith("s后重新获取"));
        type(a, R.id.et_code, sms("13800000001"));
        // A password of letters only is refused before anything is sent to the server.
        type(a, R.id.et_ps, "abcdefgh");
        click(a, R.id.tv_login);
        assertEquals("密码必须包含数字和字母", toast());
        type(a, R.id.et_ps, "newpass99");
        click(a, R.id.tv_login);
        until(() -> "修改成功".equals(toast()));
        // The same LoginActivity instance comes back on top: the reset screen finishes instead of
        // opening a new login.
        assertEquals(login, untilTop(LoginActivity.class));
        login("13800000001", "newpass99", false);
        untilTop(MainActivity.class);
    }

    // J4: identity check, code to the new phone, new phone and password log in.
    @Test
    public void changePhoneAndPasswordWithoutOldPhone() throws Exception {
        Activity a = open("com.gallerel.qspay.ui.activity.UnPhoneChangePSActivity");
        type(a, R.id.etName, "林小梅");
        type(a, R.id.et_id_code, "350102199001011234");
        // The old phone is left too short on purpose, so the change is refused only at tv_change,
        // after the code was sent.
        type(a, R.id.et_old_phone, "1380000");
        type(a, R.id.et_phone_new, "13900000009");
        click(a, R.id.tv_send_code);
        until(() -> sms("13900000009") != null);
        type(a, R.id.et_code, sms("13900000009"));
        type(a, R.id.et_ps, "newpass88");
        click(a, R.id.tv_change);
        assertEquals("请输入正确格式的原手机号", toast());
        type(a, R.id.et_old_phone, "13800000001");
        click(a, R.id.tv_change);
        untilTop(LoginActivity.class);
        // The success toast is checked after returning, so it survives the reset screen finishing.
        assertEquals("修改成功", toast());
        login("13900000009", "newpass88", false);
        untilTop(MainActivity.class);
    }

    // J9: the web page gets the token; the H5 home gets token and user id, and its bridge the user info.
    @Test
    public void webPagesCarryTheSession() throws Exception {
        login("13800000001", "abc12345", false);
        untilTop(MainActivity.class);
        String token = store().decodeString(AppConfig.INSTANCE.tokenKey(), "");
        // An explicit intent carries url and title as extras, as the app's own callers pass them.
        Activity web = open(new Intent(Host.app(), CommonWebviewActivity.class)
                .putExtra("url", AppConfig.INSTANCE.privacyUrl()).putExtra("title", "隐私政策"));
        assertEquals("隐私政策", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
        // The session token is appended to the page address as a query parameter.
        assertEquals(AppConfig.INSTANCE.privacyUrl() + "?token=" + token,
                shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        Activity full = open("com.gallerel.qspay.ui.activity.FullScreenWebActivity");
        WebView wv = full.findViewById(R.id.webview);
        // The full-screen page loads its address only after asynchronous work, hence the wait.
        until(() -> shadowOf(wv).getLastLoadedUrl() != null);
        assertTrue(shadowOf(wv).getLastLoadedUrl().endsWith("?token=" + token + "&userId=1001&nativeSource=Android"));
        ((JsBridge) shadowOf(wv).getJavascriptInterface("android")).getUserInfo();
        until(() -> shadowOf(wv).getLastEvaluatedJavascript() != null);
        String js = shadowOf(wv).getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith("javascript:testH5Func(") && js.contains("\"phone\":\"13800000001\"")
                && js.contains("\"userId\":\"1001\""));
    }

    // J10: the version tap asks the server and shows the update panel for a newer version.
    @Test
    public void aboutVersionTapShowsUpdate() throws Exception {
        login("13800000001", "abc12345", false);
        untilTop(MainActivity.class);
        Activity about = open("com.gallerel.qspay.ui.activity.mine.AboutAppActivity");
        click(about, R.id.view_version);
        until(() -> about.findViewById(R.id.rl_update).getVisibility() == View.VISIBLE);
        // The version text comes from the server's answer, shown once rl_update becomes visible.
        assertEquals("示例v100", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        assertTrue(((TextView) about.findViewById(R.id.tv_update_content)).getText().toString().contains("交易列表按日期筛选"));
    }

    // J38: a push message is broadcast; an opened notification opens Settings.
    @Test
    public void pushMessageBroadcastAndOpen() {
        // No Host or server is needed: the service is called directly with the application
        // context.
        Application app = (Application) Host.app();
        CustomMessage m = new CustomMessage();
        m.message = "您有一笔新交易";
        new PushMessageService().onMessage(app, m);
        // The newest broadcast is taken, so any earlier ones in the list do not matter.
        Intent b = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals("com.gallerel.qspay.message", b.getAction());
        assertEquals("您有一笔新交易", b.getStringExtra("msg"));
        new PushMessageService().onNotifyMessageOpened(app, new cn.jpush.android.api.NotificationMessage());
        // Opening the notification starts the settings screen; Host never runs here, so the
        // started intent is still queued.
        assertEquals(SettingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
