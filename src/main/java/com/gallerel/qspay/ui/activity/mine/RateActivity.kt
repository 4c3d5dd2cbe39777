/*
 * Shows the user's rate list from RateVM in a RecyclerView and opens a coupon screen for rows that
 * carry a coupon status. onViewCreated reads the stored token, builds the list and then asks the
 * view model to query. startObserve copies each emitted list into rateList, the same list the
 * adapter holds as its items, and refreshes the adapter.
 */
package com.gallerel.qspay.ui.activity.mine

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.api.AppConfig

import app.media.KvStore
import com.gallerel.qspay.R
import com.gallerel.qspay.adapter.MyRateAdapter
import com.gallerel.qspay.base.BaseActivity
import com.gallerel.qspay.beans.RateData
import com.gallerel.qspay.databinding.ActivityRateBinding
import com.gallerel.qspay.factory.mine.RateFac
import com.gallerel.qspay.model.mine.RateModel
import com.gallerel.qspay.viewmodel.mine.RateVM
import com.drakeet.multitype.MultiTypeAdapter

import app.util.ActivityStack
import app.listener.ItemClickListener

class RateActivity : BaseActivity<ActivityRateBinding, RateVM>() {
    private lateinit var mToken: String
    private lateinit var mLayoutManager: LinearLayoutManager
    private lateinit var mAdapter: MultiTypeAdapter
    /**
     * Shared with the adapter as its items, so it is changed in place and never replaced.
     */
    private val rateList = ArrayList<RateData>()


    override fun getLayoutId(): Int =
        R.layout.activity_rate
    override fun getViewModelClass(): Class<RateVM> =
        RateVM::class.java
    override fun getBindingVariable(): Int =
        0

    override fun startObserve() {
        viewModel?.let { vm ->
            vm.rateList?.observe(this, {
                // Clearing before adding makes each emission replace the previous rows instead of
                // appending to them.
                rateList.clear()
                rateList.addAll(it)
                mAdapter.notifyDataSetChanged()
            })
        }
    }

    fun initRecyclerView() {
        mLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rcy_rate).apply {
            layoutManager = mLayoutManager
            adapter = MultiTypeAdapter().also { multiTypeAdapter ->
                mAdapter = multiTypeAdapter
                multiTypeAdapter.register(RateData::class.java, MyRateAdapter(object: ItemClickListener {
                    override fun onItemClick(view: View, position: Int) {
                        // A tap on a row whose status is null or "-1" does nothing; other rows
                        // open CoupobAct with couponCode as code and the status as type.
                        if(rateList[position].couponStatus!=null&&rateList[position].couponStatus!="-1"){
                            startActivity(Intent(this@RateActivity, CoupobAct::class.java).putExtra("code",rateList[position].couponCode).putExtra("type",rateList[position].couponStatus))
                        }
                    }
                }))
            }
        }
        mAdapter.items = rateList
    }

    override fun initView() {}

    override fun onViewCreated() {
        // A missing token becomes an empty string, so the lateinit field is always set before the
        // query.
        mToken = KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.tokenKey()) ?: ""
        findViewById<ImageView>(R.id.iv_back)
            .setOnClickListener { ActivityStack.finishTop()}
        findViewById<TextView>(R.id.tv_title).text = "费率详情"

        // Runs before queryInfo because the observer calls mAdapter.notifyDataSetChanged, and
        // mAdapter is lateinit until this setup.
        initRecyclerView()
        viewModel?.let {
            it.queryInfo(mToken)
        }
    }

    override fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory {
        return RateFac(RateModel())
    }

}
