package com.gallerel.qspay.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.alibaba.fastjson.JSONObject;
import com.flyco.tablayout.CommonTabLayout;
import com.gallerel.qspay.MainActivity;
import com.gallerel.qspay.R;
import com.gallerel.qspay.customview.NumberProgressBar;
import com.gallerel.qspay.host.Host;
import com.gallerel.qspay.host.Server;
import com.gallerel.qspay.ui.activity.home.MessageDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import app.media.KvStore;
import com.tencent.mmkv.MMKV;
import java.security.Permission;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import stubs.server.ServerStandIn;

/** J10 (update), J11, J12, J13, J28: after login, through the main screens, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainScreensJobsTest {
    private final Host host = new Host();

    @Before
    public void start() {
        Server.start();
    }

    @After
    public void stop() {
        Server.stop();
    }

    /**
     * Taps login directly, then takes whatever screen host.run leaves on top after 3 seconds and
     * requires it to be the main screen.
     */
    private Activity login() throws Exception {
        Activity a = host.open("com.gallerel.qspay.ui.activity.LoginActivity");
        ((EditText) a.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) a.findViewById(R.id.et_ps)).setText("abc12345");
        ((CheckBox) a.findViewById(R.id.cb_rule)).setChecked(true);
        a.findViewById(R.id.tv_login).performClick();
        Activity main = host.run(Duration.ofSeconds(3));
        assertTrue(main instanceof MainActivity);
        return main;
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static RecyclerView list(Activity a, int id) {
        // measure with 0 asks for any size; the layout then places the list in a 1080 by 20000
        // box, so rows are created as children and getChildAt can reach them.
        RecyclerView r = a.findViewById(id);
        r.measure(0, 0);
        r.layout(0, 0, 1080, 20000);
        return r;
    }

    @Test
    public void j10UpdateOverlayDownloadsWithProgressAndForcedHasNoCancel() throws Exception {
        // With isForced set to "1" before login, the overlay must hide its close button.
        ServerStandIn.db.getJSONObject("app").put("isForced", "1");
        Activity main = login();
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_update).getVisibility());
        assertEquals("示例v100", text(main, R.id.tv_version));
        assertEquals(View.GONE, main.findViewById(R.id.iv_cancel).getVisibility());
        // Storage permissions are granted before the tap; the 15 seconds of run time let the
        // download reach 100, and a forced update keeps the overlay open afterwards.
        shadowOf(main.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        main.findViewById(R.id.bt_update).performClick();
        host.run(Duration.ofSeconds(15));
        assertEquals(100, ((NumberProgressBar) main.findViewById(R.id.progress_bar)).getProgress());
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_update).getVisibility());
    }

    @Test
    public void aFailedForcedDownloadCanBeStartedAgain() throws Exception {
        ServerStandIn.db.getJSONObject("app").put("isForced", "1");
        Activity main = login();
        ServerStandIn.db.getJSONObject("app").put("file", "newer.apk"); // the offered file is gone
        shadowOf(main.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        main.findViewById(R.id.bt_update).performClick();
        host.run(Duration.ofSeconds(3));
        // After the failure the overlay and its update button are still shown, so the download can
        // be started again.
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_update).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.bt_update).getVisibility());
    }

    @Test
    public void j11TabsFollowPagerCityListsRefreshBackTwiceExits() throws Exception {
        Activity main = login();
        CommonTabLayout tab = main.findViewById(R.id.main_tab);
        ViewPager pager = main.findViewById(R.id.main_container);
        // Tapping tab 2 moves the pager, and moving the pager to 1 moves the tab, so sync runs
        // both ways.
        tab.getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());
        pager.setCurrentItem(1);
        assertEquals(1, tab.getCurrentTab());

        MMKV kv = KvStore.Companion.getOrCreateInstance().getDefaultStore();
        // After login the store holds city version "3" and both lists.
        assertEquals("3", kv.decodeString("cityVersion"));
        assertTrue(kv.decodeString("cityList").contains("福建省"));
        assertTrue(kv.decodeString("mccList").length() > 2);
        // Raising the area version and renaming a city, then reopening the main screen, must
        // replace the cached version and list.
        ServerStandIn.db.getJSONObject("versions").put("areaVersion", "4");
        ServerStandIn.INSTANCE.arr("cities").get(0).put("name", "新福建省");
        host.open(MainActivity.class.getName());
        host.run(Duration.ofSeconds(1));
        assertEquals("4", kv.decodeString("cityVersion"));
        assertTrue(kv.decodeString("cityList").contains("新福建省"));

        // Closes the update overlay before the back presses.
        main.findViewById(R.id.iv_cancel).performClick();
        main.onBackPressed();
        // The first back press only warns and keeps the screen open.
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        SecurityManager old = System.getSecurityManager();
        // System.exit is turned into a SecurityException carrying its status, so the test survives
        // the exit; checkPermission is emptied so the old manager can be put back in finally.
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(Permission p) { }
            @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
        });
        try {
            main.onBackPressed();
            fail("second back within 2 s exits");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(old);
        }
        // The screen is already finishing when exit is called, so finish runs before System.exit.
        assertTrue(main.isFinishing());
    }

    @Test
    public void j12DashboardShowsTodayLedgerTagsAndRefreshes() throws Exception {
        // a newest day with one paid trade of 123.45 by one customer
        ServerStandIn.INSTANCE.arr("transactions").add(JSONObject.parseObject("{payOrderId:'PO1',createTime:'2030-01-02 10:00:00',"
                + "transType:'pay',transState:'S',tradeAmount:12345,customer:'C9',settleBatchId:''}"));
        // The seeded trade of 12345 shows as 123.45, the amount divided by 100.
        Activity main = login();
        assertEquals("林记便利店", text(main, R.id.tv_store_name));
        // The day's amount stays masked until the eye toggle is tapped.
        assertEquals("******", text(main, R.id.tvMoneyDay));
        main.findViewById(R.id.tbEye).performClick();
        assertEquals("123.45", text(main, R.id.tvMoneyDay));
        assertEquals("1", text(main, R.id.tvCounts));
        assertEquals("1", text(main, R.id.tvGKCounts));
        RecyclerView ledger = list(main, R.id.rcyLedger);
        // Three ledger rows, the first being the seeded trade with a plus sign.
        assertEquals(3, ledger.getChildCount());
        assertEquals("+123.45", ((TextView) ledger.getChildAt(0).findViewById(R.id.tvMoney)).getText().toString());
        assertEquals("支付宝认证", ((TextView) list(main, R.id.rcyTag).getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ivThree).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ivFour).getVisibility());

        // The store name changes only after the merchant record is edited and the home list is
        // refreshed.
        ServerStandIn.INSTANCE.merchant().put("merchantName", "林记超市");
        ((SmartRefreshLayout) main.findViewById(R.id.refresh_home)).autoRefresh();
        host.run(Duration.ofSeconds(2));
        assertEquals("林记超市", text(main, R.id.tv_store_name));
    }

    @Test
    public void j13MessagesPageLoadMoreAndOpeningMarksRead() throws Exception {
        Activity main = login();
        SmartRefreshLayout refresh = main.findViewById(R.id.refresh);
        RecyclerView rcy = main.findViewById(R.id.rcy);
        assertEquals(15, rcy.getAdapter().getItemCount());
        refresh.autoLoadMore();
        host.run(Duration.ofSeconds(2));
        assertEquals(18, rcy.getAdapter().getItemCount());
        refresh.autoRefresh();
        host.run(Duration.ofSeconds(2));
        assertEquals(15, rcy.getAdapter().getItemCount());

        Activity msg = host.open("com.gallerel.qspay.ui.activity.home.MessageActivity");
        host.run(Duration.ofSeconds(1));
        RecyclerView rows = list(msg, R.id.rcy_msg);
        assertEquals(15, rows.getAdapter().getItemCount());
        rows.getChildAt(0).performClick();
        Activity detail = host.run(Duration.ofSeconds(1));
        assertTrue(detail instanceof MessageDetailActivity);
        assertEquals("活动提醒 #18", text(detail, R.id.tvTitle));
        JSONObject stored = ServerStandIn.INSTANCE.arr("messages").stream()
                .filter(m -> m.getIntValue("id") == 5017).findFirst().get();
        assertEquals("1", stored.getString("isRead"));
    }

    @Test
    public void noMessagesShowsTheEmptyHint() throws Exception {
        // With no messages stored, the empty view beside the list is shown with its hint.
        ServerStandIn.INSTANCE.arr("messages").clear();
        Activity main = login();
        View frame = (View) main.findViewById(R.id.refresh).getParent();
        assertEquals(View.VISIBLE, frame.findViewById(R.id.empty_view).getVisibility());
        assertEquals("暂无消息～", text(frame, R.id.tv_empty));
    }

    @Test
    public void j28MineShowsNameJoinTimeAndUnsettledAmount() throws Exception {
        Activity main = login();
        ((ViewPager) main.findViewById(R.id.main_container)).setCurrentItem(2);
        host.run(Duration.ofSeconds(1));
        View mine = main.findViewById(R.id.refresh_mine);
        assertEquals("林记便利店", text(mine, R.id.tv_name));
        assertEquals("入驻时间：" + ServerStandIn.INSTANCE.merchant().getJSONObject("bank").getString("createTime"), text(mine, R.id.tvTime));
        assertEquals("774.70", text(mine, R.id.tvMoney));
        ServerStandIn.INSTANCE.arr("transactions").clear();
        ((SmartRefreshLayout) mine).autoRefresh();
        host.run(Duration.ofSeconds(2));
        assertEquals("0.00", text(mine, R.id.tvMoney));
    }
}
