/*
 * Lists the transactions linked to one refund order. initView reads the order id from the
 * launching Intent and the saved token, then builds the list. After that it asks the view model to
 * query. The observed result replaces dataList in place, and tapping a row opens
 * RefundTransDetailAct with that row's payOrderId. Because the adapter and the observer share
 * dataList, the adapter must exist before any result arrives.
 */
package com.gallerel.qspay.ui.activity.mine

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallerel.qspay.R
import com.gallerel.qspay.adapter.RefundConnectTransAdapter
import com.gallerel.qspay.base.BaseActivity
import com.gallerel.qspay.beans.RefundConnectTransData
import com.gallerel.qspay.databinding.ActRefundConnectTransBinding
import com.gallerel.qspay.factory.mine.RefundConnectTransFac
import com.gallerel.qspay.model.mine.RefundConnectTransModel
import com.gallerel.qspay.viewmodel.mine.RefundConnectTransVM
import com.drakeet.multitype.MultiTypeAdapter
import app.api.AppConfig
import app.listener.ItemClickListener
import app.media.KvStore
import app.util.ActivityStack

class RefundConnectTransAct : BaseActivity<ActRefundConnectTransBinding, RefundConnectTransVM>() {

    /**
     * Read from the default KvStore under AppConfig.tokenKey(); an absent value becomes an empty
     * string rather than an error.
     */
    lateinit var mToken: String

    /**
     * 交易订单号
     */

    lateinit var mPayOrderId: String

    lateinit var mAdapter: MultiTypeAdapter
    lateinit var mLayout: LinearLayoutManager
    /**
     * Handed to the adapter by reference and mutated in place, never reassigned, so the adapter
     * keeps rendering this same list.
     */
    val dataList = arrayListOf<RefundConnectTransData>()


    override fun getBindingVariable(): Int = 0

    override fun getLayoutId(): Int = R.layout.act_refund_connect_trans

    override fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory {
        return RefundConnectTransFac(RefundConnectTransModel())
    }

    override fun getViewModelClass(): Class<RefundConnectTransVM> {
        return RefundConnectTransVM::class.java
    }

    override fun startObserve() {
        viewModel?.transList?.observe(this) {
            // An empty result is ignored, so rows from an earlier query stay on screen instead of
            // being cleared.
            if (it.size > 0) {
                dataList.clear()
                dataList.addAll(it)
                // Depends on mAdapter having been assigned in initRecyclerView; reading the
                // lateinit before that throws.
                mAdapter.notifyDataSetChanged()
            }
        }
    }


    private fun initRecyclerView() {
        mAdapter = MultiTypeAdapter()
        mLayout = LinearLayoutManager(this)
        mAdapter.register(
            RefundConnectTransData::class.java,
            RefundConnectTransAdapter(object : ItemClickListener {
                // position indexes dataList directly, which matches the adapter rows because
                // dataList is the adapter's items list.
                override fun onItemClick(view: View, position: Int) {
                    startActivity(
                        Intent(this@RefundConnectTransAct, RefundTransDetailAct::class.java).putExtra(
                            "order_id",
                            dataList[position].payOrderId
                        )
                    )
                }

            })
        )
        findViewById<RecyclerView>(R.id.rcy).layoutManager = mLayout
        findViewById<RecyclerView>(R.id.rcy)?.adapter = mAdapter

        mAdapter.items = dataList
    }


    override fun initView() {
        // A missing "order_id" extra becomes an empty string, which is passed to queryData
        // unchanged.
        mPayOrderId = intent.getStringExtra("order_id") ?: ""
        mToken =
            KvStore.getOrCreateInstance().getDefaultStore().decodeString( AppConfig.tokenKey(), "") ?: ""

        findViewById<ImageView>(R.id.iv_back).setOnClickListener { ActivityStack.finishTop() }

        findViewById<TextView>(R.id.tv_title).setText("关联交易")

        initRecyclerView()

        // Runs after initRecyclerView, so the adapter exists by the time results come back.
        viewModel?.queryData(mToken, mPayOrderId)
    }
}
