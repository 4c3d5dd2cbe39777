/*
 * Lets the user pick terminals and link them to, or unlink them from, the snCode in the intent,
 * with the jumpType extra choosing the mode (0 add, 1 cancel). onViewCreated builds the list, sets
 * the texts for the mode and calls queryData with flag "0" to add or "1" to cancel. The
 * paymentConnect observer fills terminals. Tapping a row toggles its isSelect flag and keeps
 * selectedSnCodes in step, and tvClick sends the joined codes to addConnectYunAudio or
 * cancelConnectYunAudio along with mSnCode.
 */
package com.gallerel.qspay.ui.activity.home

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.AppConfig
import app.media.KvStore
import res.ViewIds
import com.gallerel.qspay.R
import com.gallerel.qspay.adapter.DealCodePlateAdapter
import com.gallerel.qspay.base.BaseActivity
import com.gallerel.qspay.beans.PaymentConnectDetailData
import com.gallerel.qspay.databinding.ActDealConnectCodePlateBinding
import com.gallerel.qspay.factory.home.ConnectCodePlateFac
import com.gallerel.qspay.model.home.ConnectCodePlateModel
import com.gallerel.qspay.viewmodel.home.ConnectCodePlateVM
import com.drakeet.multitype.MultiTypeAdapter
import app.util.ActivityStack
import app.util.ToastUtil
import app.util.clickWithTrigger
import app.listener.ItemClickListener

/**
 * 关联码牌   取消关联
 */
class DealConnectCodePlateAct : BaseActivity<ActDealConnectCodePlateBinding, ConnectCodePlateVM>() {

    /* 操作类型    0 添加关联    1 取消关联  */
    private var jumpType = 0


    /**
     * This is the same list object as mAdapter.items, so the observer and the row click listener
     * change it in place and then notify the adapter.
     */
    private val terminals = ArrayList<PaymentConnectDetailData>()

    /**
     * Holds the snCode of each selected row in tap order. The confirm button submits this list,
     * not the isSelect flags.
     */
    private val selectedSnCodes = ArrayList<String>()

    private lateinit var mAdapter: MultiTypeAdapter
    private lateinit var mLayout: LinearLayoutManager

    private lateinit var mSnCode: String
    private lateinit var mToken: String

    override fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory = ConnectCodePlateFac(ConnectCodePlateModel())

    override fun getViewModelClass(): Class<ConnectCodePlateVM> = ConnectCodePlateVM::class.java

    override fun getLayoutId(): Int = R.layout.act_deal_connect_code_plate

    override fun getBindingVariable(): Int = 0

    override fun initView() {
        // Only a non-empty terminalList replaces the list. A null or empty one keeps the previous
        // contents, and if nothing has loaded yet the empty group is shown.
        viewModel?.paymentConnect?.observe(this) {
            if (it.terminalList != null && it.terminalList.size > 0) {
                terminals.clear()
                terminals.addAll(it.terminalList)
                mAdapter.notifyDataSetChanged()
            }
            if (terminals.size <= 0) {
                findViewById<Group>(ViewIds.groupEmpty).visibility = View.VISIBLE
                findViewById<Group>(ViewIds.groupInfo).visibility = View.GONE
            } else {
                findViewById<Group>(ViewIds.groupEmpty).visibility = View.GONE
                findViewById<Group>(ViewIds.groupInfo).visibility = View.VISIBLE
            }
        }

    }

    private fun initRecycler() {
        mAdapter = MultiTypeAdapter()
        mLayout = LinearLayoutManager(this)
        mAdapter.register(PaymentConnectDetailData::class.java, DealCodePlateAdapter(object : ItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // Flips the flag first, then redraws only this row with payload 1 so the adapter
                // can do a partial bind. For example, tapping an unselected row sets isSelect to
                // true and appends its snCode.
                terminals[position].isSelect = !terminals[position].isSelect
                mAdapter.notifyItemChanged(position, 1)
                if (terminals[position].isSelect) {
                    selectedSnCodes.add(terminals[position].snCode)
                } else {
                    // Deselecting removes the first matching snCode, and the contains check makes
                    // a missing code a no-op.
                    if (selectedSnCodes.contains(terminals[position].snCode)) {
                        selectedSnCodes.remove(terminals[position].snCode)
                    }
                }
            }
        }))
        findViewById<RecyclerView>(ViewIds.rcy).layoutManager = mLayout
        findViewById<RecyclerView>(ViewIds.rcy)?.adapter = mAdapter
        mAdapter.items = terminals
    }

    override fun onViewCreated() {
        jumpType = intent.getIntExtra("jumpType", 0)
        mSnCode = intent.getStringExtra("snCode") ?: ""

        mToken = KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.tokenKey(), "") ?: ""

        findViewById<ImageView>(ViewIds.iv_back).setOnClickListener { ActivityStack.finishTop() }

        initRecycler()

        // A jumpType other than 0 or 1 sets no texts and runs no query, and the confirm click
        // below then sends nothing.
        if (jumpType == 0) {
            findViewById<TextView>(ViewIds.tv_title).text = "添加关联"
            findViewById<TextView>(ViewIds.tvHint).text = "* 关联后，云音箱将播报码牌的交易"
            findViewById<TextView>(ViewIds.tvClick).text = "确认关联"

            viewModel?.queryData(mToken, mSnCode, "0")

        } else if (jumpType == 1) {
            findViewById<TextView>(ViewIds.tv_title).text = "取消关联"
            findViewById<TextView>(ViewIds.tvHint).text = "* 取消关联后，云音箱将不再播报码牌的交易"
            findViewById<TextView>(ViewIds.tvClick).text = "确认取消关联"

            viewModel?.queryData(mToken, mSnCode, "1")
        }

        findViewById<TextView>(ViewIds.tvClick).clickWithTrigger {
            // With nothing selected, only ToastUtil.log is called and no request is made.
            if (selectedSnCodes.size <= 0) {
                ToastUtil.log("请先选择收款工具")
            } else {
                var snCodeStr = ""
                // Builds the string with a trailing comma and then drops the last character, so
                // ["A","B"] gives "A,B," and then "A,B".
                selectedSnCodes.forEach { snCodeStr += "$it," }
                if (snCodeStr.endsWith(",")) {
                    snCodeStr = snCodeStr.substring(0, snCodeStr.length - 1)
                }
                // The mode read in onViewCreated chooses the call, and mSnCode is the last
                // argument in both.
                if (jumpType == 0) {
                    viewModel?.addConnectYunAudio(mToken, snCodeStr, mSnCode)
                } else if (jumpType == 1) {
                    viewModel?.cancelConnectYunAudio(mToken, snCodeStr, mSnCode)
                }
            }
        }
    }
}
