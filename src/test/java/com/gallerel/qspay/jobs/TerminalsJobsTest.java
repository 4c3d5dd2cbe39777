package com.gallerel.qspay.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.fastjson.JSONObject;
import com.gallerel.qspay.MainActivity;
import com.gallerel.qspay.R;
import com.gallerel.qspay.adapter.PaymentToolsAdapter;
import com.gallerel.qspay.host.Host;
import com.gallerel.qspay.host.Server;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import stubs.server.ServerStandIn;

/** J18-J22, J26, J27 through their screens against the server stand-in (merchant.json). */
@RunWith(RobolectricTestRunner.class)
public class TerminalsJobsTest {
    private static final String HOME = "com.gallerel.qspay.ui.activity.home.";
    private final Host host = new Host();

    @Before
    public void login() throws Exception {
        Server.start();
        Activity a = host.open("com.gallerel.qspay.ui.activity.LoginActivity");
        type(a, R.id.et_phone, "13800000001");
        type(a, R.id.et_ps, "abc12345");
        ((CheckBox) a.findViewById(R.id.cb_rule)).setChecked(true);
        tap(a.findViewById(R.id.tv_login));
        // Makes up to 50 half-second runs while polling host.top(); unlike the other suites there
        // is no assert afterwards, so a failed login only shows up in the test that follows.
        for (int i = 0; i < 50 && !(host.top() instanceof MainActivity); i++) host.run(Duration.ofMillis(500));
    }

    @After
    public void stop() {
        Server.stop();
    }

    private Activity tap(View v) throws Exception {
        assertTrue(v.performClick());
        return host.run(Duration.ofSeconds(2));
    }

