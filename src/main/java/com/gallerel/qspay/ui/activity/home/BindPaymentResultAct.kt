/*
 * Shows the outcome of binding a payment tool, chosen by the int extra "type": 0, which is also
 * the default when the extra is absent, shows the success text and icon, and 1 shows the failure
 * ones. Any other value leaves the layout's own text and image. The back arrow and the OK button
 * both close the top activity, and nothing is observed.
 */
package com.gallerel.qspay.ui.activity.home

import androidx.lifecycle.ViewModelProvider
import com.gallerel.mybase.BaseViewModel
import com.gallerel.qspay.R
import com.gallerel.qspay.base.BaseActivity
import com.gallerel.qspay.databinding.ActBindPaymentResultBinding
import kotlinx.android.synthetic.main.act_bind_payment_result.*
import app.util.ActivityStack

class BindPaymentResultAct : BaseActivity<ActBindPaymentResultBinding, BaseViewModel>() {
    override fun getViewModelClass(): Class<BaseViewModel> =
        BaseViewModel::class.java
    override fun getLayoutId(): Int =
        R.layout.act_bind_payment_result
    override fun getBindingVariable(): Int =
        0

    private var type = 0
    override fun startObserve() {

    }

    override fun initView() {
        // type 0 成功  1失败
        type = intent.getIntExtra("type", 0)
        tv_title.text = "添加收款工具"
        iv_back.setOnClickListener { ActivityStack.finishTop() }
        // Only 0 and 1 are handled; other values fall through without changing tvType or ivType.
        when(type){
            0->{
                tvType.text = "绑定成功"
                ivType.setImageResource(R.mipmap.icon_submit_success)
            }
            1->{
                tvType.text = "绑定失败"
                ivType.setImageResource(R.mipmap.icon_record_fail)
            }
        }
        btOK.setOnClickListener {
            ActivityStack.finishTop()
        }
    }

    override fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory {
        return ViewModelProvider.NewInstanceFactory()
    }
}
