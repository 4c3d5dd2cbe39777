/*
 * Shows the sales slip for one payment order. onViewCreated reads the stored login token and the
 * "order_id" intent extra, then asks PurchaseOrderVM to load that order. The orderData observer
 * set up in startObserve copies each field into its text view. It also chooses between showing the
 * signature image and the unsigned group.
 */
package com.gallerel.qspay.ui.activity.home

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import app.media.KvStore
import com.gallerel.qspay.R
import com.gallerel.qspay.base.BaseActivity
import com.gallerel.qspay.databinding.ActivityPOrderBinding
import com.gallerel.qspay.factory.home.PurchaseOrderFac
import com.gallerel.qspay.model.home.PurchaseOrderModel
import com.gallerel.qspay.viewmodel.home.PurchaseOrderVM

import app.util.ActivityStack
import app.util.MoneyFormatter
import app.api.AppConfig
import app.text.StringUtils

import kotlinx.android.synthetic.main.activity_p_order.*

/**
 * 签购单
 *
 */
class PurchaseOrderActivity : BaseActivity<ActivityPOrderBinding, PurchaseOrderVM>(){

    // Set in onViewCreated; being lateinit, reading it earlier throws.
    lateinit var mToken: String
    lateinit var mPayOrderId: String

    override fun startObserve() {
        // Fields read with ?: fall back to an empty string when null, while merchantName,
        // merchantCode, operatorNo and payOrderId are assigned as they arrive.
        viewModel?.orderData?.observe(this) {
            tv_name.text = it.merchantName
            tv_code.text = it.merchantCode
            tv_zd_code.text = it.terminalCode ?: ""
            tv_czy.text = it.operatorNo
            tv_bank_name.text = it.issuingBank?:""
            tv_shou_bank_name.text = it.acquiringBank?:""
            tv_bank_code.text = it.maskCardNo ?:""
            tv_tran_type.text = it.transTypeDesc?: ""
            tv_batch_code.text = it.batchNo?: ""
            tv_voucher_code.text = it.voucherNo?: ""
            tv_auth_code.text = it.authNo ?: ""
            tv_time.text = it.dateTime ?: ""
            tv_order_code.text = it.payOrderId
            tv_reference_no.text = it.refNo?: ""
            // amount is delivered in cents
            tv_money.text = MoneyFormatter.formatPrice((it.tradeAmount?:0.0)/100)

            // A non-empty signImgUrl shows group_sign and loads the image into iv_sign with Glide;
            // otherwise only group_un_sign is visible, so exactly one of the two groups shows.
            if(StringUtils.isNotEmpty(it.signImgUrl)){
                group_sign.visibility = View.VISIBLE
                group_un_sign.visibility = View.GONE
                Glide.with(this).load(it.signImgUrl).into(iv_sign)
            }else{
                group_sign.visibility = View.GONE
                group_un_sign.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dealBottomNavigater(ll_root)
    }

    override fun initView() {}

    override fun onViewCreated() {
        // A missing token becomes an empty string and is still passed to getData.
        mToken = KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.tokenKey()) ?: ""
        // A missing "order_id" extra likewise becomes an empty string instead of stopping the
        // request.
        mPayOrderId = intent.getStringExtra("order_id") ?: ""
        iv_back.setOnClickListener {
            ActivityStack.finishTop()
        }
        tv_title.text = "签购单"
        // The order is requested again every time onViewCreated runs, and each result goes through
        // the observer above.
        viewModel?.getData(mToken,mPayOrderId)
    }

    override fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory? {
        // Each factory gets a fresh PurchaseOrderModel for the view model it creates.
        return PurchaseOrderFac(PurchaseOrderModel())
    }

    override fun getViewModelClass(): Class<PurchaseOrderVM> {
        return PurchaseOrderVM::class.java
    }

    override fun getBindingVariable(): Int {
       return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_p_order
    }

}
