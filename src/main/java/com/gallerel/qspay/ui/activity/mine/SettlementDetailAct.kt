/*
 * Shows a settlement batch's status header and its transaction records, with pull-to-refresh.
 * onViewCreated reads the type, the batch id (the "orderId" extra) and the count, and loads the
 * token. It fills the header, sets up the list and refresh, shows a loading dialog and queries the
 * view model. Both the success observer and the error observer dismiss that dialog and end the
 * refresh spinner. Tapping a record opens a refund detail screen when its transType is
 * "payReturn", and a transaction detail screen otherwise, passing the record's payOrderId.
 */
package com.gallerel.qspay.ui.activity.mine

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gallerel.qspay.R
import com.gallerel.qspay.adapter.SettlementDetailAdapter
import com.gallerel.qspay.base.BaseActivity
import com.gallerel.qspay.beans.SettlementRecordDetailData
import com.gallerel.qspay.databinding.ActSettlementDetailBinding
import com.gallerel.qspay.factory.mine.UnSettlementInfoFac
import com.gallerel.qspay.model.mine.UnSettlementInfoModel
import com.gallerel.qspay.ui.activity.home.QsbTransDetailAct
import com.gallerel.qspay.viewmodel.mine.UnSettlementInfoVM
import com.drakeet.multitype.MultiTypeAdapter
import app.api.AppConfig
import app.util.ActivityStack
import app.util.LoadingHelper
import app.util.ToastUtil
import kotlinx.android.synthetic.main.act_settlement_detail.*
import app.listener.ItemClickListener
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import app.media.KvStore
import app.text.StringUtils

class SettlementDetailAct : BaseActivity<ActSettlementDetailBinding, UnSettlementInfoVM>() {

    private lateinit var mLayout: LinearLayoutManager
    private lateinit var mAdapter: MultiTypeAdapter
    /**
     * Shared with the adapter as its items, so the observer replaces contents in place rather than
     * assigning a new list.
     */
    private val records = ArrayList<SettlementRecordDetailData>()
    private lateinit var mToken: String
    private var type = ""
    private var orderId = ""
    private var count = 0

    override fun getLayoutId(): Int = R.layout.act_settlement_detail

    override fun getBindingVariable(): Int = 0

    override fun getViewModelClass(): Class<UnSettlementInfoVM> {
        return UnSettlementInfoVM::class.java
    }

    override fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory {
        return UnSettlementInfoFac(UnSettlementInfoModel())
    }

    override fun startObserve() {
        viewModel?.settlementRecordDetails?.observe(this) {
            // The success and error observers both dismiss the loading dialog and call
            // refresh.finishRefresh(), so whichever arrives first ends the loading state.
            LoadingHelper.getInstance()?.dismissDialog()
            refresh.finishRefresh()
            // Unlike a guard on emptiness, every result replaces the list, so an empty response
            // clears previously shown records.
            records.clear()
            records.addAll(it)
            mAdapter.notifyDataSetChanged()
            // The empty placeholder follows the record count, so zero records shows empty_view and
            // any records hide it.
            if (records.size <= 0) {
                empty_view.visibility = View.VISIBLE;
            } else {
                empty_view.visibility = View.GONE;
            }
        }

        viewModel?.errorMessage?.observe(this) {
            // A null or empty message is skipped entirely, so the dialog and refresh spinner are
            // only stopped for non-empty errors.
            if (StringUtils.isNotEmpty(it)) {
                LoadingHelper.getInstance()?.dismissDialog()
                refresh.finishRefresh()
                ToastUtil.log(it)
            }
        }
    }

    private fun initRecycler() {
        mAdapter = MultiTypeAdapter()
        mLayout = LinearLayoutManager(this)
        mAdapter.register(
            SettlementRecordDetailData::class.java,
            SettlementDetailAdapter(object : ItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    // Records whose transType is exactly "payReturn" go to RefundTransDetailAct,
                    // while every other value, including null, goes to QsbTransDetailAct.
                    if (records[position].transType == "payReturn") {
                        startActivity(
                            Intent(
                                this@SettlementDetailAct,
                                RefundTransDetailAct::class.java
                            ).putExtra("order_id", records[position].payOrderId)
                        )
                    } else {
                        startActivity(
                            Intent(
                                this@SettlementDetailAct,
                                QsbTransDetailAct::class.java
                            ).putExtra("order_id", records[position].payOrderId)
                        )
                    }
                }
            })
        )
        rcy.layoutManager = mLayout
        rcy?.adapter = mAdapter
        mAdapter.items = records
    }

    private fun initRefresh() {
        // Load-more is disabled, so the only way to re-query is a pull-down refresh.
        refresh.setEnableLoadMore(false)
        refresh?.setOnRefreshListener {
            onRefresh()
        }
    }

    private fun onRefresh() {
        // The refresh path does not show the loading dialog; the spinner is ended by finishRefresh
        // in whichever observer fires.
        viewModel?.queryRecordDetailData(mToken, orderId);
    }

    override fun initView() {}

    override fun onViewCreated() {
        QMUIStatusBarHelper.translucent(this)
        type = intent.getStringExtra("type") ?: "I"
        orderId = intent.getStringExtra("orderId") ?: ""
        // count is read as an Int extra, so a caller that puts it as a String gets the default 0
        // here.
        count = intent.getIntExtra("count", 0)
        mToken =
            KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.tokenKey(), "") ?: ""
        iv_back.setOnClickListener { onBackClick(it) }
        tvPC.text = "批次号：$orderId"
        tvAllCounts.text = "共${count}笔交易"
        // "F" is the only type that shows btDes; "I", "S" and unknown codes hide it, and unknown
        // codes reuse the "I" image and text.
        when (type) {
            "I" -> {
                btDes.visibility = View.GONE
                tvType.text = "结算中"
                ivType.setImageResource(R.mipmap.bg_settlement_detail_ing)
            }
            "S" -> {
                btDes.visibility = View.GONE
                tvType.text = "结算成功"
                ivType.setImageResource(R.mipmap.bg_settlement_detail_success)
            }
            "F" -> {
                btDes.visibility = View.VISIBLE
                tvType.text = "结算失败"
                ivType.setImageResource(R.mipmap.bg_settlement_detail_failed)
            }
            else -> {
                btDes.visibility = View.GONE
                tvType.text = "结算中"
                ivType.setImageResource(R.mipmap.bg_settlement_detail_ing)
            }
        }
        initRecycler()
        initRefresh()
        // The dialog is shown before the first query and stays up until one of the two observers
        // dismisses it.
        LoadingHelper.getInstance()?.showLoading(this)
        viewModel?.queryRecordDetailData(mToken, orderId);
    }

    private fun onBackClick(v: View?) {
        ActivityStack.finishTop()
    }
}
