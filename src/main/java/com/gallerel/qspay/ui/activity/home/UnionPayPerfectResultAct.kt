/*
 * Shows the result of a UnionPay merchant information review, driven entirely by the "status" and
 * "des" intent extras. It does no loading of its own: it uses the plain BaseViewModel with the
 * default NewInstanceFactory, and startObserve is empty. Status "0" shows the approved text and
 * image, while "1" shows the failure image with the passed description as its detail text.
 */
package com.gallerel.qspay.ui.activity.home

import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.gallerel.mybase.BaseViewModel
import com.gallerel.qspay.R
import com.gallerel.qspay.base.BaseActivity
import com.gallerel.qspay.databinding.ActUnionPayPerfectResultBinding
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import app.util.ActivityStack

class UnionPayPerfectResultAct : BaseActivity<ActUnionPayPerfectResultBinding, BaseViewModel>() {
    var des: String = ""
    var status: String = ""
    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int = R.layout.act_union_pay_perfect_result

    override fun initView() {
        des = intent.getStringExtra("des") ?: ""
        // A missing status defaults to "1", so the screen falls back to the failure layout; any
        // value other than "0" or "1" leaves tv_type, tv_des and iv_type at their layout defaults.
        status = intent.getStringExtra("status") ?: "1"
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            ActivityStack.finishTop()
        }
        findViewById<TextView>(R.id.tv_title).text = "审核结果"
        // The back arrow and this button both just close the top activity through
        // ActivityStack.finishTop.
        findViewById<QMUIRoundButton>(R.id.bt_back).setOnClickListener {
            ActivityStack.finishTop()
        }
        if (status == "0") {
            findViewById<TextView>(R.id.tv_type).text = "审核通过！"
            findViewById<TextView>(R.id.tv_des).text = "银联商户信息已通过审核"
            findViewById<ImageView>(R.id.iv_type).setImageResource(R.mipmap.bg_real_name_ok_result)
        } else if (status == "1") {
            findViewById<TextView>(R.id.tv_type).text = "审核失败！"
            findViewById<TextView>(R.id.tv_des).text = des
            findViewById<ImageView>(R.id.iv_type).setImageResource(R.mipmap.bg_union_pay_error)
        }
    }

    override fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory {
        return ViewModelProvider.NewInstanceFactory()
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun startObserve() {

    }

}
