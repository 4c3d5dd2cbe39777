/*
 * Shows the merchant's store details. initView reads the saved session token, sets up the back
 * arrow and title, and asks StoreInfoVM to query with that token. startObserve fills the text
 * fields each time merchantInfo emits.
 */
package com.gallerel.qspay.ui.activity.mine

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.api.AppConfig
import res.ViewIds
import app.media.KvStore
import com.gallerel.qspay.R
import com.gallerel.qspay.base.BaseActivity
import com.gallerel.qspay.databinding.ActStoreInfoBinding
import com.gallerel.qspay.factory.mine.StoreInfoFac
import com.gallerel.qspay.model.mine.StoreInfoModel
import com.gallerel.qspay.viewmodel.mine.StoreInfoVM
import app.util.ActivityStack

class StoreInfoAct : BaseActivity<ActStoreInfoBinding, StoreInfoVM>(){
    /**
     * Assigned in initView before the query; reading it earlier throws because it is lateinit.
     */
    lateinit var mToken: String

    override fun getBindingVariable(): Int = 0
    override fun getLayoutId(): Int = R.layout.act_store_info

    override fun startObserve() {
        // Each emission overwrites every field. A null city gets a placeholder text and a null
        // masked legal-person name becomes an empty string; the other values are shown as
        // delivered.
        viewModel?.merchantInfo?.observe(this) { it ->
            findViewById<TextView>(ViewIds.tv_person_type).text = it.mercTypeDesc
            findViewById<TextView>(ViewIds.tv_zf_code).text = it.merchantCode//支付系统商户号
            findViewById<TextView>(ViewIds.tvStoreName).text = it.mercShortName
            findViewById<TextView>(ViewIds.tv_city).text = it.provincesCities ?: "暂无"
            findViewById<TextView>(ViewIds.tvYYCode).text = it.bussinessLicenseNo
            findViewById<TextView>(ViewIds.tv_person_name).text = it.legalPersonNameMask ?: ""
            findViewById<TextView>(ViewIds.tv_address).text = it.businessAddress
            findViewById<TextView>(ViewIds.tv_management_type).text = it.mccCodeDesc

        }
    }
    override fun initView() {
        // A missing token becomes an empty string, so the query still runs with "" rather than
        // being skipped.
        mToken = KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.tokenKey()) ?: ""

        findViewById<ImageView>(ViewIds.iv_back).setOnClickListener {
            onBackClick(it)
        }
        findViewById<TextView>(ViewIds.tv_title).text = "店铺资料"

        viewModel?.queryInfo(mToken)
    }
    private fun onBackClick(view: View) {
        // Closes the top entry of the app's own activity stack instead of calling finish()
        // directly.
        ActivityStack.finishTop()
    }
    override fun getViewModelClass(): Class<StoreInfoVM> {
        return StoreInfoVM::class.java
    }
    override fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory {
        // Each factory gets a new StoreInfoModel.
        return StoreInfoFac(StoreInfoModel())
    }
}
