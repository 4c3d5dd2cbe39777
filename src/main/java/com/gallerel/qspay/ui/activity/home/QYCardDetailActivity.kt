/*
 * Lists the banks supported for signed cards, one SignCardQuotaData row each. onViewCreated
 * attaches a MultiTypeAdapter to the RecyclerView, using quotaList as its items, then asks
 * QYCardDetailVM for data with the stored token. The cardQuotas observer set up in startObserve
 * adds each result to that same list and refreshes the adapter.
 */
package com.gallerel.qspay.ui.activity.home

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import app.media.KvStore
import com.gallerel.qspay.R
import com.gallerel.qspay.adapter.QYBankAdapter
import com.gallerel.qspay.base.BaseActivity
import com.gallerel.qspay.beans.SignCardQuotaData
import com.gallerel.qspay.databinding.ActivityQyCardDetailBinding
import com.gallerel.qspay.factory.home.QYCardDetailFac
import com.gallerel.qspay.model.home.QYCardDetailModel
import com.gallerel.qspay.viewmodel.home.QYCardDetailVM
import com.drakeet.multitype.MultiTypeAdapter

import app.util.ActivityStack
import app.api.AppConfig

import kotlinx.android.synthetic.main.activity_qy_card_detail.*

/**
 * 签约银行卡信息
 *
 */
class QYCardDetailActivity : BaseActivity<ActivityQyCardDetailBinding, QYCardDetailVM>(){

    lateinit var mToken: String
    lateinit var mAdapter: MultiTypeAdapter
    lateinit var mLinearLayoutManager: LinearLayoutManager
    // The adapter holds this list itself rather than a copy, so the observer changes what it shows
    // by adding to the list.
    val quotaList: MutableList<SignCardQuotaData> = mutableListOf()

    override fun startObserve() {
        viewModel?.cardQuotas?.observe(this){
            // Entries are appended without clearing first, so two emissions of 3 items leave 6
            // rows.
            quotaList.addAll(it)
            // A full refresh redraws every row, including ones shown before.
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun initView() {}

    override fun onViewCreated() {
        mToken = KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.tokenKey()) ?: ""
        iv_back.setOnClickListener {
            ActivityStack.finishTop()
        }
        tv_title.text = "支持银行"
        mLinearLayoutManager = LinearLayoutManager(this)
        mAdapter = MultiTypeAdapter()
        // Each SignCardQuotaData item is drawn by QYBankAdapter.
        mAdapter.register(SignCardQuotaData::class.java, QYBankAdapter())
        rcy.layoutManager = mLinearLayoutManager
        mAdapter.items = quotaList
        rcy.adapter = mAdapter

        // The token falls back to an empty string if none is stored.
        viewModel?.getData(mToken)
    }

    override fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory? {
        return QYCardDetailFac(QYCardDetailModel())
    }

    override fun getViewModelClass(): Class<QYCardDetailVM> {
        return QYCardDetailVM::class.java
    }

    override fun getBindingVariable(): Int {
       return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_qy_card_detail
    }

}
