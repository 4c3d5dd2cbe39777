/*
 * Runs the launch screen: it reads a saved token and an agreement flag from the default KvStore.
 * With the flag set, crash reporting is configured and the view model's delay starts; when
 * delayFinished fires, a non-empty token leads to MainActivity, otherwise LoginActivity, and
 * ActivityStack.finishTop is called. Without the flag, a full-screen bottom dialog asks for
 * agreement: accepting configures crash reporting, saves the flag and opens LoginActivity, while
 * cancelling exits the app.
 */
package com.gallerel.qspay

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.api.AppConfig
import com.gallerel.mybase.tdialog.TDialog
import com.gallerel.mybase.tdialog.base.BindViewHolder
import com.gallerel.qspay.base.BaseActivity
import com.gallerel.qspay.databinding.ActivitySpalashBinding
import com.gallerel.qspay.factory.SpalashFac
import com.gallerel.qspay.ui.activity.LoginActivity
import com.gallerel.qspay.viewmodel.SpalashVM
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView
import com.tencent.bugly.crashreport.CrashReport
import com.gallerel.qspay.model.SplashModel
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import app.text.StringUtils
import app.media.KvStore
import app.util.ActivityStack

/**
 * 欢迎页
 */
class SpalashActivity : BaseActivity<ActivitySpalashBinding, SpalashVM>() {

    /**
     * Token read in onViewCreated; an empty value sends the user to LoginActivity instead of
     * MainActivity when the delay ends.
     */
    var storedValue:String = ""

    private lateinit var dialog: TDialog
    /**
     * Builds and shows the agreement dialog; it can't be dismissed by tapping outside, so the user
     * has to choose one of the two buttons wired below.
     */
    private fun showEntranceDialog() {
        dialog = TDialog.Builder(supportFragmentManager)
            .setLayoutRes(R.layout.dialog_entrance_tips) //弹框的布局
            .setScreenWidthAspect(this, 1.0f) //宽度
            .setScreenHeightAspect(this, 1.0f) //高度
            .setGravity(Gravity.BOTTOM) //设置Dialog显示在屏幕的什么位置
            .setDimAmount(0.6f) //设置Dialog的背景昏暗度
            .setCancelableOutside(false) //设置点击dialog外部是否让dialog消失
            .setOnBindViewListener {
                bindEntranceTips(it)
            }//绑定弹框中的控件
            .addOnClickListener(R.id.bt_ok,R.id.tv_cancle) //设置需要处理点击事件的控件id
            .setOnViewClickListener {
                    viewHolder, view, tDialog ->
                onDialogButtonClick(viewHolder, view, tDialog)
            }
            //设置点击事件
            .create()
        if (dialog.isAdded) {
            dialog.dismiss()
        } else {
            dialog.show()
        }
    }

    /**
     * Accepting on this path opens LoginActivity even when a token was stored, because the token
     * check only runs in the delayFinished observer. Any other view id falls through the when and
     * does nothing.
     */
    private fun onDialogButtonClick(viewHolder: BindViewHolder, view: View, tDialog: TDialog) {
        when (view.id) {
            R.id.bt_ok -> {
                /**
                 * *配置用户策略
                 */
                val strategy = CrashReport.UserStrategy(applicationContext)
                strategy.setAppVersion(AppConfig.appVersion()) //App的版本
                strategy.setAppPackageName("com.gallerel.qspay") //App的包名
                /**
                 * *初始化
                 * 第一个参数：ApplicationContext
                 * 第二个参数：appId
                 * 第三个参数：debug模式
                 * 第四个参数：用户策略
                 * */
                CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID_1", true, strategy)
                // Crash reporting starts only after consent, either here or in onViewCreated on
                // later launches.
                tDialog.dismiss()
                KvStore.getOrCreateInstance().getDefaultStore().encode(AppConfig.agreementKey(),true) //保存用户同意入场协议，下次不再提示
                startActivity(Intent(this@SpalashActivity, LoginActivity::class.java))
                ActivityStack.finishTop()
            }
            R.id.tv_cancle -> {
                tDialog.dismiss()
                ActivityStack.exitApp()
            }
        }
    }

    /**
     * Fills the dialog's hint with spans that the view model builds from the entrance_tips_top
     * string, and turns on the text view's span touch handling.
     */
    private fun bindEntranceTips(viewHolder: BindViewHolder) {
        val tipsView =  viewHolder.bindView.findViewById<QMUISpanTouchFixTextView>(R.id.tv_hint)
        val spannableString = viewModel?.createAgreementSpans(tipsView, resources.getString(R.string.entrance_tips_top))
        tipsView.setText(spannableString)
        tipsView.setMovementMethodDefault()
        tipsView.setNeedForceEventToParent(true)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_spalash
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getViewModelClass(): Class<SpalashVM> {
        return SpalashVM::class.java
    }

    override fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory {
        // A new SplashModel is created each time a factory is requested and is handed to
        // SpalashFac.
        return SpalashFac(SplashModel())
    }

    override fun initView() {
        // StringUtils.isNotEmpty on storedValue picks the target screen, and finishTop runs in
        // either case.
        viewModel?.delayFinished?.observe(this, {
            if (StringUtils.isNotEmpty(storedValue)){
                startActivity(Intent(this@SpalashActivity, MainActivity::class.java))
            }
            else startActivity(Intent(this@SpalashActivity, LoginActivity::class.java))
            ActivityStack.finishTop()
        })
    }

    override fun onViewCreated() {
        // A missing or null token becomes an empty string, so storedValue is never null.
        val storedString: String = KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.tokenKey(),"") ?: ""
        storedValue = storedString
        // The agreement flag defaults to false, so a first launch with nothing stored always shows
        // the dialog.
        if (KvStore.getOrCreateInstance().getDefaultStore().decodeBool( AppConfig.agreementKey(),false)){
            /**
             * *配置用户策略
             */
            val strategy = CrashReport.UserStrategy(applicationContext)
            strategy.setAppVersion(AppConfig.appVersion()) //App的版本
            strategy.setAppPackageName("com.gallerel.qspay") //App的包名
            /**
             * *初始化
             * 第一个参数：ApplicationContext
             * 第二个参数：appId
             * 第三个参数：debug模式
             * 第四个参数：用户策略
             * */
            CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID_2", true, strategy)
            // The delay is started only after storedValue is set, so the observer in initView
            // reads the current token.
            viewModel?.delayBack(2000)
        }else{ //用户未同意入场协议，弹框提示用户同意
            showEntranceDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar is made translucent through QMUIStatusBarHelper before
        // setTransparentNavigationBar is applied to the navigation bar.
        QMUIStatusBarHelper.translucent(this)
        setTransparentNavigationBar()
    }
}
