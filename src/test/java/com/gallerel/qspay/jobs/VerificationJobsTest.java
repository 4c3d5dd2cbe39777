package com.gallerel.qspay.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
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
import com.alibaba.fastjson.JSONObject;
import stubs.server.ServerStandIn;

/** J23-J25, J31-J34, J37 through their screens against the server stand-in (merchant.json). */
@RunWith(RobolectricTestRunner.class)
public class VerificationJobsTest {
    private static final String APP = "com.gallerel.qspay.ui.activity.";
    private final Host host = new Host();

    @Before
    public void login() throws Exception {
        Server.start();
        // Granted once before login, so every test's camera, storage and media-image checks pass
        // without a prompt.
        shadowOf((Application) Host.app()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        Activity a = host.open(APP + "LoginActivity");
        ((EditText) a.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) a.findViewById(R.id.et_ps)).setText("abc12345");
        ((CheckBox) a.findViewById(R.id.cb_rule)).setChecked(true);
        tap(a.findViewById(R.id.tv_login));
        until(() -> host.top().getClass().getSimpleName().equals("MainActivity"));
    }

    @After
    public void stop() {
        Server.stop();
    }

    /** Runs the app, in real time too (the server answers on other threads), until the condition holds. */
    private Activity until(java.util.function.BooleanSupplier done) throws Exception {
        // Makes at most 100 rounds of 200 ms of app time plus 30 ms of real sleep (about 3 s of
        // real waiting); the assert after the loop turns a timeout into a test failure.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            host.run(Duration.ofMillis(200));
            Thread.sleep(30);
        }
        assertTrue(done.getAsBoolean());
        return host.top();
    }

    /** Runs the app for about a second of real time. */
    private Activity settle() throws Exception {
        // Always runs all 20 rounds with no early exit, so every tap or open costs about one
        // second of real sleep even when nothing is pending.
        for (int i = 0; i < 20; i++) {
            host.run(Duration.ofMillis(200));
            Thread.sleep(50);
        }
        return host.top();
    }

    private Activity tap(View v) throws Exception {
        assertTrue(v.performClick());
        return settle();
    }

    private Activity open(String name, String... extras) throws Exception {
        host.open(APP + name, extras);
        return settle();
    }

    /** Taps a button of the dialog on top. */
    private Activity dialogTap(int id) throws Exception {
        return tap(Host.dialog().getWindow().getDecorView().findViewById(id));
    }

    /** Takes the card photo on the camera screen on top and hands its result back to the opener. */
    private Activity shoot(Activity opener) throws Exception {
        // The camera screen must already be on top; after the shutter tap it must be finishing,
        // meaning it has set its result.
        Activity cam = host.top();
        assertEquals("IDCardActivity", cam.getClass().getSimpleName());
        tap(cam.findViewById(R.id.bt_take_photo));
        assertTrue(cam.isFinishing());
        // Robolectric does not deliver a finished activity's result to its opener, so the camera's
        // request intent, result code and data are passed by hand.
        shadowOf(opener).receiveResult(cam.getIntent(), shadowOf(cam).getResultCode(), shadowOf(cam).getResultIntent());
        return settle();
    }

    /** Taps a photo slot and chooses the camera (the host's shoots at once), until the photo is uploaded. */
    private Activity snap(Activity a, int slot) throws Exception {
        int stored = ServerStandIn.INSTANCE.getFiles().size();
        tap(a.findViewById(slot));
        dialogTap(R.id.tv_camera);
        until(() -> ServerStandIn.INSTANCE.getFiles().size() > stored);
        return settle();
    }

    /** Taps a photo slot and chooses the gallery: ticks its first photo and confirms. */
    private Activity pickPhoto(Activity a, int slot) throws Exception {
        int stored = ServerStandIn.INSTANCE.getFiles().size();
        tap(a.findViewById(slot));
        Activity gallery = dialogTap(R.id.tv_photo);
        // The grid and its buttons come from the picture library's own resources, not the app's R.
        androidx.recyclerview.widget.RecyclerView grid = gallery.findViewById(com.luck.picture.lib.R.id.recycler);
        tap(grid.getChildAt(0).findViewById(com.luck.picture.lib.R.id.btnCheck));
        tap(gallery.findViewById(com.luck.picture.lib.R.id.ps_complete_select));
        until(() -> ServerStandIn.INSTANCE.getFiles().size() > stored);
        return settle();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** Confirms the picker on top (its wheels at their first rows). */
    private Activity pick(Activity a) throws Exception {
        // tv_sure is looked up in the activity's decor view, since the picker sits in that window.
        return tap(a.getWindow().getDecorView().findViewById(R.id.tv_sure));
    }

    /** On the card form (RealNameTwoActivity): photographs the card, then picks its city and first sub-branch. */
    private void settleCard(Activity two) throws Exception {
        tap(two.findViewById(R.id.btChange));
        dialogTap(R.id.tv_camera);
        shoot(two);
        // Waits until recognition of the photographed card fills the bank name, then checks the
        // card number and bank read from it.
        until(() -> text(two, R.id.tv_bank_name).length() > 0);
        assertEquals("6222021001001234567", text(two, R.id.et_new_bank));
        assertEquals("中国工商银行", text(two, R.id.tv_bank_name));
        tap(two.findViewById(R.id.view_bank_city));
        pick(two);
        Activity sub = tap(two.findViewById(R.id.view_bank_city_branch));
        androidx.recyclerview.widget.RecyclerView rows = sub.findViewById(R.id.rcy_bank);
        assertEquals(2, rows.getAdapter().getItemCount());
        tap(rows.getChildAt(0).findViewById(R.id.tvName));
        // The sub-branch screen's result is handed back by hand, as in shoot, before the branch
        // name is checked on the form.
        shadowOf(two).receiveResult(sub.getIntent(), shadowOf(sub).getResultCode(), shadowOf(sub).getResultIntent());
        settle();
        assertEquals("中国工商银行福州杨桥支行", text(two, R.id.tv_city_branch));
    }

    @Test
    public void realNameJ32() throws Exception {
        Activity a = open("mine.RealNameOneActivity");
        tap(a.findViewById(R.id.tv_next));
        // Next with no photo is refused with the front-side toast.
        assertEquals("请上传身份证正面照", ShadowToast.getTextOfLatestToast());
        tap(a.findViewById(R.id.iv_front));
        dialogTap(R.id.tv_camera);
        shoot(a);
        // the back side from the gallery, through the crop screen
        pickPhoto(a, R.id.iv_other_side);
        // Waits for the read of the two ID sides to fill the name, then checks the name and ID
        // number.
        until(() -> text(a, R.id.et_name).length() > 0);
        assertEquals("林小梅", text(a, R.id.et_name));
        assertEquals("350102199001011234", text(a, R.id.et_id_card));
        // a shop photo from the picker's camera goes up to OSS beside the two ID sides
        snap(a, R.id.iv_store);
        tap(a.findViewById(R.id.view_type_city));
        pick(a);
        assertEquals("福建省福州市鼓楼区", text(a, R.id.tv_city));
        ((EditText) a.findViewById(R.id.tv_address)).setText("福州市鼓楼区杨桥路99号");
        tap(a.findViewById(R.id.view_type));
        pick(a);
        Activity two = tap(a.findViewById(R.id.tv_next));
        assertEquals("RealNameTwoActivity", two.getClass().getSimpleName());
        assertEquals("林*梅", text(two, R.id.et_name));
        settleCard(two);
        Activity result = tap(two.findViewById(R.id.tv_submit));
        assertEquals("RealNameResultActivity", result.getClass().getSimpleName());
        assertEquals("等待审核！", text(result, R.id.tv_top_content));
        JSONObject app = ServerStandIn.INSTANCE.arr("realNameApplications").get(0);
        // Four fields of the first application are joined with spaces so that one assertion covers
        // the ID number, sub-city code, MCC code and ID end date.
        assertEquals("350102199001011234 350102 5411 20380101", app.getString("legalIdcardNo") + " " + app.getString("subCityCode")
                + " " + app.getString("mccCode") + " " + app.getString("pidEndDate"));
        // Submitting also updates the merchant's bank record with the branch number of the chosen
        // sub-branch.
        assertEquals("102391000011", ServerStandIn.INSTANCE.merchant().getJSONObject("bank").getString("lbnkNo"));
        Activity show = open("mine.RealNameShowActivity");
        // The show screen masks the ID number, keeping the first four and last four digits.
        assertEquals("3501**********1234", text(show, R.id.tv_id_code));
        assertEquals("超市、便利店", text(show, R.id.tv_management_type));
    }

    @Test
    public void bankCardJ31() throws Exception {
        Activity a = open("mine.BankCardActivity");
        assertEquals("中国工商银行", text(a, R.id.tv_bank_name));
        assertEquals("6222***********4567", text(a, R.id.tv_bank_card));
        Activity two = tap(a.findViewById(R.id.bt_change_bank));
        assertEquals("更换银行卡", text(two, R.id.tv_title));
        // Submitting before a card photo is refused with the debit-card toast.
        tap(two.findViewById(R.id.tv_submit));
        assertEquals("请上传借记卡照片", ShadowToast.getTextOfLatestToast());
        settleCard(two);
        Activity result = tap(two.findViewById(R.id.tv_submit));
        assertEquals("ChangeBankResultAct", result.getClass().getSimpleName());
        assertEquals("审核通过", text(result, R.id.tv_type));
        // The merchant's bank record now points at an uploaded image whose path contains /img/IMG.
        assertTrue(ServerStandIn.INSTANCE.merchant().getJSONObject("bank").getString("bankAboveImg").contains("/img/IMG"));
    }

    @Test
    public void cardCaptureJ37() throws Exception {
        // Opens the capture screen on its own with card type 3 under the extra key shown, and
        // checks that a crop overlay drawable is set.
        Activity cam = host.open(new Intent().setClassName(Host.app(), APP + "mine.IDCardActivity").putExtra("com.gallerel.daonerpos.CardType", 3));
        assertTrue(((android.widget.ImageView) cam.findViewById(R.id.iv_camera_crop)).getDrawable() != null);
        View mask = cam.findViewById(R.id.view_mask);
        tap(cam.findViewById(R.id.bt_take_photo));
        assertEquals(200, shadowOf(cam).getResultCode());
        BitmapFactory.Options o = new BitmapFactory.Options();
        // inJustDecodeBounds fills only outWidth and outHeight, so the saved image's size is read
        // without decoding its pixels.
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(shadowOf(cam).getResultIntent().getStringExtra("image_path"), o);
        // the mask's area and 16dp more each way, cut from the frame the camera took
        int dp16 = Math.round(16 * cam.getResources().getDisplayMetrics().density);
        assertEquals((mask.getMeasuredWidth() + dp16) + "x" + (mask.getMeasuredHeight() + dp16), o.outWidth + "x" + o.outHeight);
    }

    @Test
    public void storeInfoJ33() throws Exception {
        Activity a = open("mine.StoreInfoAct");
        assertEquals("林记便利", text(a, R.id.tvStoreName));
        assertEquals("92350102MA0000001X", text(a, R.id.tvYYCode));
        assertEquals("*小梅", text(a, R.id.tv_person_name));
        assertEquals("福州市鼓楼区杨桥路88号", text(a, R.id.tv_address));
    }

    @Test
    public void smallMerchantsJ34() throws Exception {
        // The msg extra is expected to reach the add screen as its hint text.
        Activity list = open("mine.SmallMerchantsRecordAct", "msg=请选择实际经营的地址");
        androidx.recyclerview.widget.RecyclerView rows = list.findViewById(R.id.rcy);
        assertEquals(1, rows.getAdapter().getItemCount());
        Activity add = tap(list.findViewById(R.id.bt_add));
        assertEquals("请选择实际经营的地址", text(add, R.id.tv_hint_content));
        tap(add.findViewById(R.id.view_type_city));
        pick(add);
        tap(add.findViewById(R.id.bt_submit));
        // Submitting without an address is refused with the address toast.
        assertEquals("请输入您的店铺经营地址", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.tv_address)).setText("福州市台江区八一七中路2号");
        tap(add.findViewById(R.id.view_type));
        pick(add);
        tap(add.findViewById(R.id.bt_submit));
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast());
        // The add screen finishes with result code 200, and that result is then handed to the list
        // screen by hand so the list reloads.
        assertEquals(200, shadowOf(add).getResultCode());
        shadowOf(list).receiveResult(add.getIntent(), 200, shadowOf(add).getResultIntent());
        // The list grows from 1 to 2 entries after the reload; settle lets it finish laying out
        // before the second row is tapped.
        until(() -> rows.getAdapter().getItemCount() == 2);
        settle();
        tap(rows.getChildAt(1).findViewById(R.id.content));
        dialogTap(R.id.bt_ok);
        until(() -> rows.getChildAt(1).findViewById(R.id.iv_default).getVisibility() == View.VISIBLE);
        assertEquals("1", ServerStandIn.INSTANCE.arr("smallMerchants").get(1).getString("status"));
    }

    @Test
    public void storeCertificationJ23() throws Exception {
        Activity cer = open("home.EnterCerAct");
        // The rejected application shows its status and the rejection reason.
        assertEquals("驳回", text(cer, R.id.tv_type));
        assertEquals("门头照不清晰，请重新上传", text(cer, R.id.tv_des));
        Activity auth = tap(cer.findViewById(R.id.bt_change));
        assertEquals("林小梅", text(auth, R.id.et_operator));
        // the other's-shop tab: the legal person's ID front through the camera, uploaded and read
        tap(auth.findViewById(R.id.view_other));
        // The other's-shop tab hides the store-name field.
        assertEquals(View.GONE, auth.findViewById(R.id.et_store_name).getVisibility());
        // a category picked on this tab leaves the own-shop tab's category as it was
        tap(auth.findViewById(R.id.view_type_o));
        pick(auth);
        assertEquals("超市、便利店", text(auth, R.id.tv_type));
        tap(auth.findViewById(R.id.iv_front));
        dialogTap(R.id.tv_camera);
        shoot(auth);
        until(() -> text(auth, R.id.et_id_card_o).length() > 0);
        assertEquals("林小梅 350102199001011234", text(auth, R.id.et_name_o) + " " + text(auth, R.id.et_id_card_o));
        // back to the own-shop tab, prefilled from the rejected application
        tap(auth.findViewById(R.id.view_my));
        ((EditText) auth.findViewById(R.id.et_store_name)).setText("");
        // After the own-shop store name is cleared, next is refused with the store-name toast.
        tap(auth.findViewById(R.id.tv_next));
        assertEquals("请输入店铺名称", ShadowToast.getTextOfLatestToast());
        // the licence photo is read into the form; a new door photo is uploaded
        snap(auth, R.id.view_license);
        // The licence photo's read result fills the store name and credit code together; the name
        // is then overwritten before submitting.
        assertEquals("福州市鼓楼区林记便利店 92350102MA0000001X", text(auth, R.id.et_store_name) + " " + text(auth, R.id.et_code));
        snap(auth, R.id.iv_store);
        ((EditText) auth.findViewById(R.id.et_store_name)).setText("林记便利(杨桥店)");
        // the form closes after the camera's screens and hands its result back
        assertEquals(cer, tap(auth.findViewById(R.id.tv_next)));
        assertEquals("审核中", text(cer, R.id.tv_type));
        assertEquals("林记便利(杨桥店)", text(cer, R.id.tv_name));
        assertEquals(2, ServerStandIn.INSTANCE.arr("storeApplications").size());
        String door = ServerStandIn.INSTANCE.arr("storeApplications").get(1).getString("bizDoorImg");
        // The door image path is cut from its "img/" onward to match a stored file key; if the
        // path has no "img/", substring(-1) throws instead of failing the assert.
        assertTrue(ServerStandIn.INSTANCE.getFiles().containsKey(door.substring(door.indexOf("img/"))));
    }

    @Test
    public void supplementJ24() throws Exception {
        Activity list = open("home.CompleteInfoListActivity");
        // Host.texts gives each row's name and status in turn, so the ID-card entry (first) and
        // the shop-photo entry (fourth) start unsupplied.
        assertEquals("[法人身份证, 未补充, 人脸识别, 已补充, 意愿核身, 已补充, 店铺照片, 未补充]",
                Host.texts(list.findViewById(R.id.rcy)).toString());
        Activity id = tap(list.findViewById(R.id.tv_submit));
        assertEquals("*小梅", text(id, R.id.tv_name));
        tap(id.findViewById(R.id.tv_submit));
        assertEquals("请上传身份证正面照", ShadowToast.getTextOfLatestToast());
        tap(id.findViewById(R.id.iv_front));
        dialogTap(R.id.tv_camera);
        shoot(id);
        tap(id.findViewById(R.id.iv_other_side));
        dialogTap(R.id.tv_camera);
        shoot(id);
        Activity biz = tap(id.findViewById(R.id.tv_submit));
        // the ID card step is supplied; the next pending one (shop photos) opens
        assertEquals("CompleteStorePhotoActivity", biz.getClass().getSimpleName());
        JSONObject m = ServerStandIn.INSTANCE.merchant();
        assertTrue(m.getJSONObject("additional").getString("crpBelowImg").startsWith("upload/"));
        // Entry 0 of additionalModifyConfig matches the ID-card row, the first row in the list
        // above, and is now marked Y.
        assertEquals("Y", m.getJSONArray("additionalModifyConfig").getJSONObject(0).getString("isChanged"));
        tap(biz.findViewById(R.id.tv_submit));
        assertEquals("请先上传店铺门头照", ShadowToast.getTextOfLatestToast());
        snap(biz, R.id.iv_store);
        pickPhoto(biz, R.id.iv_store_in);
        // both photos (one taken, one from the gallery) are compressed, uploaded to OSS and sent;
        // the chain ends back on the main screen
        assertEquals("MainActivity", tap(biz.findViewById(R.id.tv_submit)).getClass().getSimpleName());
        String door = m.getJSONObject("additional").getString("bizDoorImg");
        assertTrue(door.startsWith("upload/M8800001/"));
        // The door photo's stored bytes must not be empty, so a real compressed image was
        // uploaded.
        assertTrue(ServerStandIn.INSTANCE.getFiles().get(door).length > 0);
        // Entry 3 matches the shop-photo row, the fourth row in the list, so both pending steps
        // are now marked Y.
        assertEquals("Y", m.getJSONArray("additionalModifyConfig").getJSONObject(3).getString("isChanged"));
    }

    @Test
    public void unionPayJ25() throws Exception {
        // The province and city codes passed as extras are shown as names in the city field.
        Activity a = open("home.PerfectUnionPayInfoAct", "pro_code=350000", "city_code=350100", "legal_person_name=林小梅");
        assertEquals("福建省 福州市", text(a, R.id.tv_city));
        tap(a.findViewById(R.id.tv_submit));
        assertEquals("请输入详细经营地址", ShadowToast.getTextOfLatestToast());
        tap(a.findViewById(R.id.view_right));
        // After view_right, the test submits through tv_submit_2, whose first refusal is the
        // missing debit-card photo.
        tap(a.findViewById(R.id.tv_submit_2));
        assertEquals("请上传借记卡照片", ShadowToast.getTextOfLatestToast());
        tap(a.findViewById(R.id.iv_bank_front));
        dialogTap(R.id.tv_camera);
        shoot(a);
        until(() -> text(a, R.id.et_bank_name).length() > 0);
        // another card number typed over the recognised one: the bank is looked up by its BIN
        ((EditText) a.findViewById(R.id.tv_card_code)).setText("6217001234567890123");
        // Typing over the recognised number clears the bank name, so identify must look it up
        // again.
        assertEquals("", text(a, R.id.et_bank_name));
        tap(a.findViewById(R.id.bt_identify));
        assertEquals("中国建设银行", text(a, R.id.et_bank_name));
        tap(a.findViewById(R.id.view_type));
        pick(a);
        Activity r = tap(a.findViewById(R.id.tv_submit_2));
        assertEquals("审核通过！", text(r, R.id.tv_type));
        assertEquals("6217001234567890123", ServerStandIn.INSTANCE.merchant().getJSONObject("bank").getString("bankCardNo"));
    }
}
