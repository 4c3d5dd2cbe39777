/*
 * Shows one settlement batch: a status header and the transactions that belong to the batch.
 * onViewCreated reads the batch id, count and status type from the Intent and the token from
 * KvStore, then fills the header. It then calls initRecycler to bind the adapter to the shared
 * list, and finally asks the view model to fetch rows for the batch. The listData observer copies
 * each non-empty result into that list and redraws. Tapping a row opens TransactionResultActivity
 * for that row's payOrderId.
 */
package com.gallerel.qspay.ui.activity.mine

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.media.KvStore
import com.gallerel.qspay.R
import com.gallerel.qspay.adapter.SettleDetailAdapter
import com.gallerel.qspay.base.BaseActivity
import com.gallerel.qspay.beans.SettleDetailBean
import com.gallerel.qspay.databinding.ActivitySettleDetailBinding
import com.gallerel.qspay.factory.mine.SettleDetailFac
import com.gallerel.qspay.model.mine.SettleDetailModel
import com.gallerel.qspay.ui.activity.home.TransactionResultActivity
import com.gallerel.qspay.viewmodel.mine.SettleDetailVM
import com.drakeet.multitype.MultiTypeAdapter
import app.api.AppConfig
import app.util.ActivityStack
import kotlinx.android.synthetic.main.activity_settle_detail.*
import app.listener.ItemClickListener
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class SettleDetailActivity : BaseActivity<ActivitySettleDetailBinding, SettleDetailVM>() {
    private lateinit var layoutManager: RecyclerView.LayoutManager
    private lateinit var mAdapter: MultiTypeAdapter
    /**
     * This same instance becomes mAdapter.items, so clearing and refilling it and then calling
     * notifyDataSetChanged is how new rows reach the screen.
     */
    private val list = ArrayList<SettleDetailBean>()
    private lateinit var mToken: String
    private lateinit var mSettleId: String
    private lateinit var mCount: String
    private lateinit var mType: String

    override fun getViewModelClass(): Class<SettleDetailVM> {
        return SettleDetailVM::class.java
    }

    override fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory {
        return SettleDetailFac(SettleDetailModel())
    }

    override fun startObserve() {
        viewModel?.listData?.observe(this) {
            // An empty result is ignored, so rows already shown stay on screen, and a batch with
            // no rows keeps the list blank.
            if (it.isNotEmpty()) {
                list.clear()
                list.addAll(it)
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun initRecycler() {
        layoutManager = LinearLayoutManager(this)
        rcy_cta.layoutManager = layoutManager
        mAdapter = MultiTypeAdapter()
        mAdapter.register(SettleDetailBean::class.java, SettleDetailAdapter(object : ItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // position indexes straight into list, which matches the adapter because the
                // adapter's items are this list.
                startActivity(Intent(this@SettleDetailActivity, TransactionResultActivity::class.java).putExtra("order_id", list[position].payOrderId))
            }

        }))
        rcy_cta.adapter = mAdapter;
        mAdapter.items = list
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_settle_detail;
    }


    override fun initView() {}

    override fun onViewCreated() {
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        iv_back.setOnClickListener { onBackClick(it) }
        mSettleId = intent.getStringExtra("settleBatchId") ?: ""
        mCount = intent.getStringExtra("count") ?: "0"
        // A missing type is treated as "I"; any other unknown code also falls to the else branch,
        // which renders the same as "I".
        mType = intent.getStringExtra("type") ?: "I"
        // A missing token becomes an empty string and is still passed to fetchList.
        mToken = KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.tokenKey()) ?: ""
        // Only "F" hides line_top and shows bg_question; every other value does the reverse.
        when (mType) {
            "I" -> {
                iv_type.setImageResource(R.mipmap.icon_cta_doing)
                tv_settle_type.text = "结算中"
                line_top.visibility = View.VISIBLE
                bg_question.visibility = View.GONE
            }
            "S" -> {
                iv_type.setImageResource(R.mipmap.icon_cta_success)
                tv_settle_type.text = "结算成功"
                line_top.visibility = View.VISIBLE
                bg_question.visibility = View.GONE
            }
            "F" -> {
                iv_type.setImageResource(R.mipmap.icon_cta_failed)
                tv_settle_type.text = "结算失败"
                line_top.visibility = View.GONE
                bg_question.visibility = View.VISIBLE
            }
            else -> {
                iv_type.setImageResource(R.mipmap.icon_cta_doing)
                tv_settle_type.text = "结算中"
                line_top.visibility = View.VISIBLE
                bg_question.visibility = View.GONE
            }
        }
        tv_pc.text = "批次号：$mSettleId"
        // mCount is the string extra shown as-is, not the number of rows fetched.
        tv_count.text = "共${mCount}笔交易"
        // initRecycler runs before fetchList, so mAdapter is already assigned when the fetched
        // rows are observed.
        initRecycler()
        viewModel?.fetchList(mToken, mSettleId)
    }

    private fun onBackClick(v: View?) {
        ActivityStack.finishTop()
    }
}
