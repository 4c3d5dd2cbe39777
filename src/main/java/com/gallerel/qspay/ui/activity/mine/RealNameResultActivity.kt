/*
 * Shows the outcome of a real-name verification submission for the logged-in user. onViewCreated
 * loads the token from KvStore, wires the exits and calls quertUserData. startObserve then sets
 * the two status texts from the isCertification value of registerData. Every exit calls
 * ActivityStack.finishUntilClass with MainActivity: the system back hook, the back icon and the OK
 * button.
 */
package com.gallerel.qspay.ui.activity.mine

import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import app.api.AppConfig
import app.text.StringUtils

import com.gallerel.qspay.MainActivity
import app.media.KvStore
import com.gallerel.qspay.R
import com.gallerel.qspay.base.BaseActivity
import com.gallerel.qspay.databinding.ActivityRealNameResultBinding
import com.gallerel.qspay.factory.mine.RealNameResultFac
import com.gallerel.qspay.model.mine.RealNameResultModel
import com.gallerel.qspay.viewmodel.mine.RealNameResultVM
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

import app.util.ActivityStack

/**
 * 实名认证
 */
class RealNameResultActivity : BaseActivity<ActivityRealNameResultBinding, RealNameResultVM>() {

    /**
     * Set in onViewCreated before the query, and holds an empty string when no token is stored.
     */
    private lateinit var mToken: String

    override fun getLayoutId(): Int =
        R.layout.activity_real_name_result
    override fun getViewModelClass(): Class<RealNameResultVM> =
        RealNameResultVM::class.java
    override fun getBindingVariable(): Int =
        0

    override fun startObserve() {
        // Emissions with an empty isCertification are skipped, so the layout's texts remain.
        viewModel?.let { vm ->
            vm.registerData?.observe(this, {
                // Only the strings "1" or "2" (pending) and "9" (approved) change the texts. Any
                // other value keeps the layout's defaults.
                if (StringUtils.isNotEmpty(it.isCertification)) {
                    when (it.isCertification) {
                        "1", "2" -> {
                            findViewById<TextView>(R.id.tv_top_content).text = "等待审核！"
                            findViewById<TextView>(R.id.tv_cent_content).text = "实名信息已提交，请等待审核"
                        }
                        "9" -> {
                            findViewById<TextView>(R.id.tv_top_content).text = "审核成功！"
                            findViewById<TextView>(R.id.tv_cent_content).text = "恭喜您，您的实名信息已通过审核"
                        }
                        else -> {

                        }
                    }
                }
            })
        }
    }

    /**
     * Overrides the base back handling, so system back behaves like the back icon and the OK
     * button.
     */
    override fun onBack() {
        ActivityStack.finishUntilClass(MainActivity::class.java)
    }

    override fun initView() {}

    override fun onViewCreated() {
        // The default argument and the elvis both yield an empty string, so the token is never
        // null here.
        mToken = KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.tokenKey(), "") ?: ""

        findViewById<ImageView>(R.id.iv_back).setOnClickListener {  ActivityStack.finishUntilClass(MainActivity::class.java)}
        findViewById<QMUIRoundButton>(R.id.bt_ok).setOnClickListener {  ActivityStack.finishUntilClass(MainActivity::class.java)}
        findViewById<TextView>(R.id.tv_title).text = "实名认证"

        // viewModel is nullable; when it is null no query is made and the texts keep their layout
        // defaults.
        viewModel?.let {
            it.quertUserData(mToken)
        }
    }

    override fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory {
        return RealNameResultFac(RealNameResultModel())
    }
}
