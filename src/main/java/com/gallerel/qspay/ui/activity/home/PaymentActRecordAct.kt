/*
 * Lists the records of a payment activity for one terminal. In onViewCreated it reads the terminal
 * code from the intent and the token from the key-value store, sets up the list and sends a single
 * query through the view model. The paymentActiveData observer then replaces the whole list with
 * reachDetailInfos, or shows the empty group when that field is null or empty. There is no paging
 * or refresh, so the list changes only when the LiveData emits again.
 */
package com.gallerel.qspay.ui.activity.home

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.AppConfig
import app.media.KvStore
import res.ViewIds
import com.gallerel.qspay.R
import com.gallerel.qspay.adapter.PaymentActRercordAdapter
import com.gallerel.qspay.base.BaseActivity
import com.gallerel.qspay.beans.PaymentActiveListData
import com.gallerel.qspay.databinding.ActPaymentActRecordBinding
import com.gallerel.qspay.factory.home.PaymentActiveFac
import com.gallerel.qspay.model.home.PaymentActiveModel
import com.gallerel.qspay.viewmodel.home.PaymentActiveVM
import com.drakeet.multitype.MultiTypeAdapter
import app.util.ActivityStack
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

/**
 * 收款活动记录
 */
class PaymentActRecordAct : BaseActivity<ActPaymentActRecordBinding, PaymentActiveVM>(){
    private lateinit var mToken: String
    private lateinit var mTerminalCode: String
    private lateinit var typeName: String
    private lateinit var code: String

    /**
     * Handed to the adapter as its items, so it must be cleared and refilled in place, not
     * reassigned.
     */
    private val records = ArrayList<PaymentActiveListData>()
    private lateinit var mAdapter: MultiTypeAdapter
    private lateinit var mLayout: LinearLayoutManager

    private fun onBackClick(v: View) {
        ActivityStack.finishTop()
    }

    override fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory = PaymentActiveFac(
        PaymentActiveModel()
    )

    override fun getViewModelClass(): Class<PaymentActiveVM> = PaymentActiveVM::class.java

    override fun getBindingVariable(): Int = 0

    override fun getLayoutId(): Int = R.layout.act_payment_act_record

    override fun initView() {}

    override fun startObserve() {
        viewModel?.paymentActiveData?.observe(this, Observer {
            // Null or empty data shows the empty group but leaves any rows already in records on
            // screen.
            if(it.reachDetailInfos != null && it.reachDetailInfos.size > 0){
                findViewById<Group>(ViewIds.groupEmpty).visibility = View.GONE
                records.clear()
                records.addAll(it.reachDetailInfos)
                // The list is fully replaced on each emission, so a full data-set change is
                // announced.
                mAdapter.notifyDataSetChanged()
            }else{
                findViewById<Group>(ViewIds.groupEmpty).visibility = View.VISIBLE
            }
        })
    }

    private fun initRecyclerView(){
        mAdapter = MultiTypeAdapter()
        mLayout = LinearLayoutManager(this)
        mAdapter.register(PaymentActiveListData::class.java, PaymentActRercordAdapter())
        findViewById<RecyclerView>(ViewIds.rcy).layoutManager = mLayout
        findViewById<RecyclerView>(ViewIds.rcy)?.adapter = mAdapter
        // The adapter holds this same list, which is why the observer mutates records directly.
        mAdapter.items = records
    }

    override fun onViewCreated() {
        QMUIStatusBarHelper.translucent(this)
        // Missing extras become empty strings, so every lateinit field is set before queryData
        // runs.
        mTerminalCode = intent.getStringExtra("terminalCode") ?: ""
        typeName = intent.getStringExtra("typeName") ?: ""
        code = intent.getStringExtra("code") ?: ""
        mToken = KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.tokenKey(),"") ?: ""
        findViewById<ImageView>(ViewIds.iv_back).setOnClickListener { onBackClick(it) }
        initRecyclerView()
        // A single request; results arrive only through the observer registered in startObserve.
        viewModel?.queryData(mToken,mTerminalCode)
    }
}
