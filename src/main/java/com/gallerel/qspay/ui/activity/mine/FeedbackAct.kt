/*
 * Lets the user type feedback and submit it through SettingVM together with the token stored in
 * KvStore. initView wires the back icon and the title. The submit button rejects empty input with
 * a toast before calling submitFeedback with the text. startObserve registers nothing, so this
 * class does not react to the outcome of the submission.
 */
package com.gallerel.qspay.ui.activity.mine

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.api.AppConfig
import app.media.KvStore
import res.ViewIds
import app.text.StringUtils
import com.gallerel.qspay.R
import com.gallerel.qspay.base.BaseActivity
import com.gallerel.qspay.databinding.ActFeedbackBinding
import com.gallerel.qspay.factory.mine.SettingFac
import com.gallerel.qspay.model.mine.SettingModel
import com.gallerel.qspay.viewmodel.mine.SettingVM
import app.util.ActivityStack
import app.util.clickWithTrigger
import app.util.ToastUtil

// 意见反馈
class FeedbackAct : BaseActivity<ActFeedbackBinding, SettingVM>() {
    override fun getViewModelClass(): Class<SettingVM> =
       SettingVM::class.java

    override fun getLayoutId(): Int =
        R.layout.act_feedback
    override fun getBindingVariable(): Int =
        0

    override fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory {
        return SettingFac(SettingModel())
    }
    override fun startObserve() {

    }
    private lateinit var mToken: String
    override fun initView() {
        // Read once when the screen is set up; an absent token becomes an empty string, which is
        // still sent.
        mToken = KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.tokenKey())?:""
        findViewById<ImageView>(ViewIds.iv_back).setOnClickListener(this::onBackClick)
        findViewById<TextView>(ViewIds.tv_title).text="意见反馈"
        findViewById<TextView>(ViewIds.submit).clickWithTrigger{
            // An empty field shows the prompt and stops here, so submitFeedback is only reached
            // when StringUtils.isEmpty reports content.
            if(StringUtils.isEmpty(findViewById<EditText>(ViewIds.etContent).text)){
                ToastUtil.log("请输入您的建议或想法")
                return@clickWithTrigger
            }
            viewModel?.submitFeedback(mToken,findViewById<EditText>(ViewIds.etContent).text.toString())
        }
    }
    fun onBackClick(v: View){
        ActivityStack.finishTop()
    }
}
