/*
 * Shows the review result of a submitted certification, chosen from the status and des extras read
 * in initView. Status "0" shows the approved text and the success image. Status "1" shows the
 * rejected text, the failure image and the reason taken from des. Both the back icon and the
 * bottom button call ActivityStack.finishTop.
 */
package com.gallerel.qspay.ui.activity.mine

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.gallerel.mybase.BaseViewModel
import com.gallerel.qspay.R
import com.gallerel.qspay.base.BaseActivity
import com.gallerel.qspay.databinding.ActChangeBankResultBinding
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import app.util.ActivityStack
import res.ViewIds

class ChangeBankResultAct : BaseActivity<ActChangeBankResultBinding, BaseViewModel>() {
    private var description: String=""
    private var status: String=""

    fun onBackClick(view: View) {
        ActivityStack.finishTop()
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.act_change_bank_result
    }

    override fun startObserve() {

    }

    override fun getViewModelClass(): Class<BaseViewModel> {
return        BaseViewModel::class.java
    }

    override fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory {
return        ViewModelProvider.NewInstanceFactory()

    }

    fun onBackButtonClick(view: View) {
        ActivityStack.finishTop()
    }

    override fun initView() {
        description = intent.getStringExtra("des")?:""
        // A missing status is treated as "1", so the rejected layout is shown by default.
        status = intent.getStringExtra("status")?:"1"
        findViewById<ImageView>(ViewIds.iv_back).setOnClickListener(::onBackClick)
        findViewById<TextView>(ViewIds.tv_title).text="审核结果"
        findViewById<QMUIRoundButton>(ViewIds.bt_back).setOnClickListener(::onBackButtonClick)


        // Any other status matches neither branch and leaves the layout's own texts and image
        // unchanged.
        if(status=="0"){
            findViewById<TextView>(ViewIds.tv_type).text="审核通过"
            findViewById<TextView>(ViewIds.tv_des).text="恭喜您，您的认证信息已通过审核"
            findViewById<ImageView>(ViewIds.iv_type).setImageResource(R.mipmap.bg_success_blue)
        }else if(status=="1"){
            findViewById<TextView>(ViewIds.tv_type).text="审核驳回"
            findViewById<TextView>(ViewIds.tv_des).text="认证信息未通过，请重新认证"
            // des is shown only here; an absent extra gives an empty but visible reason line.
            findViewById<TextView>(ViewIds.tv_fail_des).text=description
            findViewById<TextView>(ViewIds.tv_fail_des).visibility=View.VISIBLE
            findViewById<ImageView>(ViewIds.iv_type).setImageResource(R.mipmap.bg_failed_red)

        }
    }


}
