package com.gallerel.qspay.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cn.hutool.crypto.SmUtil;
import com.alibaba.fastjson.JSONObject;
import com.contrarywind.view.WheelView;
import com.gallerel.qspay.R;
import com.gallerel.qspay.host.Host;
import com.gallerel.qspay.host.Server;
import com.skydoves.androidveil.VeilRecyclerFrameView;
import java.time.Duration;
import java.util.Calendar;
import java.util.HashMap;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import stubs.server.ServerStandIn;

/** J14, J15, J16, J17 through their screens against the server stand-in (merchant.json). */
@RunWith(RobolectricTestRunner.class)
public class MoneyAJobsTest {
    /**
     * Package prefixes for the screens opened by class name.
     */
    private static final String HOME = "com.gallerel.qspay.ui.activity.home.";
    private static final String MINE = "com.gallerel.qspay.ui.activity.mine.";
    private final Host host = new Host();
    private final ServerStandIn server = ServerStandIn.INSTANCE;

    @Before
    public void login() throws Exception {
        Server.start();
        Activity a = host.open("com.gallerel.qspay.ui.activity.LoginActivity");
        ((EditText) a.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) a.findViewById(R.id.et_ps)).setText("abc12345");
        ((CheckBox) a.findViewById(R.id.cb_rule)).setChecked(true);
        tap(a.findViewById(R.id.tv_login));
        // Gives up after 50 settle rounds even if the main screen never shows; the tests then fail
        // on their own checks.
        for (int i = 0; i < 50 && !host.top().getClass().getSimpleName().equals("MainActivity"); i++) settle();
    }

    @After
    public void stop() {
        Server.stop();
    }

    /** Runs the app while the server's answers arrive (they take real time). */
    private Activity settle() throws Exception {
        // Eight rounds of 60 ms sleep and 250 ms run add up to at least 480 ms of real time and 2
        // seconds of app time.
        for (int i = 0; i < 8; i++) {
            Thread.sleep(60);
            host.run(Duration.ofMillis(250));
        }
        return host.top();
    }

    private Activity tap(View v) throws Exception {
        // The assert fails when the view has no click listener.
        assertTrue(v.performClick());
        return settle();
    }

    private Activity open(String name, String... extras) throws Exception {
        host.open(name, extras);
        return settle();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static RecyclerView rows(Activity a) {
        View v = a.findViewById(R.id.rcy);
        // The list may be wrapped in a veil frame, and then the inner list holds the adapter.
        return v instanceof VeilRecyclerFrameView ? ((VeilRecyclerFrameView) v).getRecyclerView() : (RecyclerView) v;
    }

    /** Picks a day in the transaction list's date picker, opened by the given field. */
    private void pick(Activity a, int field, int year, int month, int day) throws Exception {
        tap(a.findViewById(field));
        View decor = a.getWindow().getDecorView();
        // The year wheel starts five years before the current year, so the index is year minus
        // that start; if it is 2027, 2025 becomes index 3. Month and day wheels start at 1, so
        // both are taken down by one.
        int first = Calendar.getInstance().get(Calendar.YEAR) - 5;
        ((WheelView) decor.findViewById(R.id.year)).selectItem(year - first);
        ((WheelView) decor.findViewById(R.id.month)).selectItem(month - 1);
        ((WheelView) decor.findViewById(R.id.day)).selectItem(day - 1);
        tap(decor.findViewById(R.id.tv_finish));
    }

    /** Drags a finger up the list and past its end, as a user pulls up for the next page. */
    private Activity pullUp(Activity a) throws Exception {
        View v = a.findViewById(R.id.refresh);
        // Starts one pixel above the bottom edge; 100 moves of 40 px at 16 ms steps drag 4000 px
        // up, and the lift happens at the last point.
        float x = v.getWidth() / 2f, y = v.getHeight() - 1;
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 100; i++) v.dispatchTouchEvent(MotionEvent.obtain(t, t + 16 * i, MotionEvent.ACTION_MOVE, x, y - 40 * i, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 16 * 101, MotionEvent.ACTION_UP, x, y - 40 * 100, 0));
        return settle();
    }

    private JSONObject trans(String id) {
        // get throws if no stored trade has this order id.
        return server.arr("transactions").stream().filter(t -> id.equals(t.getString("payOrderId"))).findFirst().get();
    }

    @Test
    public void ledgerJ14() throws Exception {
        // The ledger opens from the dashboard's "more" link; its first row is the newest day,
        // 2025-06-07, with 178.00 from 2 customers.
        Activity a = tap(settle().findViewById(R.id.tvLedgerMore));
        assertEquals("林记便利店", text(a, R.id.tvName));
        assertEquals(15, rows(a).getAdapter().getItemCount());
        View day = rows(a).getChildAt(0);
        assertEquals("2025-06-07", text(day, R.id.tvTime));
        assertEquals("178.00", text(day, R.id.tvMoney));
        assertEquals("2", text(day, R.id.tvGKCounts));
        a = tap(day.findViewById(R.id.clRoot));
        assertEquals("LedgerDetailAct", a.getClass().getSimpleName());
        assertEquals("178.00", text(a, R.id.tvMoney));
        // The day's detail lists its two trades, the first showing +22.00.
        assertEquals(2, rows(a).getAdapter().getItemCount());
        assertEquals("+22.00", text(rows(a).getChildAt(0), R.id.tvMoney));
    }

    @Test
    public void transactionsFilteredJ15() throws Exception {
        Activity a = open(HOME + "UserTransactionActivity");
        assertEquals(15, rows(a).getAdapter().getItemCount());
        tap(a.findViewById(R.id.view_select));
        // Dates 3 to 5 June with the failed state give 2 rows, and the chosen range is shown
        // joined by 至.
        pick(a, R.id.tv_start_time, 2025, 6, 3);
        pick(a, R.id.tv_end_time, 2025, 6, 5);
        tap(a.findViewById(R.id.fl_fail));
        tap(a.findViewById(R.id.tv_query));
        assertEquals("2025-06-03至2025-06-05", text(a, R.id.tv_select_content));
        assertEquals(2, rows(a).getAdapter().getItemCount());
        View row = rows(a).getChildAt(0);
        assertEquals("交易失败", text(row, R.id.tv_type));
        // The first row opens the detail of order PO20250605017 with its failure reason.
        a = tap(row.findViewById(R.id.tv_to_contact));
        assertEquals("PO20250605017", text(a, R.id.tv_order_code));
        assertEquals("156.00", text(a, R.id.tv_money));
        assertEquals("交易失败：密码错误", text(a, R.id.tv_type));
    }

    @Test
    public void transactionsPageOnPullUpJ15() throws Exception {
        Activity a = open(HOME + "UserTransactionActivity");
        // Each pull adds one page: 15 to 30, then 11 more to 41, which is less than a full page.
        assertEquals(30, rows(pullUp(a)).getAdapter().getItemCount());
        assertEquals(41, rows(pullUp(a)).getAdapter().getItemCount());
    }

    @Test
    public void aRefusedEndDateIsNotKeptAsTheEnd() throws Exception {
        Activity a = open(HOME + "UserTransactionActivity");
        tap(a.findViewById(R.id.view_select));
        pick(a, R.id.tv_start_time, 2025, 6, 3);
        // An end day before the start is refused, and the end field keeps its placeholder.
        pick(a, R.id.tv_end_time, 2025, 6, 1);
        assertEquals("结束时间必须晚于开始时间", ShadowToast.getTextOfLatestToast());
        assertEquals("结束时间", text(a, R.id.tv_end_time));
        // with no end chosen, any start is taken
        pick(a, R.id.tv_start_time, 2025, 6, 2);
        assertEquals("2025-06-02", text(a, R.id.tv_start_time));
    }

    @Test
    public void oneDateAloneIsRefused() throws Exception {
        Activity a = open(HOME + "UserTransactionActivity");
        tap(a.findViewById(R.id.view_select));
        pick(a, R.id.tv_start_time, 2025, 6, 3);
        // A start alone is refused when querying.
        tap(a.findViewById(R.id.tv_query));
        assertEquals("请选择时间", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void slipAndPendingRequeryJ15() throws Exception {
        Activity a = open(HOME + "TransactionResultActivity", "order_id=PO20250607025");
        assertEquals("交易成功", text(a, R.id.tv_type));
        a = tap(a.findViewById(R.id.bt_to));
        assertEquals("PurchaseOrderActivity", a.getClass().getSimpleName());
        assertEquals("PO20250607025", text(a, R.id.tv_order_code));
        // The map copy makes a new record, so changing it leaves the original trade untouched.
        JSONObject pending = new JSONObject(new HashMap<>(trans("PO20250607025")));
        pending.put("payOrderId", "PO20250607026");
        pending.put("transState", "I");
        server.arr("transactions").add(pending);
        a = open(HOME + "QsbTransDetailAct", "order_id=PO20250607026");
        assertEquals("交易处理中", text(a, R.id.tv_type));
        pending.put("transState", "S");
        tap(a.findViewById(R.id.bt_query));
        assertEquals("交易成功", text(a, R.id.tv_type));
        assertEquals(View.GONE, a.findViewById(R.id.bt_query).getVisibility());
    }

    private Activity refundWith(String password) throws Exception {
        server.merchant().put("payPwd", SmUtil.sm3("123456"));
        Activity a = open(HOME + "QsbTransDetailAct", "order_id=PO20250607024");
        a = tap(a.findViewById(R.id.tvRefund));
        assertEquals("RefundAct", a.getClass().getSimpleName());
        ((EditText) a.findViewById(R.id.etRemark)).setText("顾客取消");
        tap(a.findViewById(R.id.tvRefund));
        // The second refund tap opens a popup; the password is typed into it, and settle alone
        // lets the screen act on it.
        View popup = shadowOf((Application) Host.app()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.passworded)).setText(password);
        return settle();
    }

    @Test
    public void refundJ16() throws Exception {
        Activity a = refundWith("123456");
        assertEquals("RefundTransDetailAct", a.getClass().getSimpleName());
        assertEquals("-156.00", text(a, R.id.tv_money));
        assertEquals("退款成功", text(a, R.id.tv_type));
        assertEquals("顾客取消", text(a, R.id.tv_remark));
        // The full 15600 is stored as refunded, which matches the -156.00 shown.
        assertEquals(15600L, trans("PO20250607024").getLongValue("refunded"));
        a = open(HOME + "QsbTransDetailAct", "order_id=PO20250607024");
        // The trade's related list then holds one row with the refund's success text.
        a = tap(a.findViewById(R.id.bgConnect));
        assertEquals(1, rows(a).getAdapter().getItemCount());
        assertTrue(Host.texts(rows(a).getChildAt(0)).contains("退款成功"));
    }

    @Test
    public void wrongOperationPasswordIsRefused() throws Exception {
        Activity a = refundWith("654321");
        assertEquals("RefundAct", a.getClass().getSimpleName());
        assertEquals("操作密码错误", ShadowToast.getTextOfLatestToast());
        // A wrong password leaves the refund screen open and nothing refunded.
        assertEquals(0L, trans("PO20250607024").getLongValue("refunded"));
    }

    @Test
    public void refundWithoutOperationPasswordAsksForOne() throws Exception {
        Activity a = open(HOME + "QsbTransDetailAct", "order_id=PO20250607024");
        assertEquals("QsbTransDetailAct", tap(a.findViewById(R.id.tvRefund)).getClass().getSimpleName());
        assertTrue(Host.texts(Host.dialog().getWindow().getDecorView()).contains("去往设置"));
    }

    private Activity setPassword(String pwd, String again) throws Exception {
        // The screen is opened with a face order number as its extra; both fields are filled
        // before tapping.
        Activity a = open(MINE + "SetRefundPSAct", "face_order_no=FO1");
        ((EditText) a.findViewById(R.id.etPsNew)).setText(pwd);
        ((EditText) a.findViewById(R.id.etPsAgain)).setText(again);
        tap(a.findViewById(R.id.tvChange));
        return a;
    }

    @Test
    public void operationPasswordJ17() throws Exception {
        Activity a = setPassword("135790", "135790");
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        assertEquals(SmUtil.sm3("135790"), server.merchant().getString("payPwd"));
    }

    @Test
    public void shortOrUnequalPasswordIsRefused() throws Exception {
        setPassword("12345", "12345");
        // Five digits are refused as not six, a mismatch is refused, and the stored value stays
        // empty.
        assertEquals("请输入6位数字密码", ShadowToast.getTextOfLatestToast());
        setPassword("123456", "123457");
        assertEquals("请确认两次密码相同", ShadowToast.getTextOfLatestToast());
        assertEquals("", server.merchant().getString("payPwd"));
    }
}
