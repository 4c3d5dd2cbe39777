/*
 * Shows the details of one payment order and lets the user re-query it while it is still pending.
 * initView reads the login token from the default KvStore and the order id from the "order_id"
 * extra, then asks the view model to load that order. startObserve renders each detailLiveData
 * emission, first the common fields and then one of three layouts picked by transState. The "S"
 * branch reveals the settlement rows and the button to PurchaseOrderActivity, "F" shows the
 * response message, and any other state shows the re-query button, whose new emission re-runs the
 * same observer.
 */
package com.gallerel.qspay.ui.activity.home

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelProvider
import app.api.AppConfig
import app.text.StringUtils
import app.media.KvStore
import com.gallerel.qspay.R
import com.gallerel.qspay.base.BaseActivity
import com.gallerel.qspay.databinding.ActivityTransactionResult2Binding
import com.gallerel.qspay.factory.home.TransactionResultFac
import com.gallerel.qspay.model.home.TransactionResultModel
import com.gallerel.qspay.viewmodel.home.TransactionResultVM
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import app.util.ActivityStack
import app.util.MoneyFormatter
import app.util.clickWithTrigger

class TransactionResultActivity :
    BaseActivity<ActivityTransactionResult2Binding, TransactionResultVM>() {
    override fun getBindingVariable(): Int {
        return 0
    }

    override fun startObserve() {
        viewModel?.detailLiveData?.observe(this) {
            findViewById<TextView>(R.id.tv_money).text = MoneyFormatter.centsToYuan(it.tradeAmount)
            findViewById<TextView>(R.id.tv_jjkh).text = it.maskCardNo
            findViewById<TextView>(R.id.tv_jjtype).text = it.transTypeDesc

            // A null acquiring bank is shown as an empty string rather than leaving the previous
            // text in place.
            findViewById<TextView>(R.id.tv_sdh).text = it.acquiringBank ?: ""
            findViewById<TextView>(R.id.tv_create_time).text = it.transDateTime

            findViewById<TextView>(R.id.tv_order_code).text = it.payOrderId

            findViewById<TextView>(R.id.tv_js_type).text = it.settleType

            // Only the exact codes "S" and "F" are matched, so null, blank or any unknown state
            // falls into the pending branch below.
            when (it.transState) {
                "S" -> {
                    //交易成功
                    findViewById<QMUIRoundButton>(R.id.bt_query).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_type).text = "交易成功"
                    findViewById<TextView>(R.id.tv_type).setTextColor(Color.parseColor("#0A0C1B"))
                    //底部显示的内容
                    findViewById<Group>(R.id.group_bottom).visibility = View.VISIBLE
                    // A null settlement amount is treated as 0, so the row still shows a formatted
                    // zero followed by the unit suffix instead of being hidden.
                    findViewById<TextView>(R.id.tv_real_income).text =
                        (MoneyFormatter.centsToYuan(it.settleAmount ?: 0L)) + "元"

                    // Every optional row sets its visibility in both directions because the
                    // observer can run again after a re-query, and an explicit GONE keeps a row
                    // from a previous emission from lingering.
                    if (StringUtils.isNotEmpty(it.settleBatchId)) {
                        findViewById<TextView>(R.id.tv_js_pc).text = it.settleBatchId
                        findViewById<Group>(R.id.group_pc).visibility = View.VISIBLE
                    } else {
                        findViewById<Group>(R.id.group_pc).visibility = View.GONE
                    }

                    // The deposit row appears only for a strictly positive amount, so both null
                    // and 0 hide it; the SIM fee check below follows the same rule.
                    if (it.depositAmount != null && it.depositAmount > 0) {
                        findViewById<Group>(R.id.group_yj).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_yj_money).text = MoneyFormatter.centsToYuan(it.depositAmount) + "元"
                    } else {
                        findViewById<Group>(R.id.group_yj).visibility = View.GONE
                    }

                    if (it.simFee != null && it.simFee > 0) {
                        findViewById<Group>(R.id.group_sim).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_sim_money).text = MoneyFormatter.centsToYuan(it.simFee) + "元"
                    } else {
                        findViewById<Group>(R.id.group_sim).visibility = View.GONE
                    }


                    // The settlement bank, masked card and settlement time rows are each shown
                    // only when their string is non-empty, as judged by StringUtils.isEmpty.
                    if (StringUtils.isEmpty(it.settleBankName)) {
                        findViewById<Group>(R.id.group_js_bank).visibility = View.GONE
                    } else {
                        findViewById<Group>(R.id.group_js_bank).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_js_bank).text = it.settleBankName ?: ""
                    }
                    if (StringUtils.isEmpty(it.settleCardNoMask)) {
                        findViewById<Group>(R.id.group_js_code).visibility = View.GONE
                    } else {
                        findViewById<Group>(R.id.group_js_code).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_js_code).text = it.settleCardNoMask ?: ""
                    }
                    if (StringUtils.isEmpty(it.settleDateTime)) {
                        findViewById<Group>(R.id.group_js_time).visibility = View.GONE
                    } else {
                        findViewById<Group>(R.id.group_js_time).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_js_time).text = it.settleDateTime ?: ""
                    }
                    // The settlement status text is written unconditionally in this branch, with
                    // null becoming an empty string.
                    findViewById<TextView>(R.id.tv_js_status).text = it.settleStateDesc ?: ""


                    findViewById<QMUIRoundButton>(R.id.bt_to).visibility = View.VISIBLE
                }
                "F" -> {
                    findViewById<QMUIRoundButton>(R.id.bt_query).visibility = View.GONE
                    //失败
                    findViewById<TextView>(R.id.tv_type).text =
                        "交易失败：${it.transRespMsg}"
                    findViewById<TextView>(R.id.tv_type).setTextColor(Color.parseColor("#FF7C03"))
                    findViewById<QMUIRoundButton>(R.id.bt_to).visibility = View.GONE

                    // The bottom, SIM and deposit groups are hidden here so that details revealed
                    // by an earlier success emission do not stay visible.
                    findViewById<Group>(R.id.group_bottom).visibility = View.GONE
                    findViewById<Group>(R.id.group_sim).visibility = View.GONE
                    findViewById<Group>(R.id.group_yj).visibility = View.GONE
                }
                else -> {
                    // This is the only branch that shows the query button, whose click issues
                    // getData again with the same token and order id.
                    findViewById<QMUIRoundButton>(R.id.bt_query).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_type).text = "交易处理中"
                    findViewById<TextView>(R.id.tv_type).setTextColor(Color.parseColor("#FF7C03"))
                    findViewById<QMUIRoundButton>(R.id.bt_to).visibility = View.GONE

                    findViewById<Group>(R.id.group_bottom).visibility = View.GONE

                    findViewById<Group>(R.id.group_sim).visibility = View.GONE
                    findViewById<Group>(R.id.group_yj).visibility = View.GONE
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_transaction_result_2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dealBottomNavigater(findViewById<LinearLayout>(R.id.ll_root))
    }

    /**
     * Both fields are lateinit and are first assigned in initView, so reading either one before
     * initView has run throws UninitializedPropertyAccessException.
     */
    lateinit var mToken: String
    lateinit var mPayOrderId: String
    override fun initView() {
        // A missing key yields the "" default and a null result is also mapped to "", so mToken
        // always holds a non-null string.
        mToken = KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.tokenKey(), "") ?: ""
        // A missing "order_id" extra becomes an empty id that is still passed on to getData.
        mPayOrderId = intent.getStringExtra("order_id") ?: ""
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            ActivityStack.finishTop()
        }
        viewModel?.getData(mToken, mPayOrderId)
        findViewById<TextView>(R.id.tv_title).text = "交易详情"

        findViewById<QMUIRoundButton>(R.id.bt_to).clickWithTrigger {
            // The button is visible only after a successful transaction, and it forwards the same
            // order id under the same "order_id" key.
            startActivity(Intent(this, PurchaseOrderActivity::class.java).putExtra("order_id", mPayOrderId))
        }

        findViewById<QMUIRoundButton>(R.id.bt_query).clickWithTrigger {
            viewModel?.getData(mToken, mPayOrderId)
        }
    }

    override fun getViewModelClass(): Class<TransactionResultVM> {
        return TransactionResultVM::class.java
    }

    override fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory {
        // Each call builds the factory around a new TransactionResultModel instance.
        return TransactionResultFac(TransactionResultModel())
    }

}
