/*
 * Shows the outcome of a cloud payment from two intent extras: "type" picks one of three states
 * and "msg" supplies the failure reason. initView reads both into fields and wires the title bar
 * and bottom button. It then sets the icon, the status text and, for failure and timeout, the
 * reason line. Both back controls call ActivityStack.finishTop, and no view model data is
 * observed.
 */
package com.gallerel.qspay.ui.activity.mine

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import res.ViewIds
import com.gallerel.mybase.BaseViewModel
import com.gallerel.qspay.R
import com.gallerel.qspay.base.BaseActivity
import com.gallerel.qspay.databinding.ActCloudPayResultBinding
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import app.util.ActivityStack

class CloudPayResultAct : BaseActivity<ActCloudPayResultBinding, BaseViewModel>() {
    /**
     * Holds the "type" extra, where 0 is failure, 1 is success and 2 is timeout. A missing extra
     * defaults to 2, so the screen falls back to the timeout state.
     */
    var resultType: Int = 0
    /**
     * Failure reason from the "msg" extra, empty when absent; it is only shown when resultType is
     * 0.
     */
    var message: String = ""
    override fun getViewModelClass(): Class<BaseViewModel> =
        BaseViewModel::class.java

    override fun getLayoutId(): Int =
        R.layout.act_cloud_pay_result
    override fun getBindingVariable(): Int =
        0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 禁止截屏录屏
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory {
        return ViewModelProvider.NewInstanceFactory()
    }

    override fun startObserve() {

    }

    override fun initView() {
        resultType=intent.getIntExtra("type",2)
        message=intent.getStringExtra("msg")?:""
        findViewById<ImageView>(ViewIds.iv_back).setOnClickListener(this::onIconBackClick)
        findViewById<TextView>(ViewIds.tv_title).text="交易结果"
        findViewById<QMUIRoundButton>(ViewIds.bt_back).setOnClickListener(this::onButtonBackClick)
        // Values other than 0, 1 or 2 match no branch and leave the icon, status text and reason
        // line as the layout defines them.
        when(resultType){
            0->{
                findViewById<ImageView>(ViewIds.iv_type).setImageResource(R.mipmap.icon_record_fail)
                findViewById<TextView>(ViewIds.tv_type).text="交易失败"
                findViewById<TextView>(ViewIds.tv_reason).apply {
                    text=message
                    visibility = View.VISIBLE
                }
            }
            1->{
                findViewById<ImageView>(ViewIds.iv_type).setImageResource(R.mipmap.icon_bind_success)
                findViewById<TextView>(ViewIds.tv_type).text="交易成功"
            }
            2->{
                findViewById<ImageView>(ViewIds.iv_type).setImageResource(R.mipmap.icon_record_timeout)
                findViewById<TextView>(ViewIds.tv_type).text="交易超时"
                findViewById<TextView>(ViewIds.tv_reason).apply {
                    text="若支付成功，请前往首页交易记录查看结果"
                    visibility = View.VISIBLE
                }
            }
        }
    }
    fun onIconBackClick(v:View){
        ActivityStack.finishTop()
    }
    fun onButtonBackClick(v:View){
        ActivityStack.finishTop()
    }


}
