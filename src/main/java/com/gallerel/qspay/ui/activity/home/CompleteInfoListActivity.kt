/*
 * Shows the merchant's supplementary-information items and reloads them on every resume and on
 * pull-to-refresh. Each merchantInfo response stores the merchant code and the masked legal-person
 * name and ID number. It then rebuilds the shared pending-type set in AppConfig and replaces the
 * rows shown by the MultiTypeAdapter. The submit button passes the stored masked values to
 * improveInfoJump.
 */
package com.gallerel.qspay.ui.activity.home

import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.api.AppConfig
import res.ViewIds

import app.media.KvStore
import com.gallerel.qspay.R
import com.gallerel.qspay.adapter.CompleteListAdapter
import com.gallerel.qspay.base.BaseActivity
import com.gallerel.qspay.beans.AdditionalModifyData
import com.gallerel.qspay.databinding.ActivityCompleteInfoListBinding
import com.gallerel.qspay.factory.home.CompleteInfoListFac
import com.gallerel.qspay.model.home.CompleteInfoListModel
import com.gallerel.qspay.viewmodel.home.CompleteInfoListVM
import com.drakeet.multitype.MultiTypeAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import app.util.ActivityStack
import app.util.clickWithTrigger
import app.util.LoadingHelper

class CompleteInfoListActivity : BaseActivity<ActivityCompleteInfoListBinding, CompleteInfoListVM>() {
    override fun getLayoutId(): Int =
        R.layout.activity_complete_info_list
    override fun getBindingVariable(): Int =
        0
    override fun getViewModelClass(): Class<CompleteInfoListVM> =
        CompleteInfoListVM::class.java

    override fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory {
        return CompleteInfoListFac(CompleteInfoListModel())
    }


    private lateinit var layoutManager: RecyclerView.LayoutManager
    private lateinit var mAdapter: MultiTypeAdapter
    private lateinit var mToken: String
    private var merchantCode = ""
    private var legalPersonName = ""
    private var legalIdcardNo = ""
    /**
     * This single list is handed to the adapter in setupRecyclerView and is only changed in place,
     * so the adapter keeps seeing the current rows.
     */
    private val additionalModifyList: ArrayList<AdditionalModifyData> = arrayListOf()

    override fun startObserve() {
        //查询详情
        viewModel?.merchantInfo?.observe(this) {
            LoadingHelper.getInstance()?.dismissDialog()
            // finishRefresh runs on every response, so the pull spinner stops whether the query
            // came from onResume or from a pull.
            findViewById<SmartRefreshLayout>(ViewIds.refresh).finishRefresh()
            merchantCode = it.merchantCode
            // A null masked name becomes "", while the masked ID number is assigned as it arrives.
            legalPersonName = it.legalPersonNameMask?:""
            legalIdcardNo = it.legalIdcardNoMask

            val dataList = it.additionalModifyConfig
            // A null or empty list leaves the previous pending types and rows untouched.
            if(dataList != null && dataList.size>0){
                // The set is cleared first so that types from an earlier response don't remain;
                // for example, items A(N), B(Y) and C(N) leave A and C pending.
                AppConfig.getPendingInfoTypes().clear()
                for(item in dataList){
                    if(item.isChanged == "N"){
                        AppConfig.getPendingInfoTypes().add(item.stepOpType)
                    }
                }

                additionalModifyList.clear()
                additionalModifyList.addAll(dataList)

                // A full refresh is needed because the whole backing list was replaced.
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun setupRecyclerView() {
        layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(ViewIds.rcy).apply {
            // The qualified this is needed because inside apply, layoutManager resolves to the
            // RecyclerView's own property.
            layoutManager = this@CompleteInfoListActivity.layoutManager
            adapter = MultiTypeAdapter().apply {
                register(AdditionalModifyData::class.java, CompleteListAdapter())
            }.also { mAdapter = it }
        }

        mAdapter.items = additionalModifyList
    }

    private fun setupRefresh(){
        //下拉刷新
        findViewById<SmartRefreshLayout>(ViewIds.refresh).setOnRefreshListener {
            viewModel?.queryInfo(mToken)
        }
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so returning from a child screen reloads the list.
        LoadingHelper.getInstance()?.showLoading(this)
        viewModel?.queryInfo(mToken)
    }

    override fun initView() {

        mToken = KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.tokenKey(), "") ?: ""

        findViewById<ImageView>(ViewIds.iv_back).apply {
            setOnClickListener {
                ActivityStack.finishTop()
            }
        }

        findViewById<TextView>(ViewIds.tv_title).apply {
            text = "资料补充"
        }

        findViewById<TextView>(ViewIds.tv_submit).apply {
            this.clickWithTrigger {
                // These are the values from the latest response, or empty strings if no response
                // has arrived yet.
                improveInfoJump("", legalPersonName, legalIdcardNo)
            }
        }

        setupRecyclerView()

        setupRefresh()
    }
}
