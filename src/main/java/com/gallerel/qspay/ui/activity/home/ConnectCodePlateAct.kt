/*
 * Lists the terminals that ConnectCodePlateVM.queryData returns for the snCode passed in the
 * intent, and opens DealConnectCodePlateAct to add or cancel links. onViewCreated reads the intent
 * extra and the stored token, wires the buttons and builds the RecyclerView. onResume then queries
 * with flag "1" on every resume, so coming back from DealConnectCodePlateAct reloads the list. The
 * paymentConnect observer copies each result into terminals, which is the same list the adapter
 * renders, and switches between the groupEmpty and groupInfo views.
 */
package com.gallerel.qspay.ui.activity.home

import android.content.Intent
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
import com.gallerel.qspay.adapter.AboutCodePlateAdapter
import com.gallerel.qspay.base.BaseActivity
import com.gallerel.qspay.beans.PaymentConnectDetailData
import com.gallerel.qspay.databinding.ActConnectCodePlateBinding
import com.gallerel.qspay.factory.home.ConnectCodePlateFac
import com.gallerel.qspay.model.home.ConnectCodePlateModel
import com.gallerel.qspay.viewmodel.home.ConnectCodePlateVM
import com.drakeet.multitype.MultiTypeAdapter
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import app.util.ActivityStack
import app.util.clickWithTrigger

/**
 * 关联码牌
 */
class ConnectCodePlateAct : BaseActivity<ActConnectCodePlateBinding, ConnectCodePlateVM>() {

    /**
     * This is the same list object as mAdapter.items, so the observer edits it in place and then
     * notifies the adapter instead of handing it a new list.
     */
    private val terminals = ArrayList<PaymentConnectDetailData>()

    private lateinit var mAdapter: MultiTypeAdapter
    private lateinit var mLayout: LinearLayoutManager

    /**
     * Stays empty when the intent has no "snCode" extra, and is still sent to queryData and passed
     * on to DealConnectCodePlateAct.
     */
    private var snCode = ""
    /**
     * Set in onViewCreated, so the queryData call in onResume needs onViewCreated to have run
     * first, or this lateinit read throws.
     */
    private lateinit var mToken: String

    override fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory = ConnectCodePlateFac(ConnectCodePlateModel())

    override fun getViewModelClass(): Class<ConnectCodePlateVM> = ConnectCodePlateVM::class.java

    override fun getLayoutId(): Int = R.layout.act_connect_code_plate

    override fun getBindingVariable(): Int = 0

    override fun initView() {

        viewModel?.paymentConnect?.observe(this) {
            // A null or empty terminalList clears the list. A result with at least one entry
            // replaces the whole list, which needs mAdapter to exist already, set by initRecycler.
            if (it.terminalList != null && it.terminalList.size > 0) {
                terminals.clear()
                terminals.addAll(it.terminalList)
                mAdapter.notifyDataSetChanged()
            } else {
                terminals.clear()
            }

            // Zero terminals shows only groupEmpty, and one or more shows only groupInfo.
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
        mAdapter.register(PaymentConnectDetailData::class.java, AboutCodePlateAdapter())
        findViewById<RecyclerView>(ViewIds.rcy).layoutManager = mLayout
        findViewById<RecyclerView>(ViewIds.rcy)?.adapter = mAdapter
        mAdapter.items = terminals
    }

    override fun onResume() {
        super.onResume()
        viewModel?.queryData(mToken, snCode, "1")
    }

    override fun onViewCreated() {
        snCode = intent.getStringExtra("snCode") ?: ""

        mToken = KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.tokenKey(), "") ?: ""

        findViewById<ImageView>(ViewIds.iv_back).setOnClickListener { ActivityStack.finishTop() }
        findViewById<TextView>(ViewIds.tv_title).text = "关联码牌"

        // btAdd and tvAdd open the same add screen with jumpType 0. btCancel differs only by
        // passing jumpType 1.
        findViewById<QMUIRoundButton>(ViewIds.btAdd).clickWithTrigger {
            startActivity(
                Intent(this, DealConnectCodePlateAct::class.java)
                    .putExtra("jumpType", 0)
                    .putExtra("snCode", snCode)
            )
        }

        findViewById<TextView>(ViewIds.tvAdd).clickWithTrigger {
            startActivity(
                Intent(this, DealConnectCodePlateAct::class.java)
                    .putExtra("jumpType", 0)
                    .putExtra("snCode", snCode)
            )
        }

        findViewById<QMUIRoundButton>(ViewIds.btCancel).clickWithTrigger {
            startActivity(Intent(this, DealConnectCodePlateAct::class.java)
                .putExtra("jumpType", 1)
                .putExtra("snCode", snCode))
        }

        // Creates mAdapter, which the observer set up in initView dereferences.
        initRecycler()
    }

}
