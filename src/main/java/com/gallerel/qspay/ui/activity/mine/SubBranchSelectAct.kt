/*
 * Lets the user pick a bank sub-branch and returns it to the calling screen. initView reads
 * province, city, bank name and ys_code extras and the stored token, then wires a debounced search
 * box and the list. It then requests branches through RealNameTwoVM. The observer copies a
 * non-empty result into allBranches (the full set) and filteredBranches (what the adapter shows).
 * An empty result only logs a message and leaves the current list untouched. Tapping a row returns
 * that branch's code and name.
 */
package com.gallerel.qspay.ui.activity.mine

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.AppConfig
import app.media.KvStore
import com.gallerel.qspay.R
import com.gallerel.qspay.adapter.BankBranchAdapter
import com.gallerel.qspay.base.BaseActivity
import com.gallerel.qspay.beans.SubBranchData
import com.gallerel.qspay.databinding.ActSubBranchSelectBinding
import com.gallerel.qspay.factory.mine.RealNameTwoFac
import com.gallerel.qspay.model.mine.RealNameTwoModel
import com.gallerel.qspay.viewmodel.mine.RealNameTwoVM
import com.drakeet.multitype.MultiTypeAdapter
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import app.text.StringUtils
import app.util.ActivityStack
import app.util.ToastUtil
import app.listener.ItemClickListener
import java.util.concurrent.TimeUnit

class SubBranchSelectAct : BaseActivity<ActSubBranchSelectBinding, RealNameTwoVM>() {
    var layoutManager: LinearLayoutManager? = null
    private var provinceCode: String = ""
    private var cityCode: String = ""
    private var bankName: String = ""
    private var ysCode: String = ""
    var token: String = ""
    private val adapter = MultiTypeAdapter()
    /**
     * Master copy of the last non-empty response. Every search starts again from it, so clearing
     * the search text brings back the whole list.
     */
    private val allBranches = ArrayList<SubBranchData>()
    /**
     * This same list object is the adapter's items. It is cleared and refilled in place, then
     * followed by notifyDataSetChanged, and never replaced.
     */
    private val filteredBranches = ArrayList<SubBranchData>()

    override fun getBindingVariable(): Int = 0
    override fun getLayoutId(): Int = R.layout.act_sub_branch_select

    override fun getViewModelClass(): Class<RealNameTwoVM> {
        return RealNameTwoVM::class.java
    }

    override fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory {
        return RealNameTwoFac(RealNameTwoModel())
    }
    override fun startObserve() {
        viewModel?.subBranchList?.observe(this) {
            if (it.size > 0) {
                allBranches.clear()
                filteredBranches.clear()
                allBranches.addAll(it)
                filteredBranches.addAll(it)
                adapter.notifyDataSetChanged()
            } else {
                ToastUtil.log("该地区暂无该行的支行信息，如有疑问请联系客服")
            }
        }
    }


    private fun setupRecyclerView() {
        layoutManager = LinearLayoutManager(this)
        binding?.rcyBank?.layoutManager = layoutManager
        adapter.register(SubBranchData::class.java, BankBranchAdapter(object : ItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                val intent = Intent()
                // position indexes filteredBranches, the list on screen. After a search it
                // therefore picks the filtered entry, not the entry at that index in allBranches.
                intent.putExtra("sub_code", filteredBranches[position].lbnkNo)
                intent.putExtra("sub_name", filteredBranches[position].lbnkNm)
                // The caller reads sub_code and sub_name from this intent and must check for
                // result code 200.
                setResult(200, intent)
                ActivityStack.finishTop()
            }
        }))
        binding?.rcyBank?.adapter = adapter
        adapter.items = filteredBranches
    }

    @SuppressLint("CheckResult")
    override fun initView() {
        provinceCode = intent.getStringExtra("pro_code") ?: ""
        cityCode = intent.getStringExtra("city_code") ?: ""
        bankName = intent.getStringExtra("bank_name") ?: ""
        ysCode = intent.getStringExtra("ys_code") ?: ""
        token = KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.tokenKey()) ?: ""
        binding?.toolbar?.ivBack?.setOnClickListener {
            onBackClick(it)
        }
        binding?.toolbar?.tvTitle?.text = "选择支行"

        // The !! throws if etContent is missing when initView runs. With the 300 ms debounce,
        // quickly typing "abc" yields a single filter pass for "abc" instead of three.
        RxTextView.textChanges(binding?.etContent!!)
            .debounce(300, TimeUnit.MILLISECONDS)//设置300毫秒的延迟
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val content = it.toString().trim()
                filteredBranches.clear()
                filteredBranches.addAll(allBranches) // 恢复初始状态

                if (!StringUtils.isEmpty(content) ) {
                    // 输入不为空，执行文本过滤
                    val filtered = filteredBranches.filter { branch ->
                        branch.lbnkNm.contains(content) // 检查项目名称是否包含输入关键词
                    }
                    filteredBranches.clear()
                    filteredBranches.addAll(filtered) // 将搜索结果更新到列表
                }
                adapter.notifyDataSetChanged()
            }

        // The adapter is wired to filteredBranches before the request is sent, so results that
        // arrive later already have a bound list to refresh.
        setupRecyclerView()
        viewModel?.getSubBranchName(token, provinceCode, cityCode, bankName, ysCode)
    }
    private fun onBackClick(view: View) {
        ActivityStack.finishTop()
    }
}