    /**
     * Extras are key=value strings handed to host.open; the activity that was opened is returned,
     * not the one host.run reports, so callers keep the opened screen even if it starts another.
     */
    private Activity open(String name, String... extras) throws Exception {
        Activity a = host.open(HOME + name, extras);
        host.run(Duration.ofSeconds(2));
        return a;
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static RecyclerView rows(Activity a) {
        return a.findViewById(R.id.rcy);
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position that has no laid-out holder, so
     * this works only for rows on screen; the cast gives access to the adapter's binding.
     */
    private static PaymentToolsAdapter.ViewHolder holder(Activity tools, int i) {
        return (PaymentToolsAdapter.ViewHolder) rows(tools).findViewHolderForAdapterPosition(i);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Linear scan that returns the first record whose field equals value, or null; calling
     * value.equals keeps records that lack the key from throwing.
     */
    private static JSONObject find(String table, String key, String value) {
        for (JSONObject o : ServerStandIn.INSTANCE.arr(table)) if (value.equals(o.getString(key))) return o;
        return null;
    }

    @Test
    public void paymentToolsJ18() throws Exception {
        // Grants the location, storage and phone-state permissions before the screen opens, so its
        // permission checks pass rather than prompting.
        shadowOf((Application) Host.app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE);
        Activity tools = open("PaymentToolsAct");
        assertEquals(2, rows(tools).getAdapter().getItemCount());
        // The first tool's pay-code button opens the QR overlay, whose text is read from the same
        // activity.
        tap(holder(tools, 0).getBinding().btnPayCode);
        assertEquals("NO.SN2024000101", text(tools, R.id.tvSnCode)); // the payment QR overlay
        tap(tools.findViewById(R.id.clQrCode));
        Activity add = tap(tools.findViewById(R.id.tvAdd));
        type(add, R.id.etName, "收银台三号");
        type(add, R.id.etSNCode, "SN2024000199");
        Activity pick = tap(add.findViewById(R.id.tvAddress));
        type(pick, R.id.etContent, "华强");
        // One second of app time lets the address search answer before its first result row is
        // tapped.
        host.run(Duration.ofSeconds(1));
        tap(rows(pick).getChildAt(0));
        assertEquals("广东省-深圳市-福田区-华强北路", text(add, R.id.tvAddress));
        Activity result = tap(add.findViewById(R.id.tvBand));
        assertEquals("绑定成功", text(result, R.id.tvType));
        JSONObject t = find("terminals", "snCode", "SN2024000199");
        assertEquals("收银台三号", t.getString("terminalName"));
        assertEquals("广东省-深圳市-福田区-华强北路", t.getString("terAddress"));
        tap(result.findViewById(R.id.btOK));
        // Goes from 2 to 3 tools, the same starting count of two that addWithoutSnIsRefused checks
        // in the terminals table.
        assertEquals(3, rows(tools).getAdapter().getItemCount());
        // rename the first tool from its detail page
        Activity detail = tap(holder(tools, 0).getBinding().clDetail);
        Activity rename = tap(detail.findViewById(R.id.tvName));
        type(rename, R.id.etName, "前台收银");
        tap(rename.findViewById(R.id.tvChange));
        assertEquals("前台收银", text(detail, R.id.tvName));
        assertEquals("前台收银", find("terminals", "snCode", "SN2024000101").getString("terminalName"));
    }

    @Test
    public void addWithoutSnIsRefused() throws Exception {
        Activity add = open("AddPaymentAct");
        type(add, R.id.etName, "收银台三号");
        tap(add.findViewById(R.id.tvBand));
        assertEquals("请输入收款工具编号", toast());
        assertEquals(2, ServerStandIn.INSTANCE.arr("terminals").size());
    }

    @Test
    public void boundSnIsRefused() throws Exception {
        Activity add = open("AddPaymentAct");
        type(add, R.id.etName, "收银台三号");
        type(add, R.id.etSNCode, "SN2024000102");
        ((TextView) add.findViewById(R.id.tvAddress)).setText("福州市鼓楼区杨桥路88号");
        // tap returning the same activity shows that the form stayed open.
        assertEquals(add, tap(add.findViewById(R.id.tvBand)));
        assertEquals("该机具已绑定", toast());
    }

    @Test
    public void activationRewardJ19() throws Exception {
        Activity a = open("PaymentActiveAct", "terminalCode=T0001", "typeName=云音箱", "code=SN2024000101");
        assertEquals("活动达标", text(a, R.id.tvStatus));
        assertEquals("50.00元", text(a, R.id.tvRewardMoney));
        tap(a.findViewById(R.id.btGetMoney));
        View dialog = Host.dialog().getWindow().getDecorView();
        assertNotNull(text(dialog, R.id.tvName));
        tap(dialog.findViewById(R.id.btOK));
        assertEquals("提现已受理", text(a, R.id.tvStatus));
        assertEquals(View.GONE, a.findViewById(R.id.btGetMoney).getVisibility());
        assertEquals("2", ServerStandIn.INSTANCE.getDb().getJSONObject("reach").getString("settleStatus"));
        Activity record = tap(a.findViewById(R.id.tvSubTitle));
        assertEquals(1, rows(record).getAdapter().getItemCount());
    }

    @Test
    public void codePlatesJ20() throws Exception {
        Activity a = open("ConnectCodePlateAct", "snCode=SN2024000101");
        assertEquals(2, rows(a).getAdapter().getItemCount());
        Activity deal = tap(a.findViewById(R.id.tvAdd));
        assertEquals("添加关联", text(deal, R.id.tv_title));
        assertEquals(2, rows(deal).getAdapter().getItemCount());
        // Tapping confirm before any row is chosen should only raise the toast.
        tap(deal.findViewById(R.id.tvClick));
        assertEquals("请先选择收款工具", toast());
        tap(rows(deal).getChildAt(0));
        a = tap(deal.findViewById(R.id.tvClick));
        assertEquals("添加关联成功", toast());
        // Plate QR00003 is now bound to the first terminal, and the plate list grows from 2 to 3.
        assertEquals("SN2024000101", find("plates", "snCode", "QR00003").getString("boundTo"));
        assertEquals("ConnectCodePlateAct", a.getClass().getSimpleName());
        assertEquals(3, rows(a).getAdapter().getItemCount());
    }

    @Test
    public void cashiersJ21() throws Exception {
        Activity a = open("CashierManageAct");
        View row = rows(a).getChildAt(0);
        assertEquals("林记便利店", text(row, R.id.tvName));
        assertEquals("关联收款工具：2个", text(row, R.id.tvCount));
    }

    @Test
    public void authenticationJ22() throws Exception {
        Activity ali = open("AlipayAuthenAct");
        assertEquals("支付宝商户号：M8800001", text(ali, R.id.tvCode));
        assertEquals("请林*梅本人前往支付宝进行商家认证", text(ali, R.id.tvName));
        Activity wx = open("WechatAuthenAct");
        assertEquals("微信商户号：M8800001", text(wx, R.id.tvCode));
        tap(wx.findViewById(R.id.tvCopy));
        ClipboardManager clip = (ClipboardManager) Host.app().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button should put the bare merchant number on the clipboard, without the label
        // text shown on screen.
        assertEquals("M8800001", clip.getPrimaryClip().getItemAt(0).getText().toString());
        shadowOf((Application) Host.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(wx.findViewById(R.id.btAuthen));
        // No WeChat app is installed under Robolectric, so the authentication button ends in the
        // install toast.
        assertEquals("您暂未安装微信APP，请先前往安装", toast());
    }

    @Test
    public void signCardJ26() throws Exception {
        Activity banks = open("QYCardDetailActivity");
        assertEquals(2, rows(banks).getAdapter().getItemCount());
        assertEquals("信用卡", text(rows(banks).getChildAt(0), R.id.tv_bank_name));
        Activity a = open("SignCardCertificaActivity");
        assertEquals("*小梅", text(a, R.id.tv_name));
        // The card number is typed with spaces, so the screen must accept the grouped form.
        type(a, R.id.et_bank_code, "6225 8800 1234 5678");
        type(a, R.id.et_phont, "13800000001");
        tap(a.findViewById(R.id.tv_sure));
        assertEquals("请阅读并同意《中付快捷支付服务协议》", toast());
        tap(a.findViewById(R.id.view_rule));
        tap(a.findViewById(R.id.tv_sure));
        assertEquals(View.VISIBLE, a.findViewById(R.id.et_code).getVisibility());
        assertEquals("138****0001", text(a, R.id.tv_phone_code));
        Field f = ServerStandIn.class.getDeclaredField("smsCodes");
        f.setAccessible(true);
        type(a, R.id.et_code, ((Map<?, ?>) f.get(ServerStandIn.INSTANCE)).get("13800000001").toString());
        tap(a.findViewById(R.id.bt_right));
        assertEquals("签约卡认证成功！", text(Host.dialog().getWindow().getDecorView(), R.id.tv_content));
        assertEquals("S", ServerStandIn.INSTANCE.arr("cardAuthRecords").get(0).getString("authStatus"));
    }

    @Test
    public void shortCardNumberIsRefused() throws Exception {
        Activity a = open("SignCardCertificaActivity");
        // An eight-digit number is refused with the length toast before any agreement check.
        type(a, R.id.et_bank_code, "62258800");
        tap(a.findViewById(R.id.tv_sure));
        assertEquals("银行卡长度有误，请重新输入", toast());
    }

    @Test
    public void signatureJ27() throws Exception {
        shadowOf((Application) Host.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity a = open("SignatureActivity");
        tap(a.findViewById(R.id.bt_save));
        assertEquals("请先签名", toast());
        View pad = ((ViewGroup) a.findViewById(R.id.fl_view)).getChildAt(0);
        // All three events share the down time t; event times t, t+50 and t+90 and the move from
        // (20,20) to (120,80) draw one stroke, so the pad is no longer empty.
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 120, 80, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 90, MotionEvent.ACTION_UP, 120, 80, 0));
        Thread.sleep(600); // the save button lets through one tap in 600 ms
        tap(a.findViewById(R.id.bt_save));
        assertEquals("签名成功", toast());
    }
}
