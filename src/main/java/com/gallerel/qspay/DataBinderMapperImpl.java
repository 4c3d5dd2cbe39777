/*
 * Maps this module's data-binding layouts to their generated binding classes and back. A layout
 * resource id first becomes a dense local number from 1 to 111 through layoutIds. getDataBinder
 * then picks one of three range methods by (number - 1) / 50, and that method checks the root
 * view's tag against the expected "layout/<name>_0" string before constructing the binding.
 * getLayoutId goes the other way, from such a tag to the resource id, through InnerLayoutIdLookup,
 * while convertBrIdToString reads names from InnerBrLookup. The tables and the case labels must
 * stay in step, and layouts absent from them yield null or 0.
 */
package com.gallerel.qspay;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallerel.qspay.databinding.ActAddPaymentBindingImpl;
import com.gallerel.qspay.databinding.ActAlipayAuthenBindingImpl;
import com.gallerel.qspay.databinding.ActBindPaymentResultBindingImpl;
import com.gallerel.qspay.databinding.ActCashierManageBindingImpl;
import com.gallerel.qspay.databinding.ActChangeBadPaymentBindingImpl;
import com.gallerel.qspay.databinding.ActChangeBankResultBindingImpl;
import com.gallerel.qspay.databinding.ActCloudPayResultBindingImpl;
import com.gallerel.qspay.databinding.ActConnectCodePlateBindingImpl;
import com.gallerel.qspay.databinding.ActCouponBindingImpl;
import com.gallerel.qspay.databinding.ActDealConnectCodePlateBindingImpl;
import com.gallerel.qspay.databinding.ActEnterCerBindingImpl;
import com.gallerel.qspay.databinding.ActFeedbackBindingImpl;
import com.gallerel.qspay.databinding.ActLedgerDetailBindingImpl;
import com.gallerel.qspay.databinding.ActPaymentActRecordBindingImpl;
import com.gallerel.qspay.databinding.ActPaymentActiveBindingImpl;
import com.gallerel.qspay.databinding.ActPaymentChangeBindingImpl;
import com.gallerel.qspay.databinding.ActPaymentDetailBindingImpl;
import com.gallerel.qspay.databinding.ActPaymentToolsBindingImpl;
import com.gallerel.qspay.databinding.ActQsbTransDetailBindingImpl;
import com.gallerel.qspay.databinding.ActRealTimeLedgerBindingImpl;
import com.gallerel.qspay.databinding.ActRefundBindingImpl;
import com.gallerel.qspay.databinding.ActRefundConnectTransBindingImpl;
import com.gallerel.qspay.databinding.ActRefundTransDetailBindingImpl;
import com.gallerel.qspay.databinding.ActSelectInvestAddressBindingImpl;
import com.gallerel.qspay.databinding.ActSetRefundPsBindingImpl;
import com.gallerel.qspay.databinding.ActSettlementDetailBindingImpl;
import com.gallerel.qspay.databinding.ActSettlementRecordBindingImpl;
import com.gallerel.qspay.databinding.ActSmallMerchantsAddBindingImpl;
import com.gallerel.qspay.databinding.ActSmallMerchantsRecordBindingImpl;
import com.gallerel.qspay.databinding.ActStoreAuthenBindingImpl;
import com.gallerel.qspay.databinding.ActStoreInfoBindingImpl;
import com.gallerel.qspay.databinding.ActSubBranchSelectBindingImpl;
import com.gallerel.qspay.databinding.ActUnSettlementInfoBindingImpl;
import com.gallerel.qspay.databinding.ActUnionPayPerfectResultBindingImpl;
import com.gallerel.qspay.databinding.ActUnionpayInfoPerfectBindingImpl;
import com.gallerel.qspay.databinding.ActWechatAnthenBindingImpl;
import com.gallerel.qspay.databinding.ActivityAboutAppBindingImpl;
import com.gallerel.qspay.databinding.ActivityBankAuthenRootBindingImpl;
import com.gallerel.qspay.databinding.ActivityBankCardBindingImpl;
import com.gallerel.qspay.databinding.ActivityChangePsBindingImpl;
import com.gallerel.qspay.databinding.ActivityCommenWebviewBindingImpl;
import com.gallerel.qspay.databinding.ActivityCompleteIdcardBindingImpl;
import com.gallerel.qspay.databinding.ActivityCompleteInfoListBindingImpl;
import com.gallerel.qspay.databinding.ActivityCompleteStorePhotoBindingImpl;
import com.gallerel.qspay.databinding.ActivityCtaBindingImpl;
import com.gallerel.qspay.databinding.ActivityCtaRecordBindingImpl;
import com.gallerel.qspay.databinding.ActivityCtaResultBindingImpl;
import com.gallerel.qspay.databinding.ActivityFaceCompleteBindingImpl;
import com.gallerel.qspay.databinding.ActivityFaceVertifyCompleteBindingImpl;
import com.gallerel.qspay.databinding.ActivityIdCardBindingImpl;
import com.gallerel.qspay.databinding.ActivityLoginBindingImpl;
import com.gallerel.qspay.databinding.ActivityMainBindingImpl;
import com.gallerel.qspay.databinding.ActivityMessageBindingImpl;
import com.gallerel.qspay.databinding.ActivityMsgShowBindingImpl;
import com.gallerel.qspay.databinding.ActivityPOrderBindingImpl;
import com.gallerel.qspay.databinding.ActivityQyCardDetailBindingImpl;
import com.gallerel.qspay.databinding.ActivityRateBindingImpl;
import com.gallerel.qspay.databinding.ActivityRealNameOneBindingImpl;
import com.gallerel.qspay.databinding.ActivityRealNameResultBindingImpl;
import com.gallerel.qspay.databinding.ActivityRealNameShowBindingImpl;
import com.gallerel.qspay.databinding.ActivityRealNameTwoBindingImpl;
import com.gallerel.qspay.databinding.ActivitySettingBindingImpl;
import com.gallerel.qspay.databinding.ActivitySettleDetailBindingImpl;
import com.gallerel.qspay.databinding.ActivitySignCardCertificaBindingImpl;
import com.gallerel.qspay.databinding.ActivitySignatureBindingImpl;
import com.gallerel.qspay.databinding.ActivitySpalashBindingImpl;
import com.gallerel.qspay.databinding.ActivityTransactionBindingImpl;
import com.gallerel.qspay.databinding.ActivityTransactionResult2BindingImpl;
import com.gallerel.qspay.databinding.ActivityTransactionResultBindingImpl;
import com.gallerel.qspay.databinding.ActivityUnPhoneChangePsBindingImpl;
import com.gallerel.qspay.databinding.ActivityWebFullScreenBindingImpl;
import com.gallerel.qspay.databinding.ActivityWebviewVestBindingImpl;
import com.gallerel.qspay.databinding.BaseToolbarBindingImpl;
import com.gallerel.qspay.databinding.FragChangPhoneTwoBindingImpl;
import com.gallerel.qspay.databinding.FragMessageBindingImpl;
import com.gallerel.qspay.databinding.FragmentCancellationOneBindingImpl;
import com.gallerel.qspay.databinding.FragmentCancellationResultBindingImpl;
import com.gallerel.qspay.databinding.FragmentCancellationTwoBindingImpl;
import com.gallerel.qspay.databinding.FragmentChangPhoneOneBindingImpl;
import com.gallerel.qspay.databinding.FragmentHomeBindingImpl;
import com.gallerel.qspay.databinding.FragmentMineBindingImpl;
import com.gallerel.qspay.databinding.FragmentMineChangePsBindingImpl;
import com.gallerel.qspay.databinding.FragmentSettingBindingImpl;
import com.gallerel.qspay.databinding.ItemAboutCodePlateBindingImpl;
import com.gallerel.qspay.databinding.ItemAddressSearchBindingImpl;
import com.gallerel.qspay.databinding.ItemBankAuthResultBindingImpl;
import com.gallerel.qspay.databinding.ItemBankBranckBindingImpl;
import com.gallerel.qspay.databinding.ItemCashierManageBindingImpl;
import com.gallerel.qspay.databinding.ItemCompleteListBindingImpl;
import com.gallerel.qspay.databinding.ItemCouponBindingImpl;
import com.gallerel.qspay.databinding.ItemCouponUnBindingImpl;
import com.gallerel.qspay.databinding.ItemCtaBindingImpl;
import com.gallerel.qspay.databinding.ItemCtaRecordBindingImpl;
import com.gallerel.qspay.databinding.ItemDealCodePlateBindingImpl;
import com.gallerel.qspay.databinding.ItemHomeLedgerBindingImpl;
import com.gallerel.qspay.databinding.ItemHomePartBindingImpl;
import com.gallerel.qspay.databinding.ItemHomeStoreTypeBindingImpl;
import com.gallerel.qspay.databinding.ItemMessageBindingImpl;
import com.gallerel.qspay.databinding.ItemMyQuotaBindingImpl;
import com.gallerel.qspay.databinding.ItemPaymentActRecordBindingImpl;
import com.gallerel.qspay.databinding.ItemPaymentToolsBindingImpl;
import com.gallerel.qspay.databinding.ItemQyBankQuotaBindingImpl;
import com.gallerel.qspay.databinding.ItemRateBindingImpl;
import com.gallerel.qspay.databinding.ItemRealTimeLedgerBindingImpl;
import com.gallerel.qspay.databinding.ItemRefundConnectTransBindingImpl;
import com.gallerel.qspay.databinding.ItemSettleDetailBindingImpl;
import com.gallerel.qspay.databinding.ItemSettlementRecordBindingImpl;
import com.gallerel.qspay.databinding.ItemSmallMerSelectBindingImpl;
import com.gallerel.qspay.databinding.ItemSmallMerchantsRecordBindingImpl;
import com.gallerel.qspay.databinding.ItemTransactionBindingImpl;
import com.gallerel.qspay.databinding.ItemUnSettlementInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields: every lookup reads static tables filled once when the class is loaded,
 * so separate instances give identical answers. Five methods are overridden. Two build bindings,
 * one for a single view and one for an array. One turns a tag string into a layout id, one turns a
 * small integer into a name, and one lists further mappers. The three public range methods hold
 * the per-layout construction code that getDataBinder dispatches to.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout resource ids and values are local numbers from 1 to 111, assigned in the
   * alphabetical order of the layout names. SparseIntArray.get returns 0 for a missing key. For
   * that reason 0 is never used as a local number, and getDataBinder treats any value that is not
   * above 0 as "not a layout of this mapper". The initial capacity of 111 equals the number of
   * puts below. Every local number here must equal the case label that constructs the same layout
   * in a range method.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(111);

  static {
    // Local numbers 1 to 50 form the first range. For each of them (n - 1) / 50 is 0 in integer
    // division, so getDataBinder hands them to createBindingForIds1To50. For example,
    // act_add_payment gives (1 - 1) / 50 = 0.
    layoutIds.put(R.layout.act_add_payment, 1);
    layoutIds.put(R.layout.act_alipay_authen, 2);
    layoutIds.put(R.layout.act_bind_payment_result, 3);
    layoutIds.put(R.layout.act_cashier_manage, 4);
    layoutIds.put(R.layout.act_change_bad_payment, 5);
    layoutIds.put(R.layout.act_change_bank_result, 6);
    layoutIds.put(R.layout.act_cloud_pay_result, 7);
    layoutIds.put(R.layout.act_connect_code_plate, 8);
    layoutIds.put(R.layout.act_coupon, 9);
    layoutIds.put(R.layout.act_deal_connect_code_plate, 10);
    layoutIds.put(R.layout.act_enter_cer, 11);
    layoutIds.put(R.layout.act_feedback, 12);
    layoutIds.put(R.layout.act_ledger_detail, 13);
    layoutIds.put(R.layout.act_payment_act_record, 14);
    layoutIds.put(R.layout.act_payment_active, 15);
    layoutIds.put(R.layout.act_payment_change, 16);
    layoutIds.put(R.layout.act_payment_detail, 17);
    layoutIds.put(R.layout.act_payment_tools, 18);
    layoutIds.put(R.layout.act_qsb_trans_detail, 19);
    layoutIds.put(R.layout.act_real_time_ledger, 20);
    layoutIds.put(R.layout.act_refund, 21);
    layoutIds.put(R.layout.act_refund_connect_trans, 22);
    layoutIds.put(R.layout.act_refund_trans_detail, 23);
    layoutIds.put(R.layout.act_select_invest_address, 24);
    layoutIds.put(R.layout.act_set_refund_ps, 25);
    layoutIds.put(R.layout.act_settlement_detail, 26);
    layoutIds.put(R.layout.act_settlement_record, 27);
    layoutIds.put(R.layout.act_small_merchants_add, 28);
    layoutIds.put(R.layout.act_small_merchants_record, 29);
    layoutIds.put(R.layout.act_store_authen, 30);
    layoutIds.put(R.layout.act_store_info, 31);
    layoutIds.put(R.layout.act_sub_branch_select, 32);
    layoutIds.put(R.layout.act_un_settlement_info, 33);
    layoutIds.put(R.layout.act_union_pay_perfect_result, 34);
    layoutIds.put(R.layout.act_unionpay_info_perfect, 35);
    layoutIds.put(R.layout.act_wechat_anthen, 36);
    // Names beginning "act_" sort before names beginning "activity_" because at the fourth
    // character '_' (code 95) comes before 'i' (code 105). That puts all 36 act_ layouts at 1 to
    // 36, so activity_about_app starts at 37.
    layoutIds.put(R.layout.activity_about_app, 37);
    layoutIds.put(R.layout.activity_bank_authen_root, 38);
    layoutIds.put(R.layout.activity_bank_card, 39);
    layoutIds.put(R.layout.activity_change_ps, 40);
    layoutIds.put(R.layout.activity_commen_webview, 41);
    layoutIds.put(R.layout.activity_complete_idcard, 42);
    layoutIds.put(R.layout.activity_complete_info_list, 43);
    layoutIds.put(R.layout.activity_complete_store_photo, 44);
    layoutIds.put(R.layout.activity_cta, 45);
    layoutIds.put(R.layout.activity_cta_record, 46);
    layoutIds.put(R.layout.activity_cta_result, 47);
    layoutIds.put(R.layout.activity_face_complete, 48);
    layoutIds.put(R.layout.activity_face_vertify_complete, 49);
    // 50 is the last number of the first range: (50 - 1) / 50 = 49 / 50 = 0. A layout moved to 51
    // would change method even though its name did not change.
    layoutIds.put(R.layout.activity_id_card, 50);
    // 51 opens the second range: (51 - 1) / 50 = 1, so activity_login and the next 49 layouts go
    // to createBindingForIds51To100.
    layoutIds.put(R.layout.activity_login, 51);
    layoutIds.put(R.layout.activity_main, 52);
    layoutIds.put(R.layout.activity_message, 53);
    layoutIds.put(R.layout.activity_msg_show, 54);
    layoutIds.put(R.layout.activity_p_order, 55);
    layoutIds.put(R.layout.activity_qy_card_detail, 56);
    layoutIds.put(R.layout.activity_rate, 57);
    layoutIds.put(R.layout.activity_real_name_one, 58);
    layoutIds.put(R.layout.activity_real_name_result, 59);
    layoutIds.put(R.layout.activity_real_name_show, 60);
    layoutIds.put(R.layout.activity_real_name_two, 61);
    layoutIds.put(R.layout.activity_setting, 62);
    layoutIds.put(R.layout.activity_settle_detail, 63);
    layoutIds.put(R.layout.activity_sign_card_certifica, 64);
    layoutIds.put(R.layout.activity_signature, 65);
    layoutIds.put(R.layout.activity_spalash, 66);
    layoutIds.put(R.layout.activity_transaction, 67);
    // activity_transaction_result takes 68 and activity_transaction_result_2 takes 69 because the
    // shorter name sorts first. Their tags, "layout/activity_transaction_result_0" and
    // "layout/activity_transaction_result_2_0", differ only by the "_2", so each case must test
    // its own full string.
    layoutIds.put(R.layout.activity_transaction_result, 68);
    layoutIds.put(R.layout.activity_transaction_result_2, 69);
    layoutIds.put(R.layout.activity_un_phone_change_ps, 70);
    layoutIds.put(R.layout.activity_web_full_screen, 71);
    layoutIds.put(R.layout.activity_webview_vest, 72);
    layoutIds.put(R.layout.base_toolbar, 73);
    // "frag_" sorts before "fragment_" because at the fifth character '_' (95) comes before 'm'
    // (109). So frag_chang_phone_two and frag_message take 74 and 75, and
    // fragment_cancellation_one follows at 76.
    layoutIds.put(R.layout.frag_chang_phone_two, 74);
    layoutIds.put(R.layout.frag_message, 75);
    layoutIds.put(R.layout.fragment_cancellation_one, 76);
    layoutIds.put(R.layout.fragment_cancellation_result, 77);
    layoutIds.put(R.layout.fragment_cancellation_two, 78);
    layoutIds.put(R.layout.fragment_chang_phone_one, 79);
    layoutIds.put(R.layout.fragment_home, 80);
    layoutIds.put(R.layout.fragment_mine, 81);
    layoutIds.put(R.layout.fragment_mine_change_ps, 82);
    layoutIds.put(R.layout.fragment_setting, 83);
    layoutIds.put(R.layout.item_about_code_plate, 84);
    layoutIds.put(R.layout.item_address_search, 85);
    layoutIds.put(R.layout.item_bank_auth_result, 86);
    layoutIds.put(R.layout.item_bank_branck, 87);
    layoutIds.put(R.layout.item_cashier_manage, 88);
    layoutIds.put(R.layout.item_complete_list, 89);
    layoutIds.put(R.layout.item_coupon, 90);
    layoutIds.put(R.layout.item_coupon_un, 91);
    layoutIds.put(R.layout.item_cta, 92);
    layoutIds.put(R.layout.item_cta_record, 93);
    layoutIds.put(R.layout.item_deal_code_plate, 94);
    layoutIds.put(R.layout.item_home_ledger, 95);
    layoutIds.put(R.layout.item_home_part, 96);
    layoutIds.put(R.layout.item_home_store_type, 97);
    layoutIds.put(R.layout.item_message, 98);
    layoutIds.put(R.layout.item_my_quota, 99);
    // 100 is the last number of the second range: (100 - 1) / 50 = 99 / 50 = 1.
    layoutIds.put(R.layout.item_payment_act_record, 100);
    // 101 opens the third range: (101 - 1) / 50 = 2, so item_payment_tools and the ten layouts
    // after it go to createBindingForIds101To111.
    layoutIds.put(R.layout.item_payment_tools, 101);
    layoutIds.put(R.layout.item_qy_bank_quota, 102);
    layoutIds.put(R.layout.item_rate, 103);
    layoutIds.put(R.layout.item_real_time_ledger, 104);
    layoutIds.put(R.layout.item_refund_connect_trans, 105);
    layoutIds.put(R.layout.item_settle_detail, 106);
    layoutIds.put(R.layout.item_settlement_record, 107);
    layoutIds.put(R.layout.item_small_mer_select, 108);
    layoutIds.put(R.layout.item_small_merchants_record, 109);
    layoutIds.put(R.layout.item_transaction, 110);
    // 111 is the highest number and still yields (111 - 1) / 50 = 2. A layout added as 112 would
    // also give 111 / 50 = 2. It would then need its own case in createBindingForIds101To111, or
    // that method returns null for it. Local numbers up to 150 stay within range 2, and 151 would
    // give 3, which the switch in getDataBinder does not handle.
    layoutIds.put(R.layout.item_un_settlement_info, 111);
  }

  /**
   * Builds the binding for one inflated root view in four steps. It maps the resource id to a
   * local number and returns null at once when that number is 0. Otherwise it reads the view's
   * tag, throws when the tag is absent, and delegates to the range method. The view is not touched
   * for an unknown layout, so a null view does not fail there. Example: R.layout.fragment_home
   * maps to 80, (80 - 1) / 50 = 1, so createBindingForIds51To100 runs and returns a
   * FragmentHomeBindingImpl when the tag is "layout/fragment_home_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The parameter is an R.layout resource id, not a local number. This lookup converts it and
    // yields 0 for every id that was never put into layoutIds.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is fetched once here and handed down, so the range method compares against the
      // very object checked for null on the next step.
      final Object tag = view.getTag();
      // A layout this mapper knows whose root carries no tag is treated as an error, not as an
      // unknown layout. The caller therefore gets an exception here instead of a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits 1 to 111 into buckets of 50: 1-50 gives 0, 51-100 gives 1, and
      // 101-111 gives 2. layoutIds holds no other values, so one of the three cases always
      // matches. The range method's own result, binding or null, is returned directly.
      switch((localizedLayoutId-1)/50) {
        case 0:  {
          // Passes the local number rather than layoutId, because the case labels in the range
          // methods are local numbers.
          return createBindingForIds1To50(component, view, localizedLayoutId, tag);
        }
        case 1:  {
          return createBindingForIds51To100(component, view, localizedLayoutId, tag);
        }
        case 2:  {
          return createBindingForIds101To111(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only when layoutIds has no entry for layoutId. A null from a range method is
    // returned from inside the switch and does not come through here.
    return null;
  }

  /**
   * Builds bindings for local numbers 1 to 50. Each case accepts only the exact tag string of its
   * own layout. A view tagged for another layout, or carrying a tag that is not an equal String,
   * fails the test and gets an IllegalArgumentException naming the expected layout and showing the
   * received tag. A number outside 1 to 50 matches no case and gives null. The method is public,
   * so a direct caller must pass the local number from layoutIds, not an R.layout id.
   */
  public final ViewDataBinding createBindingForIds1To50(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Switches on the local number. For example, internalId 21 selects act_refund, whatever
    // R.layout.act_refund's resource value is.
    switch(internalId) {
      case  1: {
        // The string literal is the receiver of equals, so a null tag makes the test false instead
        // of throwing. On the getDataBinder path a null tag has already been rejected before this
        // point.
        if("layout/act_add_payment_0".equals(tag)) {
          return new ActAddPaymentBindingImpl(component, view);
        }
        // Every case ends in a return or a throw, so control never falls through to the next case.
        // A wrong tag therefore never tries a different layout's binding.
        throw new IllegalArgumentException("The tag for act_add_payment is invalid. Received: " + tag);
      }
      case  2: {
        if("layout/act_alipay_authen_0".equals(tag)) {
          return new ActAlipayAuthenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_alipay_authen is invalid. Received: " + tag);
      }
      case  3: {
        if("layout/act_bind_payment_result_0".equals(tag)) {
          return new ActBindPaymentResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_bind_payment_result is invalid. Received: " + tag);
      }
      case  4: {
        if("layout/act_cashier_manage_0".equals(tag)) {
          return new ActCashierManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_cashier_manage is invalid. Received: " + tag);
      }
      case  5: {
        if("layout/act_change_bad_payment_0".equals(tag)) {
          return new ActChangeBadPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_change_bad_payment is invalid. Received: " + tag);
      }
      case  6: {
        if("layout/act_change_bank_result_0".equals(tag)) {
          return new ActChangeBankResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_change_bank_result is invalid. Received: " + tag);
      }
      case  7: {
        if("layout/act_cloud_pay_result_0".equals(tag)) {
          return new ActCloudPayResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_cloud_pay_result is invalid. Received: " + tag);
      }
      case  8: {
        if("layout/act_connect_code_plate_0".equals(tag)) {
          return new ActConnectCodePlateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_connect_code_plate is invalid. Received: " + tag);
      }
      case  9: {
        if("layout/act_coupon_0".equals(tag)) {
          return new ActCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_coupon is invalid. Received: " + tag);
      }
      case  10: {
        if("layout/act_deal_connect_code_plate_0".equals(tag)) {
          return new ActDealConnectCodePlateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_deal_connect_code_plate is invalid. Received: " + tag);
      }
      case  11: {
        if("layout/act_enter_cer_0".equals(tag)) {
          return new ActEnterCerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_enter_cer is invalid. Received: " + tag);
      }
      case  12: {
        if("layout/act_feedback_0".equals(tag)) {
          return new ActFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_feedback is invalid. Received: " + tag);
      }
      case  13: {
        if("layout/act_ledger_detail_0".equals(tag)) {
          return new ActLedgerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_ledger_detail is invalid. Received: " + tag);
      }
      case  14: {
        if("layout/act_payment_act_record_0".equals(tag)) {
          return new ActPaymentActRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_payment_act_record is invalid. Received: " + tag);
      }
      case  15: {
        if("layout/act_payment_active_0".equals(tag)) {
          return new ActPaymentActiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_payment_active is invalid. Received: " + tag);
      }
      case  16: {
        if("layout/act_payment_change_0".equals(tag)) {
          return new ActPaymentChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_payment_change is invalid. Received: " + tag);
      }
      case  17: {
        if("layout/act_payment_detail_0".equals(tag)) {
          return new ActPaymentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_payment_detail is invalid. Received: " + tag);
      }
      case  18: {
        if("layout/act_payment_tools_0".equals(tag)) {
          return new ActPaymentToolsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_payment_tools is invalid. Received: " + tag);
      }
      case  19: {
        if("layout/act_qsb_trans_detail_0".equals(tag)) {
          return new ActQsbTransDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_qsb_trans_detail is invalid. Received: " + tag);
      }
      case  20: {
        if("layout/act_real_time_ledger_0".equals(tag)) {
          return new ActRealTimeLedgerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_real_time_ledger is invalid. Received: " + tag);
      }
      case  21: {
        // equals compares the whole string, not a prefix. A tag such as
        // "layout/act_refund_connect_trans_0" fails here and is only accepted by case 22, even
        // though it begins with "layout/act_refund".
        if("layout/act_refund_0".equals(tag)) {
          return new ActRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_refund is invalid. Received: " + tag);
      }
      case  22: {
        if("layout/act_refund_connect_trans_0".equals(tag)) {
          return new ActRefundConnectTransBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_refund_connect_trans is invalid. Received: " + tag);
      }
      case  23: {
        if("layout/act_refund_trans_detail_0".equals(tag)) {
          return new ActRefundTransDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_refund_trans_detail is invalid. Received: " + tag);
      }
      case  24: {
        if("layout/act_select_invest_address_0".equals(tag)) {
          return new ActSelectInvestAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_select_invest_address is invalid. Received: " + tag);
      }
      case  25: {
        if("layout/act_set_refund_ps_0".equals(tag)) {
          return new ActSetRefundPsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_set_refund_ps is invalid. Received: " + tag);
      }
      case  26: {
        if("layout/act_settlement_detail_0".equals(tag)) {
          return new ActSettlementDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_settlement_detail is invalid. Received: " + tag);
      }
      case  27: {
        if("layout/act_settlement_record_0".equals(tag)) {
          return new ActSettlementRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_settlement_record is invalid. Received: " + tag);
      }
      case  28: {
        if("layout/act_small_merchants_add_0".equals(tag)) {
          return new ActSmallMerchantsAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_small_merchants_add is invalid. Received: " + tag);
      }
      case  29: {
        if("layout/act_small_merchants_record_0".equals(tag)) {
          return new ActSmallMerchantsRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_small_merchants_record is invalid. Received: " + tag);
      }
      case  30: {
        if("layout/act_store_authen_0".equals(tag)) {
          return new ActStoreAuthenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_store_authen is invalid. Received: " + tag);
      }
      case  31: {
        if("layout/act_store_info_0".equals(tag)) {
          return new ActStoreInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_store_info is invalid. Received: " + tag);
      }
      case  32: {
        if("layout/act_sub_branch_select_0".equals(tag)) {
          return new ActSubBranchSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_sub_branch_select is invalid. Received: " + tag);
      }
      case  33: {
        if("layout/act_un_settlement_info_0".equals(tag)) {
          return new ActUnSettlementInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_un_settlement_info is invalid. Received: " + tag);
      }
      case  34: {
        if("layout/act_union_pay_perfect_result_0".equals(tag)) {
          return new ActUnionPayPerfectResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_union_pay_perfect_result is invalid. Received: " + tag);
      }
      case  35: {
        if("layout/act_unionpay_info_perfect_0".equals(tag)) {
          return new ActUnionpayInfoPerfectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_unionpay_info_perfect is invalid. Received: " + tag);
      }
      case  36: {
        if("layout/act_wechat_anthen_0".equals(tag)) {
          return new ActWechatAnthenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_wechat_anthen is invalid. Received: " + tag);
      }
      // First activity_ layout. Its number 37 follows directly after the 36 act_ layouts, matching
      // the order in layoutIds.
      case  37: {
        if("layout/activity_about_app_0".equals(tag)) {
          return new ActivityAboutAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about_app is invalid. Received: " + tag);
      }
      case  38: {
        if("layout/activity_bank_authen_root_0".equals(tag)) {
          return new ActivityBankAuthenRootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_authen_root is invalid. Received: " + tag);
      }
      case  39: {
        if("layout/activity_bank_card_0".equals(tag)) {
          return new ActivityBankCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_card is invalid. Received: " + tag);
      }
      case  40: {
        if("layout/activity_change_ps_0".equals(tag)) {
          return new ActivityChangePsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_ps is invalid. Received: " + tag);
      }
      case  41: {
        if("layout/activity_commen_webview_0".equals(tag)) {
          return new ActivityCommenWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_commen_webview is invalid. Received: " + tag);
      }
      case  42: {
        if("layout/activity_complete_idcard_0".equals(tag)) {
          return new ActivityCompleteIdcardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complete_idcard is invalid. Received: " + tag);
      }
      case  43: {
        if("layout/activity_complete_info_list_0".equals(tag)) {
          return new ActivityCompleteInfoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complete_info_list is invalid. Received: " + tag);
      }
      case  44: {
        if("layout/activity_complete_store_photo_0".equals(tag)) {
          return new ActivityCompleteStorePhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complete_store_photo is invalid. Received: " + tag);
      }
      case  45: {
        if("layout/activity_cta_0".equals(tag)) {
          return new ActivityCtaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cta is invalid. Received: " + tag);
      }
      case  46: {
        if("layout/activity_cta_record_0".equals(tag)) {
          return new ActivityCtaRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cta_record is invalid. Received: " + tag);
      }
      case  47: {
        if("layout/activity_cta_result_0".equals(tag)) {
          return new ActivityCtaResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cta_result is invalid. Received: " + tag);
      }
      case  48: {
        if("layout/activity_face_complete_0".equals(tag)) {
          return new ActivityFaceCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_face_complete is invalid. Received: " + tag);
      }
      case  49: {
        if("layout/activity_face_vertify_complete_0".equals(tag)) {
          return new ActivityFaceVertifyCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_face_vertify_complete is invalid. Received: " + tag);
      }
      // Last case of this range. A number from 51 upward gets no match here and reaches the final
      // return null.
      case  50: {
        if("layout/activity_id_card_0".equals(tag)) {
          return new ActivityIdCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_id_card is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId with no case here, such as 0 or 51 passed by a direct caller.
    // getDataBinder only routes 1 to 50 to this method.
    return null;
  }

  /**
   * Same pattern for local numbers 51 to 100, activity_login through item_payment_act_record.
   * Example: internalId 73 with tag "layout/base_toolbar_0" returns a BaseToolbarBindingImpl. The
   * same number with tag "layout/fragment_home_0" throws, because that tag is only accepted under
   * 80.
   */
  public final ViewDataBinding createBindingForIds51To100(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case of the second range. Its label must equal the value layoutIds stores for
      // R.layout.activity_login. If the two disagreed, getDataBinder would route that layout to a
      // case expecting a different tag, and the call would throw IllegalArgumentException instead
      // of returning a binding.
      case  51: {
        if("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  52: {
        if("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  53: {
        if("layout/activity_message_0".equals(tag)) {
          return new ActivityMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      case  54: {
        if("layout/activity_msg_show_0".equals(tag)) {
          return new ActivityMsgShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_msg_show is invalid. Received: " + tag);
      }
      case  55: {
        if("layout/activity_p_order_0".equals(tag)) {
          return new ActivityPOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_p_order is invalid. Received: " + tag);
      }
      case  56: {
        if("layout/activity_qy_card_detail_0".equals(tag)) {
          return new ActivityQyCardDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qy_card_detail is invalid. Received: " + tag);
      }
      case  57: {
        if("layout/activity_rate_0".equals(tag)) {
          return new ActivityRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rate is invalid. Received: " + tag);
      }
      case  58: {
        if("layout/activity_real_name_one_0".equals(tag)) {
          return new ActivityRealNameOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_real_name_one is invalid. Received: " + tag);
      }
      case  59: {
        if("layout/activity_real_name_result_0".equals(tag)) {
          return new ActivityRealNameResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_real_name_result is invalid. Received: " + tag);
      }
      case  60: {
        if("layout/activity_real_name_show_0".equals(tag)) {
          return new ActivityRealNameShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_real_name_show is invalid. Received: " + tag);
      }
      case  61: {
        if("layout/activity_real_name_two_0".equals(tag)) {
          return new ActivityRealNameTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_real_name_two is invalid. Received: " + tag);
      }
      case  62: {
        if("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  63: {
        if("layout/activity_settle_detail_0".equals(tag)) {
          return new ActivitySettleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settle_detail is invalid. Received: " + tag);
      }
      case  64: {
        if("layout/activity_sign_card_certifica_0".equals(tag)) {
          return new ActivitySignCardCertificaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_card_certifica is invalid. Received: " + tag);
      }
      case  65: {
        if("layout/activity_signature_0".equals(tag)) {
          return new ActivitySignatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signature is invalid. Received: " + tag);
      }
      case  66: {
        if("layout/activity_spalash_0".equals(tag)) {
          return new ActivitySpalashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_spalash is invalid. Received: " + tag);
      }
      case  67: {
        if("layout/activity_transaction_0".equals(tag)) {
          return new ActivityTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transaction is invalid. Received: " + tag);
      }
      case  68: {
        if("layout/activity_transaction_result_0".equals(tag)) {
          return new ActivityTransactionResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transaction_result is invalid. Received: " + tag);
      }
      // The expected tag contains "_2_0": the layout's own "_2" is followed by the "_0" ending
      // that every tag here carries. Dropping either part would make the test fail for this
      // layout.
      case  69: {
        if("layout/activity_transaction_result_2_0".equals(tag)) {
          return new ActivityTransactionResult2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transaction_result_2 is invalid. Received: " + tag);
      }
      case  70: {
        if("layout/activity_un_phone_change_ps_0".equals(tag)) {
          return new ActivityUnPhoneChangePsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_un_phone_change_ps is invalid. Received: " + tag);
      }
      case  71: {
        if("layout/activity_web_full_screen_0".equals(tag)) {
          return new ActivityWebFullScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_full_screen is invalid. Received: " + tag);
      }
      case  72: {
        if("layout/activity_webview_vest_0".equals(tag)) {
          return new ActivityWebviewVestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview_vest is invalid. Received: " + tag);
      }
      // base_toolbar is numbered 73 because "base_" sorts after every "act..." name and before
      // every "frag..." name, so it falls between the activity_ block and the fragment block.
      case  73: {
        if("layout/base_toolbar_0".equals(tag)) {
          return new BaseToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_toolbar is invalid. Received: " + tag);
      }
      case  74: {
        if("layout/frag_chang_phone_two_0".equals(tag)) {
          return new FragChangPhoneTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_chang_phone_two is invalid. Received: " + tag);
      }
      case  75: {
        if("layout/frag_message_0".equals(tag)) {
          return new FragMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_message is invalid. Received: " + tag);
      }
      case  76: {
        if("layout/fragment_cancellation_one_0".equals(tag)) {
          return new FragmentCancellationOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cancellation_one is invalid. Received: " + tag);
      }
      case  77: {
        if("layout/fragment_cancellation_result_0".equals(tag)) {
          return new FragmentCancellationResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cancellation_result is invalid. Received: " + tag);
      }
      case  78: {
        if("layout/fragment_cancellation_two_0".equals(tag)) {
          return new FragmentCancellationTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cancellation_two is invalid. Received: " + tag);
      }
      case  79: {
        if("layout/fragment_chang_phone_one_0".equals(tag)) {
          return new FragmentChangPhoneOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chang_phone_one is invalid. Received: " + tag);
      }
      case  80: {
        if("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  81: {
        if("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  82: {
        if("layout/fragment_mine_change_ps_0".equals(tag)) {
          return new FragmentMineChangePsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_change_ps is invalid. Received: " + tag);
      }
      case  83: {
        if("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case  84: {
        if("layout/item_about_code_plate_0".equals(tag)) {
          return new ItemAboutCodePlateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_about_code_plate is invalid. Received: " + tag);
      }
      case  85: {
        if("layout/item_address_search_0".equals(tag)) {
          return new ItemAddressSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address_search is invalid. Received: " + tag);
      }
      case  86: {
        if("layout/item_bank_auth_result_0".equals(tag)) {
          return new ItemBankAuthResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bank_auth_result is invalid. Received: " + tag);
      }
      case  87: {
        if("layout/item_bank_branck_0".equals(tag)) {
          return new ItemBankBranckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bank_branck is invalid. Received: " + tag);
      }
      case  88: {
        if("layout/item_cashier_manage_0".equals(tag)) {
          return new ItemCashierManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cashier_manage is invalid. Received: " + tag);
      }
      case  89: {
        if("layout/item_complete_list_0".equals(tag)) {
          return new ItemCompleteListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_complete_list is invalid. Received: " + tag);
      }
      case  90: {
        if("layout/item_coupon_0".equals(tag)) {
          return new ItemCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
      }
      case  91: {
        if("layout/item_coupon_un_0".equals(tag)) {
          return new ItemCouponUnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_un is invalid. Received: " + tag);
      }
      case  92: {
        if("layout/item_cta_0".equals(tag)) {
          return new ItemCtaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cta is invalid. Received: " + tag);
      }
      case  93: {
        if("layout/item_cta_record_0".equals(tag)) {
          return new ItemCtaRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cta_record is invalid. Received: " + tag);
      }
      case  94: {
        if("layout/item_deal_code_plate_0".equals(tag)) {
          return new ItemDealCodePlateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_deal_code_plate is invalid. Received: " + tag);
      }
      case  95: {
        if("layout/item_home_ledger_0".equals(tag)) {
          return new ItemHomeLedgerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_ledger is invalid. Received: " + tag);
      }
      case  96: {
        if("layout/item_home_part_0".equals(tag)) {
          return new ItemHomePartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_part is invalid. Received: " + tag);
      }
      case  97: {
        if("layout/item_home_store_type_0".equals(tag)) {
          return new ItemHomeStoreTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_store_type is invalid. Received: " + tag);
      }
      case  98: {
        if("layout/item_message_0".equals(tag)) {
          return new ItemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
      }
      case  99: {
        if("layout/item_my_quota_0".equals(tag)) {
          return new ItemMyQuotaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_quota is invalid. Received: " + tag);
      }
      // Last case of the second range. (100 - 1) / 50 = 1 keeps it here, and 101 moves to the
      // third method.
      case  100: {
        if("layout/item_payment_act_record_0".equals(tag)) {
          return new ItemPaymentActRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_act_record is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId outside 51 to 100 passed by a direct caller. getDataBinder
    // never sends such a number here.
    return null;
  }

  /**
   * Third range. It holds only eleven numbers, 101 to 111, because 111 layouts fill two full
   * ranges of 50 and leave 11. Apart from its range, the method behaves like the other two: exact
   * tag match gives a new binding, a mismatch throws IllegalArgumentException, and an unlisted
   * number gives null.
   */
  public final ViewDataBinding createBindingForIds101To111(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  101: {
        if("layout/item_payment_tools_0".equals(tag)) {
          return new ItemPaymentToolsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_tools is invalid. Received: " + tag);
      }
      case  102: {
        if("layout/item_qy_bank_quota_0".equals(tag)) {
          return new ItemQyBankQuotaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qy_bank_quota is invalid. Received: " + tag);
      }
      case  103: {
        if("layout/item_rate_0".equals(tag)) {
          return new ItemRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rate is invalid. Received: " + tag);
      }
      case  104: {
        if("layout/item_real_time_ledger_0".equals(tag)) {
          return new ItemRealTimeLedgerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_real_time_ledger is invalid. Received: " + tag);
      }
      case  105: {
        if("layout/item_refund_connect_trans_0".equals(tag)) {
          return new ItemRefundConnectTransBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_refund_connect_trans is invalid. Received: " + tag);
      }
      case  106: {
        if("layout/item_settle_detail_0".equals(tag)) {
          return new ItemSettleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_settle_detail is invalid. Received: " + tag);
      }
      case  107: {
        if("layout/item_settlement_record_0".equals(tag)) {
          return new ItemSettlementRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_settlement_record is invalid. Received: " + tag);
      }
      case  108: {
        if("layout/item_small_mer_select_0".equals(tag)) {
          return new ItemSmallMerSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_small_mer_select is invalid. Received: " + tag);
      }
      case  109: {
        if("layout/item_small_merchants_record_0".equals(tag)) {
          return new ItemSmallMerchantsRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_small_merchants_record is invalid. Received: " + tag);
      }
      case  110: {
        if("layout/item_transaction_0".equals(tag)) {
          return new ItemTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction is invalid. Received: " + tag);
      }
      // Case 111 is the highest local number in layoutIds. Any layout added later needs a case in
      // this method or a new range method, plus a matching put in layoutIds and in
      // InnerLayoutIdLookup.
      case  111: {
        if("layout/item_un_settlement_info_0".equals(tag)) {
          return new ItemUnSettlementInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_un_settlement_info is invalid. Received: " + tag);
      }
    }
    // Reached for numbers below 101 or above 111.
    return null;
  }

  /**
   * Variant taking several root views for one layout. It returns null for a null or empty array
   * and for a layout missing from layoutIds. For a known layout only the first view's tag is read,
   * and a missing tag throws RuntimeException. The switch afterwards has no case labels, so every
   * call that passes the tag check ends at the final return null. This variant never constructs a
   * binding for any of the 111 layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and length test comes before the first element is read, so an empty array returns
    // null instead of raising ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. Tags on any later views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, every local number passes through to the return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag tests. It turns a tag string such as "layout/item_rate_0" into
   * R.layout.item_rate. A null tag, or any string not among the 111 keys, yields 0. That matches
   * layoutIds, where 0 also signals an unknown layout, so 0 means unknown in both directions.
   * Matching is exact and case-sensitive, as with HashMap string keys.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The result is kept as Integer so that a missing key arrives as null. Unboxing that null
    // directly would throw NullPointerException, and the conditional below returns 0 instead.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored under localId in InnerBrLookup, for ids 0 through 11. SparseArray.get
   * returns null for any other id, and that null goes back to the caller unchanged rather than
   * being replaced by a default. Examples: 7 gives "loginVM", 0 gives "_all", and 12 or -1 gives
   * null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers for the androidx base adapters and for com.gallerel.mybase. This mapper knows
   * only the 111 layouts in layoutIds and returns null or 0 for anything else. Layouts from those
   * modules are handled by the mappers in this list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 2 equals the number of mappers added below. New mapper instances are
    // created each time this method is called, and the list order is the order of the two add
    // calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.gallerel.mybase.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table read only by convertBrIdToString. It holds the dense ids 0 to 11, each mapped to a name.
   * Its capacity of 12 equals the number of entries. The names are plain strings, and nothing in
   * this class checks them against the binding classes. A new name would take the next free id,
   * 12.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Id 0 holds "_all", so the named entries start at 1. They are listed in ASCII order, where
      // uppercase sorts before lowercase. That is why changePSMineVM and changePSVM ('S', 83) come
      // before changePhoneOneVM ('h', 104).
      sKeys.put(0, "_all");
      sKeys.put(1, "cancellationTwoVM");
      sKeys.put(2, "changePSMineVM");
      sKeys.put(3, "changePSVM");
      sKeys.put(4, "changePhoneOneVM");
      sKeys.put(5, "changePhoneTwoVM");
      sKeys.put(6, "itemValue");
      sKeys.put(7, "loginVM");
      sKeys.put(8, "realNameOneVM");
      sKeys.put(9, "realNameTwoVM");
      sKeys.put(10, "signCardCertificaVM");
      sKeys.put(11, "unChangePSVM");
    }
  }

  /**
   * Inverse of the tag tests in the three range methods: each key is an exact tag string and each
   * value the matching R.layout id. getLayoutId is its only reader in this class. Every key must
   * equal, character for character, the literal in the case for the same layout. Otherwise
   * getLayoutId would recognise a tag that getDataBinder rejects, or the reverse.
   */
  public static class InnerLayoutIdLookup {
    /**
     * A HashMap is used because the keys are strings. The initial capacity of 111 equals the
     * number of puts below.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(111);

    static {
      // Same order and same 111 layouts as layoutIds, so the k-th put here corresponds to local
      // number k there. For example, the 73rd key, "layout/base_toolbar_0", maps to the resource
      // id that layoutIds numbers 73.
      sKeys.put("layout/act_add_payment_0", R.layout.act_add_payment);
      sKeys.put("layout/act_alipay_authen_0", R.layout.act_alipay_authen);
      sKeys.put("layout/act_bind_payment_result_0", R.layout.act_bind_payment_result);
      sKeys.put("layout/act_cashier_manage_0", R.layout.act_cashier_manage);
      sKeys.put("layout/act_change_bad_payment_0", R.layout.act_change_bad_payment);
      sKeys.put("layout/act_change_bank_result_0", R.layout.act_change_bank_result);
      sKeys.put("layout/act_cloud_pay_result_0", R.layout.act_cloud_pay_result);
      sKeys.put("layout/act_connect_code_plate_0", R.layout.act_connect_code_plate);
      sKeys.put("layout/act_coupon_0", R.layout.act_coupon);
      sKeys.put("layout/act_deal_connect_code_plate_0", R.layout.act_deal_connect_code_plate);
      sKeys.put("layout/act_enter_cer_0", R.layout.act_enter_cer);
      sKeys.put("layout/act_feedback_0", R.layout.act_feedback);
      sKeys.put("layout/act_ledger_detail_0", R.layout.act_ledger_detail);
      sKeys.put("layout/act_payment_act_record_0", R.layout.act_payment_act_record);
      sKeys.put("layout/act_payment_active_0", R.layout.act_payment_active);
      sKeys.put("layout/act_payment_change_0", R.layout.act_payment_change);
      sKeys.put("layout/act_payment_detail_0", R.layout.act_payment_detail);
      sKeys.put("layout/act_payment_tools_0", R.layout.act_payment_tools);
      sKeys.put("layout/act_qsb_trans_detail_0", R.layout.act_qsb_trans_detail);
      sKeys.put("layout/act_real_time_ledger_0", R.layout.act_real_time_ledger);
      sKeys.put("layout/act_refund_0", R.layout.act_refund);
      sKeys.put("layout/act_refund_connect_trans_0", R.layout.act_refund_connect_trans);
      sKeys.put("layout/act_refund_trans_detail_0", R.layout.act_refund_trans_detail);
      sKeys.put("layout/act_select_invest_address_0", R.layout.act_select_invest_address);
      sKeys.put("layout/act_set_refund_ps_0", R.layout.act_set_refund_ps);
      sKeys.put("layout/act_settlement_detail_0", R.layout.act_settlement_detail);
      sKeys.put("layout/act_settlement_record_0", R.layout.act_settlement_record);
      sKeys.put("layout/act_small_merchants_add_0", R.layout.act_small_merchants_add);
      sKeys.put("layout/act_small_merchants_record_0", R.layout.act_small_merchants_record);
      sKeys.put("layout/act_store_authen_0", R.layout.act_store_authen);
      sKeys.put("layout/act_store_info_0", R.layout.act_store_info);
      sKeys.put("layout/act_sub_branch_select_0", R.layout.act_sub_branch_select);
      sKeys.put("layout/act_un_settlement_info_0", R.layout.act_un_settlement_info);
      sKeys.put("layout/act_union_pay_perfect_result_0", R.layout.act_union_pay_perfect_result);
      sKeys.put("layout/act_unionpay_info_perfect_0", R.layout.act_unionpay_info_perfect);
      sKeys.put("layout/act_wechat_anthen_0", R.layout.act_wechat_anthen);
      sKeys.put("layout/activity_about_app_0", R.layout.activity_about_app);
      sKeys.put("layout/activity_bank_authen_root_0", R.layout.activity_bank_authen_root);
      sKeys.put("layout/activity_bank_card_0", R.layout.activity_bank_card);
      sKeys.put("layout/activity_change_ps_0", R.layout.activity_change_ps);
      sKeys.put("layout/activity_commen_webview_0", R.layout.activity_commen_webview);
      sKeys.put("layout/activity_complete_idcard_0", R.layout.activity_complete_idcard);
      sKeys.put("layout/activity_complete_info_list_0", R.layout.activity_complete_info_list);
      sKeys.put("layout/activity_complete_store_photo_0", R.layout.activity_complete_store_photo);
      sKeys.put("layout/activity_cta_0", R.layout.activity_cta);
      sKeys.put("layout/activity_cta_record_0", R.layout.activity_cta_record);
      sKeys.put("layout/activity_cta_result_0", R.layout.activity_cta_result);
      sKeys.put("layout/activity_face_complete_0", R.layout.activity_face_complete);
      sKeys.put("layout/activity_face_vertify_complete_0", R.layout.activity_face_vertify_complete);
      sKeys.put("layout/activity_id_card_0", R.layout.activity_id_card);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_msg_show_0", R.layout.activity_msg_show);
      sKeys.put("layout/activity_p_order_0", R.layout.activity_p_order);
      sKeys.put("layout/activity_qy_card_detail_0", R.layout.activity_qy_card_detail);
      sKeys.put("layout/activity_rate_0", R.layout.activity_rate);
      sKeys.put("layout/activity_real_name_one_0", R.layout.activity_real_name_one);
      sKeys.put("layout/activity_real_name_result_0", R.layout.activity_real_name_result);
      sKeys.put("layout/activity_real_name_show_0", R.layout.activity_real_name_show);
      sKeys.put("layout/activity_real_name_two_0", R.layout.activity_real_name_two);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_settle_detail_0", R.layout.activity_settle_detail);
      sKeys.put("layout/activity_sign_card_certifica_0", R.layout.activity_sign_card_certifica);
      sKeys.put("layout/activity_signature_0", R.layout.activity_signature);
      sKeys.put("layout/activity_spalash_0", R.layout.activity_spalash);
      sKeys.put("layout/activity_transaction_0", R.layout.activity_transaction);
      sKeys.put("layout/activity_transaction_result_0", R.layout.activity_transaction_result);
      // The key for the second transaction result layout ends in "_2_0". It must match the literal
      // in case 69 exactly for the two directions of lookup to agree.
      sKeys.put("layout/activity_transaction_result_2_0", R.layout.activity_transaction_result_2);
      sKeys.put("layout/activity_un_phone_change_ps_0", R.layout.activity_un_phone_change_ps);
      sKeys.put("layout/activity_web_full_screen_0", R.layout.activity_web_full_screen);
      sKeys.put("layout/activity_webview_vest_0", R.layout.activity_webview_vest);
      sKeys.put("layout/base_toolbar_0", R.layout.base_toolbar);
      sKeys.put("layout/frag_chang_phone_two_0", R.layout.frag_chang_phone_two);
      sKeys.put("layout/frag_message_0", R.layout.frag_message);
      sKeys.put("layout/fragment_cancellation_one_0", R.layout.fragment_cancellation_one);
      sKeys.put("layout/fragment_cancellation_result_0", R.layout.fragment_cancellation_result);
      sKeys.put("layout/fragment_cancellation_two_0", R.layout.fragment_cancellation_two);
      sKeys.put("layout/fragment_chang_phone_one_0", R.layout.fragment_chang_phone_one);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_mine_change_ps_0", R.layout.fragment_mine_change_ps);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/item_about_code_plate_0", R.layout.item_about_code_plate);
      sKeys.put("layout/item_address_search_0", R.layout.item_address_search);
      sKeys.put("layout/item_bank_auth_result_0", R.layout.item_bank_auth_result);
      sKeys.put("layout/item_bank_branck_0", R.layout.item_bank_branck);
      sKeys.put("layout/item_cashier_manage_0", R.layout.item_cashier_manage);
      sKeys.put("layout/item_complete_list_0", R.layout.item_complete_list);
      sKeys.put("layout/item_coupon_0", R.layout.item_coupon);
      sKeys.put("layout/item_coupon_un_0", R.layout.item_coupon_un);
      sKeys.put("layout/item_cta_0", R.layout.item_cta);
      sKeys.put("layout/item_cta_record_0", R.layout.item_cta_record);
      sKeys.put("layout/item_deal_code_plate_0", R.layout.item_deal_code_plate);
      sKeys.put("layout/item_home_ledger_0", R.layout.item_home_ledger);
      sKeys.put("layout/item_home_part_0", R.layout.item_home_part);
      sKeys.put("layout/item_home_store_type_0", R.layout.item_home_store_type);
      sKeys.put("layout/item_message_0", R.layout.item_message);
      sKeys.put("layout/item_my_quota_0", R.layout.item_my_quota);
      sKeys.put("layout/item_payment_act_record_0", R.layout.item_payment_act_record);
      sKeys.put("layout/item_payment_tools_0", R.layout.item_payment_tools);
      sKeys.put("layout/item_qy_bank_quota_0", R.layout.item_qy_bank_quota);
      sKeys.put("layout/item_rate_0", R.layout.item_rate);
      sKeys.put("layout/item_real_time_ledger_0", R.layout.item_real_time_ledger);
      sKeys.put("layout/item_refund_connect_trans_0", R.layout.item_refund_connect_trans);
      sKeys.put("layout/item_settle_detail_0", R.layout.item_settle_detail);
      sKeys.put("layout/item_settlement_record_0", R.layout.item_settlement_record);
      sKeys.put("layout/item_small_mer_select_0", R.layout.item_small_mer_select);
      sKeys.put("layout/item_small_merchants_record_0", R.layout.item_small_merchants_record);
      sKeys.put("layout/item_transaction_0", R.layout.item_transaction);
      // Last of the 111 keys. It pairs with local number 111 in layoutIds and with the final case
      // of createBindingForIds101To111.
      sKeys.put("layout/item_un_settlement_info_0", R.layout.item_un_settlement_info);
    }
  }
}
