/*
 * Shows the review status of a merchant store application and lets the user resubmit it when it
 * was rejected. initView reads the saved token, wires the buttons and asks the view model for
 * data. startObserve writes each delivered record onto the labels and keeps it in merchantData.
 * The change button turns that record into JSON and opens StoreAuthenAct through resultLauncher,
 * and a result code of 200 reloads the data with the same token.
 */
package com.gallerel.qspay.ui.activity.home

import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.media.KvStore
import com.gallerel.qspay.R
import com.gallerel.qspay.base.BaseActivity
import com.gallerel.qspay.beans.BizMerchantQueryData
import com.gallerel.qspay.databinding.ActEnterCerBinding
import com.gallerel.qspay.factory.home.EnterCerFac
import com.gallerel.qspay.model.home.EnterCerModel
import com.gallerel.qspay.viewmodel.home.EnterCerVM
import com.google.gson.Gson
import app.api.AppConfig
import kotlinx.android.synthetic.main.act_enter_cer.*
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import app.util.ActivityStack
import app.util.clickWithTrigger

/**
 * 审核页面
 */
class EnterCerAct : BaseActivity<ActEnterCerBinding,EnterCerVM>() {
    override fun getBindingVariable(): Int {
       return 0
    }
    override fun getLayoutId(): Int {
        return R.layout.act_enter_cer
    }
    override fun getViewModelClass(): Class<EnterCerVM> {
        return EnterCerVM::class.java
    }
    override fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory {
        return EnterCerFac(EnterCerModel())
    }
    /**
     * Assigned in initView before the first getData call, and the result callback below relies on
     * it already being set.
     */
    private lateinit var mToken:String
    private var merchantData:BizMerchantQueryData? = null
    /**
     * Only result code 200 triggers a reload. Any other code, including the standard RESULT_OK of
     * -1, leaves the page as it was.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == 200) {
            viewModel?.getData(mToken)
        }
    }
    override fun startObserve() {
        viewModel?.dataLiveData?.observe(this) { observer ->
            merchantData = observer
            // Only status "1" (rejected) shows the change button. Statuses "0" and "2" and any
            // unknown value hide it, and unknown values get the same label as "0".
            when (observer.cupsReportStatus) {
                "0" -> {
                    //审核中
                    tv_type.text = "审核中"
                    bt_change.visibility = View.GONE
                }

                "1" -> {
                    //驳回
                    tv_type.text = "驳回"
                    bt_change.visibility = View.VISIBLE
                }

                "2" -> {
                    //审核通过
                    tv_type.text = "审核通过"
                    bt_change.visibility = View.GONE
                }

                else -> {
                    tv_type.text = "审核中"
                    bt_change.visibility = View.GONE
                }

            }
            // Any ownerType other than "1", including null, gets the own-store label.
            if (observer.ownerType == "0") {
                tv_flag.text = "本人店铺"
            } else if (observer.ownerType == "1") {
                tv_flag.text = "非本人店铺"
            }else {
                tv_flag.text = "本人店铺"
            }
            tv_des.text = observer.rptResultMsg?:""
            tv_name.text = observer.merShortName
            tv_code.text = observer.businessLicenseNo
            tv_apply_time.text = observer.applyTime
        }
    }


    override fun initView() {
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        // A missing token becomes an empty string, which is still passed to getData.
        mToken = KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.tokenKey())?:""
        bt_change.clickWithTrigger(block = {
            val json = Gson().toJson(merchantData)
            resultLauncher.launch(Intent(this,StoreAuthenAct::class.java).putExtra("json",json))
        })
        iv_back.setOnClickListener { ActivityStack.finishTop() }
        viewModel?.getData(mToken)
    }

}
