/*
 * Shows the merchant's real-name details. initView reads the saved token, wires the back button
 * and title, then asks the view model to query the info. The observer registered in startObserve
 * fills every field each time merchantInfo emits. All fields except the account come from that
 * response. The account is read from the local key-value store on each emission.
 */
package com.gallerel.qspay.ui.activity.mine

import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.api.AppConfig
import app.media.KvStore
import com.gallerel.qspay.R
import com.gallerel.qspay.base.BaseActivity
import com.gallerel.qspay.databinding.ActivityRealNameShowBinding
import com.gallerel.qspay.factory.mine.RealNameShowFac
import com.gallerel.qspay.model.mine.RealNameShowModel
import com.gallerel.qspay.viewmodel.mine.RealNameShowVM
import app.text.StringUtils
import app.util.ActivityStack

/**
 * 实名
 */
class RealNameShowActivity : BaseActivity<ActivityRealNameShowBinding, RealNameShowVM>() {
    private lateinit var mToken: String
    override fun getLayoutId(): Int {
        return R.layout.activity_real_name_show
    }

    override fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory {
        return RealNameShowFac(RealNameShowModel())
    }

    override fun getViewModelClass(): Class<RealNameShowVM> {
        return RealNameShowVM::class.java
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun startObserve() {
        viewModel?.merchantInfo?.observe(this, {
            // An empty type description shows the "暂无" placeholder rather than a blank field, the
            // same fallback the management type gets below when its value is null.
            if (StringUtils.isEmpty(it.mercTypeDesc)) {
                findViewById<TextView>(R.id.tv_person_type).text = "暂无"
            } else {
                findViewById<TextView>(R.id.tv_person_type).text = it.mercTypeDesc
            }
            // The account is not part of the merchant response; a missing stored value shows as an
            // empty string instead of null.
            findViewById<TextView>(R.id.tv_account).text = KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.accountKey()) ?: ""
            findViewById<TextView>(R.id.tv_person_name).text = it.merchantName
            findViewById<TextView>(R.id.tv_id_code).text = it.legalIdcardNoMask
            findViewById<TextView>(R.id.tv_address).text = it.businessAddress
            findViewById<TextView>(R.id.tv_management_type).text = it.mccCodeDesc ?: "暂无"
            findViewById<TextView>(R.id.tv_kh_code).text = it.merchantCode
            findViewById<TextView>(R.id.tv_zf_code).text = it.channelMercCode ?: ""
        })
    }

    override fun initView() {
        // With no stored token this becomes an empty string, and the query below is still sent
        // with it.
        mToken = KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.tokenKey()) ?: ""
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { ActivityStack.finishTop() }
        findViewById<TextView>(R.id.tv_title).text = "实名认证"
        viewModel?.queryInfo(mToken)
    }
}
