/*
 * Lists the merchant's devices. It reads the stored token, binds a MultiTypeAdapter to the
 * machines list and asks PaymentToolsVM.queryData for data. Each merchantMachines emission
 * replaces the list contents with that single item and redraws the whole list. Back closes the top
 * activity.
 */
package com.gallerel.qspay.ui.activity.home

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gallerel.qspay.R
import com.gallerel.qspay.adapter.CashierManageAdapter
import com.gallerel.qspay.base.BaseActivity
import com.gallerel.qspay.beans.MerchantMachinesData
import com.gallerel.qspay.databinding.ActCashierManageBinding
import com.gallerel.qspay.factory.home.PaymentToolsFac
import com.gallerel.qspay.model.home.PaymentToolsModel
import com.gallerel.qspay.viewmodel.home.PaymentToolsVM
import com.drakeet.multitype.MultiTypeAdapter
import app.api.AppConfig
import kotlinx.android.synthetic.main.act_cashier_manage.*
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import app.media.KvStore
import app.util.ActivityStack

class CashierManageAct : BaseActivity<ActCashierManageBinding, PaymentToolsVM>() {
    override fun getViewModelClass(): Class<PaymentToolsVM> =
        PaymentToolsVM::class.java
    override fun getLayoutId(): Int =
        R.layout.act_cashier_manage
    override fun getBindingVariable(): Int =
        0


    private lateinit var mToken: String//本地的token


    private lateinit var mAdapter: MultiTypeAdapter
    private lateinit var mLayout: LinearLayoutManager
    /**
     * This same list instance becomes mAdapter.items, so changing it in place and notifying is
     * enough to refresh; reassigning it would break the link.
     */
    private val machines = ArrayList<MerchantMachinesData>()
    override fun startObserve() {
        viewModel?.merchantMachines?.observe(this) {
            // Clearing before adding keeps at most one entry, so repeated emissions replace the
            // row instead of stacking rows.
            machines.clear()
            machines.add(it)
            mAdapter.notifyDataSetChanged()
        }
    }


    private fun setupRecycler() {
        mAdapter = MultiTypeAdapter()
        mLayout = LinearLayoutManager(this)
        // Only MerchantMachinesData items have a binder, which matches what the observer adds.
        mAdapter.register(MerchantMachinesData::class.java, CashierManageAdapter())
        rcy.layoutManager = mLayout
        rcy?.adapter = mAdapter
        mAdapter.items = machines
    }

    override fun initView() {
        QMUIStatusBarHelper.translucent(this)

        // A missing token falls back to an empty string through both the default argument and the
        // elvis.
        mToken = KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.tokenKey(),"") ?: ""
        iv_back.setOnClickListener {
            ActivityStack.finishTop()
        }
        // This runs before queryData, so mAdapter is already initialized when the observer first
        // uses it.
        setupRecycler()
        // 查询设备
        viewModel?.queryData(mToken)
    }

    override fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory {
        return PaymentToolsFac(PaymentToolsModel())
    }

}
