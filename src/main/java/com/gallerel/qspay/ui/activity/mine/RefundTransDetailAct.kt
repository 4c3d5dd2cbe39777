/*
 * Shows the detail of one refund transaction and links back to the transaction it relates to.
 * initView reads the token and order id, wires the back and related-transaction controls, and then
 * requests the detail from QsbTransDetailVM. The observer fills the text views and stores
 * relatePayOrderId. A later click on the related-transaction area sends that id either inside a
 * refresh event or as the extra for a new QsbTransDetailAct. The view model, factory and model
 * types are the same ones QsbTransDetailAct uses.
 */
package com.gallerel.qspay.ui.activity.mine

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.gallerel.qspay.R
import com.gallerel.qspay.base.BaseActivity
import com.gallerel.qspay.databinding.ActRefundTransDetailBinding
import com.gallerel.qspay.factory.home.QsbTransDetailFac
import com.gallerel.qspay.model.home.QsbTransDetailModel
import com.gallerel.qspay.ui.activity.home.QsbTransDetailAct
import com.gallerel.qspay.viewmodel.home.QsbTransDetailVM
import app.api.AppConfig
import app.event.RefreshEvent
import app.media.KvStore
import app.util.ActivityStack
import app.event.EventBus
import app.util.MoneyFormatter
import app.util.clickWithTrigger

class RefundTransDetailAct : BaseActivity<ActRefundTransDetailBinding, QsbTransDetailVM>() {

    lateinit var mToken: String

    /**
     * 交易订单号
     */

    lateinit var mPayOrderId: String

    /**
     * Stays empty until the detail arrives, so a click on the related-transaction area before then
     * sends an empty id.
     */
    var relatePayOrderId = ""


    override fun getBindingVariable(): Int = 0

    override fun getLayoutId(): Int = R.layout.act_refund_trans_detail

    override fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory {
        return QsbTransDetailFac(QsbTransDetailModel())
    }

    override fun getViewModelClass(): Class<QsbTransDetailVM> {
        return QsbTransDetailVM::class.java
    }

    override fun startObserve() {

        viewModel?.getTransactionDetailLiveData()?.observe(this) {
            // A minus sign is prepended as text to whatever centsToYuan returns, so the amount
            // reads as an outflow.
            findViewById<TextView>(R.id.tv_money).setText("-" + MoneyFormatter.centsToYuan(it.tradeAmount))

            findViewById<TextView>(R.id.tv_jjkh).setText(it.maskCardNo)
            findViewById<TextView>(R.id.tv_jjtype).setText(it.origTransTypeDesc)

            findViewById<TextView>(R.id.tv_create_time).setText(it.transDateTime)

            findViewById<TextView>(R.id.tv_order_code).setText(it.payOrderId)

            // A null remark is shown as a placeholder text rather than left blank.
            findViewById<TextView>(R.id.tv_remark).setText(it.remark ?: "暂无")

            relatePayOrderId = it.relatePayOrderId ?: ""



            // Maps the state code to status text. "S" and "F" each get their own text, and "B" and
            // "I" share one. Any other code, including null, falls to the fallback text.
            when (it.transState) {
                "S" -> {
                    findViewById<TextView>(R.id.tv_type).setText("退款成功")
                }

                "F" -> {
                    findViewById<TextView>(R.id.tv_type).setText("退款失败")
                }

                "B", "I" -> {
                    findViewById<TextView>(R.id.tv_type).setText("退款中")
                }

                else -> {
                    findViewById<TextView>(R.id.tv_type).setText("获取状态失败")
                }
            }

        }
    }

    override fun initView() {

        mToken = KvStore.getOrCreateInstance().getDefaultStore().decodeString( AppConfig.tokenKey(), "") ?: ""

        mPayOrderId = intent.getStringExtra("order_id") ?: ""

        findViewById<ImageView>(R.id.iv_back).setOnClickListener { ActivityStack.finishTop() }

        findViewById<TextView>(R.id.tv_title).setText("交易详情")

        // 关联交易：详情页已在栈中则通知其刷新并返回，否则打开新的详情页
        findViewById<View>(R.id.bgConnect).clickWithTrigger {
            if (ActivityStack.containsActivity(QsbTransDetailAct::class.java)) {
                // The related id travels inside the event rather than in an Intent, because the
                // detail page already in the stack is reused instead of relaunched.
                EventBus.getDefault().post(RefreshEvent("ledger_refresh_post",  relatePayOrderId))
                ActivityStack.finishAboveClass(QsbTransDetailAct::class.java)
            } else {
                startActivity(
                    Intent(this@RefundTransDetailAct, QsbTransDetailAct::class.java)
                        .putExtra(
                            "order_id", relatePayOrderId
                        )
                )
            }

        }

        // A missing "order_id" extra reaches getData as an empty string.
        viewModel?.getData(mToken, mPayOrderId)
    }
}
