/*
 * Shows the outcome of a combined settlement request and offers two exits. bt_ok only calls
 * ActivityStack.finishTop, while bt_to_status opens CTARecordActivity and then calls finishTop.
 * The type extra, read once in initView, decides whether the record button is offered.
 */
package com.gallerel.qspay.ui.activity.mine

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.gallerel.mybase.BaseViewModel
import com.gallerel.qspay.R
import com.gallerel.qspay.base.BaseActivity
import com.gallerel.qspay.databinding.ActivityCtaResultBinding
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import app.util.ActivityStack
import app.util.clickWithTrigger
import res.ViewIds

class CTAResultActivity : BaseActivity<ActivityCtaResultBinding, BaseViewModel>() {
    private var resultType=0
    fun onBackClick(view: View) {
        ActivityStack.finishTop()
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_cta_result
    }

    override fun startObserve() {
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory {
     // NewInstanceFactory builds BaseViewModel through its no-argument constructor; this screen
     // observes nothing.
     return   ViewModelProvider.NewInstanceFactory()
    }

    override fun initView() {
     resultType= intent.getIntExtra("type",0)
        findViewById<ImageView>(ViewIds.iv_back).setOnClickListener(::onBackClick)
        findViewById<TextView>(ViewIds.tv_title).text="合并到账"
        val btToStatus = findViewById<QMUIRoundButton>(ViewIds.bt_to_status)
        btToStatus.clickWithTrigger {
            startActivity(Intent(this, CTARecordActivity::class.java))
            ActivityStack.finishTop()
        }

        findViewById<QMUIRoundButton>(ViewIds.bt_ok).clickWithTrigger { ActivityStack.finishTop() }
         // Type 1 hides the record button, but INVISIBLE keeps its space so the layout does not
         // shift; a missing extra defaults to 0 and shows the button.
         if(resultType==1){
             btToStatus.visibility=View.INVISIBLE
         }else{
             btToStatus.visibility=View.VISIBLE
         }

    }

}
