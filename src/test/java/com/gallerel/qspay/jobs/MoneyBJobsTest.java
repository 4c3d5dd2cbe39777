package com.gallerel.qspay.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.gallerel.qspay.MainActivity;
import com.gallerel.qspay.R;
import com.gallerel.qspay.host.Host;
import com.gallerel.qspay.host.Server;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import stubs.server.ServerStandIn;

/** J29, J30, J35, J36 through their screens against the server stand-in (merchant.json). */
@RunWith(RobolectricTestRunner.class)
public class MoneyBJobsTest {
    /**
     * Package prefix for the mine screens; open and the intent in payResultJ36 join it with a
     * short class name.
     */
    private static final String MINE = "com.gallerel.qspay.ui.activity.mine.";
    private final Host host = new Host();

    @Before
    public void login() throws Exception {
        Server.start();
        Activity a = host.open("com.gallerel.qspay.ui.activity.LoginActivity");
        ((EditText) a.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) a.findViewById(R.id.et_ps)).setText("abc12345");
        ((CheckBox) a.findViewById(R.id.cb_rule)).setChecked(true);
        a.findViewById(R.id.tv_login).performClick();
        // Makes up to 20 one-second runs and replaces a with whatever host.run reports, so the
        // loop stops as soon as that is MainActivity; the assert then fails setup if login never
        // got there.
        for (int i = 0; i < 20 && !(a instanceof MainActivity); i++) a = host.run(Duration.ofSeconds(1));
        assertTrue(a instanceof MainActivity);
    }

    @After
    public void stop() {
        Server.stop();
    }

    /**
     * Asserting performClick fails the test when the view has no click listener, instead of
     * silently doing nothing; host.run then gives the click two seconds of app time, and its
     * activity is returned.
     */
    private Activity tap(View v) throws Exception {
        assertTrue(v.performClick());
        return host.run(Duration.ofSeconds(2));
    }

    private Activity open(String name) throws Exception {
        host.open(MINE + name);
        return host.run(Duration.ofSeconds(2));
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Searches the whole decor view, so views anywhere in the window are found, not only those in
     * the content area.
     */
    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static RecyclerView list(Activity a, int id) {
        return a.findViewById(id);
    }

    @Test
    public void settlementsJ29() throws Exception {
        // 11 paid, unsettled orders: 777.60 traded less 0.38% fees (2.90) = 774.70
        Activity a = open("UnSettlementInfoAct");
        assertEquals("774.70", text(a, R.id.tvMoney));
        assertEquals("共11笔交易", text(a, R.id.tvAllCounts));
        assertEquals(11, list(a, R.id.rcy).getAdapter().getItemCount());
        a = tap(a.findViewById(R.id.tv_sub_title));
        assertEquals("SettlementRecordAct", a.getClass().getSimpleName());
        // getChildAt(0) is the topmost laid-out row, so this checks that the record list puts the
        // newest batch first.
        View newest = list(a, R.id.rcy).getChildAt(0);
        assertEquals("批次号：SB20250603", text(newest, R.id.tvPC));
        assertEquals("结算中", text(newest, R.id.tvType));
        // The batch detail should list just that batch's 5 trades, fewer than the 11 unsettled
        // ones above.
        a = tap(newest.findViewById(R.id.clRoot));
        assertEquals("共5笔交易", text(a, R.id.tvAllCounts));
        assertEquals(5, list(a, R.id.rcy).getAdapter().getItemCount());
        a = tap(a.findViewById(R.id.iv_back));
        assertEquals("SettlementRecordAct", a.getClass().getSimpleName());
    }

    @Test
    public void mergedPayoutJ30() throws Exception {
        Activity a = open("CTAActivity");
        RecyclerView rows = list(a, R.id.rcy_cta);
        assertEquals(11, rows.getAdapter().getItemCount());
        tap(rows.getChildAt(0).findViewById(R.id.rl_root));
        tap(rows.getChildAt(1).findViewById(R.id.rl_root));
        // After the first two rows are selected, the counter reads 2 and the total reads 178.00,
        // the sum of those two orders.
        assertEquals("2", text(a, R.id.tv_counts));
        assertEquals("178.00", text(a, R.id.tv_all_money));
        tap(a.findViewById(R.id.bt_next));
        View dialog = Host.dialog().getWindow().getDecorView();
        assertEquals("2笔", text(dialog, R.id.tv_count));
        a = tap(dialog.findViewById(R.id.bt_ok));
        assertEquals("CTAResultActivity", a.getClass().getSimpleName());
        // This is one more than the 16 that mergeWithNothingSelectedIsRefused expects after a
        // refused merge, so the confirmed merge created exactly one batch.
        assertEquals(17, ServerStandIn.INSTANCE.arr("batches").size());
        a = tap(a.findViewById(R.id.bt_to_status));
        View batch = list(a, R.id.rcy).getChildAt(0);
        assertEquals("结算中", text(batch, R.id.tv_type));
        assertEquals("共2笔", text(batch, R.id.tv_count));
        // The new batch is expected at the top of the status list, holding the two merged orders.
        a = tap(batch.findViewById(R.id.bg_view));
        assertEquals("共2笔交易", text(a, R.id.tv_count));
        assertEquals(2, list(a, R.id.rcy_cta).getAdapter().getItemCount());
    }

    @Test
    public void mergeWithNothingSelectedIsRefused() throws Exception {
        Activity a = open("CTAActivity");
        tap(a.findViewById(R.id.bt_next));
        assertEquals("请先选择需要合并的订单", ShadowToast.getTextOfLatestToast());
        assertEquals(16, ServerStandIn.INSTANCE.arr("batches").size());
    }

    @Test
    public void ratesAndCouponsJ35() throws Exception {
        Activity a = open("RateActivity");
        RecyclerView rates = list(a, R.id.rcy_rate);
        assertEquals(3, rates.getAdapter().getItemCount());
        assertEquals("优惠中", text(rates.getChildAt(0), R.id.tv_discount));
        // Only the first rate row is marked as discounted, and tapping it leads to the coupon
        // screen.
        a = tap(rates.getChildAt(0).findViewById(R.id.cl_root));
        assertEquals("CoupobAct", a.getClass().getSimpleName());
        View coupon = list(a, R.id.rcy).getChildAt(0);
        assertEquals("费率减免券", text(coupon, R.id.tv_title));
        assertEquals("有效期：2025-06-01至2025-12-31", text(coupon, R.id.tv_time));
        tap(a.findViewById(R.id.view_right));
        // After view_right is tapped, the list has no items and the empty view shows in its place.
        assertEquals(0, list(a, R.id.rcy).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, a.findViewById(R.id.empty_view).getVisibility());
    }

    @Test
    public void payResultJ36() throws Exception {
        // Opens the result screen directly with extras: type 0 is the case expected to show the
        // failure heading, with msg as the reason text.
        Intent i = new Intent().setClassName(Host.app(), MINE + "CloudPayResultAct")
                .putExtra("type", 0).putExtra("msg", "余额不足");
        Activity a = host.open(i);
        assertEquals("交易失败", text(a, R.id.tv_type));
        assertEquals("余额不足", text(a, R.id.tv_reason));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_reason).getVisibility());
    }
}
