/*
 * Runs the login screen. On start it restores the "remember" flag, saved phone and password, and
 * the agreement checkbox state from KvStore. The login button checks that both fields are filled,
 * then calls viewModel.onLoginClick() if the user has agreed to the protocol, or shows a
 * full-screen agreement dialog first. Observers on phone and password show or hide the clear
 * icons. Once loginSucceeded emits true, the saved credentials are stored or wiped, depending on
 * the checkbox, and the app moves to MainActivity.
 */
package com.gallerel.qspay.ui.activity

import android.content.Intent
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.ToggleButton
import androidx.lifecycle.ViewModelProvider
import app.api.AppConfig
import app.media.KvStore
import res.ViewIds
import app.text.StringUtils
import app.util.ActivityStack
import app.util.ToastUtil
import app.util.clickWithTrigger
import com.gallerel.mybase.tdialog.TDialog
import com.gallerel.qspay.MainActivity
import com.gallerel.qspay.R
import com.gallerel.qspay.base.BaseActivity
import com.gallerel.qspay.databinding.ActivityLoginBinding
import com.gallerel.qspay.factory.login.LoginFac
import com.gallerel.qspay.model.login.LoginModel
import com.gallerel.qspay.viewmodel.login.LoginVM
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

class LoginActivity : BaseActivity<ActivityLoginBinding, LoginVM>() {

    // 记录选择是否需要记住密码
    private var passwordVisible = false
    /**
     * Holds the dialog from the latest showAgreeDialog call; each call builds a new one and
     * replaces it.
     */
    private var agreeDialog: TDialog? = null

    override fun getViewModelClass(): Class<LoginVM> {
        return LoginVM::class.java
    }

    override fun getBindingVariable(): Int {
        return 7
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }


    /**
     * Each call wraps a new LoginModel in the factory that builds LoginVM.
     */
    override fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory {
        return LoginFac(LoginModel())
    }

    override fun onResume() {
        super.onResume()
        // Re-read on every resume, so the checkbox reflects the stored choice. Setting isChecked
        // fires the cb_rule listener only when the state really changes. For example, if the
        // stored value is false and the box is already unchecked, agreeProtocol stays unset, and
        // the login check treats that null as false.
        val agreed = KvStore.getOrCreateInstance().getDefaultStore().decodeBool(AppConfig.agreeProtocolKey(), false)
        findViewById<CheckBox>(ViewIds.cb_rule).isChecked = agreed
    }

    override fun initView() {
        // 初始化数据
        val mmkv = KvStore.getOrCreateInstance().getDefaultStore()
        // Default store, same key written after a successful login, so the remember checkbox keeps
        // its last state across launches.
        passwordVisible = mmkv.decodeBool(AppConfig.passwordVisibleKey(), false)

        // Special store; both fall back to "" when nothing was saved or the last login chose not
        // to remember.
        val phone = KvStore.getOrCreateInstance().getSpecialStore().decodeString(AppConfig.phoneKey(), "")
        val ps = KvStore.getOrCreateInstance().getSpecialStore().decodeString(AppConfig.passwordKey(), "")

        findViewById<CheckBox>(ViewIds.cb_ps).isChecked = passwordVisible
        viewModel?.phone?.value = phone
        viewModel?.password?.value = ps

        //登录
        findViewById<QMUIRoundButton>(ViewIds.tv_login).clickWithTrigger {


            // Checks run in order, phone first and then password; the first empty field shows a
            // toast and stops the click, so neither the agreement check nor the login runs.
            if (StringUtils.isEmpty(findViewById<EditText>(ViewIds.et_phone).text)) {
                ToastUtil.log("请输入登录账号")
                return@clickWithTrigger
            }
            if (StringUtils.isEmpty(findViewById<EditText>(ViewIds.et_ps).text)) {
                ToastUtil.log("请输入登录密码")
                return@clickWithTrigger
            }

            // A null agreeProtocol counts as not agreed, which routes to the dialog.
            val isAgreeProtocol = viewModel?.agreeProtocol?.value ?: false
            if (isAgreeProtocol) {
                viewModel?.onLoginClick()
            } else {
                // The dialog's OK button both ticks the agreement and logs in, so the user does
                // not have to press login again.
                showAgreeDialog()
            }
        }
        // 同意用户协议
        findViewById<CheckBox>(ViewIds.cb_rule).setOnCheckedChangeListener { _, isChecked ->
            viewModel?.agreeProtocol?.value = isChecked
            // Saved at once, not on login, so onResume can restore it even if login never
            // succeeds.
            val mmkv = KvStore.getOrCreateInstance().getDefaultStore()
            mmkv.encode(AppConfig.agreeProtocolKey(), isChecked)
        }
        // 记住账号密码
        findViewById<CheckBox>(ViewIds.cb_ps).setOnCheckedChangeListener { _, isChecked ->
            passwordVisible = isChecked
        }
        // The row flips the checkbox from the current flag; the cb_ps listener then writes the new
        // value back into passwordVisible.
        findViewById<View>(ViewIds.view_ps).setOnClickListener {
            findViewById<CheckBox>(ViewIds.cb_ps).isChecked = !passwordVisible
        }
        findViewById<View>(ViewIds.view_rule).setOnClickListener {
            // Null counts as false, so the first tap on an untouched row checks the box.
            findViewById<CheckBox>(ViewIds.cb_rule).isChecked =
                !(viewModel?.agreeProtocol?.value ?: false)
        }
        findViewById<TextView>(ViewIds.tv_get_ps).clickWithTrigger {
            val intent = Intent(this, ChangePSActivity::class.java)
            startActivity(intent)
        }
        findViewById<ImageView>(ViewIds.iv_phone_clear).setOnClickListener {
            viewModel?.phone?.value = ""
        }
        findViewById<ImageView>(ViewIds.iv_ps_clear).setOnClickListener {
            viewModel?.password?.value = ""
        }
        //明文密文
        findViewById<ToggleButton>(ViewIds.tb_eye).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                //选中，显示密码
                findViewById<EditText>(ViewIds.et_ps).transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                // Puts the cursor at the end of the text after switching between plain and hidden
                // display.
                findViewById<EditText>(ViewIds.et_ps).setSelection(
                    findViewById<EditText>(
                        ViewIds.et_ps
                    ).text.length
                )
            } else {
                //没选中，隐藏密码
                findViewById<EditText>(ViewIds.et_ps).transformationMethod =
                    PasswordTransformationMethod.getInstance()
                findViewById<EditText>(ViewIds.et_ps).setSelection(
                    findViewById<EditText>(
                        ViewIds.et_ps
                    ).text.length
                )
            }
        }
        // The agreement and privacy pages open in the web view with the URL and an empty title as
        // extras.
        findViewById<TextView>(ViewIds.tv_xy).clickWithTrigger {
            val intent = Intent(this, CommonWebviewActivity::class.java)
                .putExtra("url", AppConfig.agreementUrl())
                .putExtra("title", "")
            startActivity(intent)
        }
        findViewById<TextView>(ViewIds.tv_ys).clickWithTrigger {
            val intent = Intent(this, CommonWebviewActivity::class.java)
                .putExtra("url", AppConfig.privacyUrl())
                .putExtra("title", "")
            startActivity(intent)
        }
    }


    override fun startObserve() {
        viewModel?.phone?.observe(this) {
            // Reads the EditText's current text, not the value the LiveData emitted, to decide
            // whether the clear icon shows.
            if (StringUtils.isNotEmpty(findViewById<EditText>(ViewIds.et_phone).text.toString())) {
                findViewById<ImageView>(ViewIds.iv_phone_clear).visibility = View.VISIBLE
            } else {
                findViewById<ImageView>(ViewIds.iv_phone_clear).visibility = View.GONE
            }
        }
        viewModel?.password?.observe(this) {
            if (StringUtils.isNotEmpty(findViewById<EditText>(ViewIds.et_ps).text.toString())) {
                findViewById<ImageView>(ViewIds.iv_ps_clear).visibility = View.VISIBLE
            } else {
                findViewById<ImageView>(ViewIds.iv_ps_clear).visibility = View.GONE
            }
        }
        // A false value does nothing. True first saves the remember flag, then either saves the
        // typed phone and password or overwrites both with "". After that, initView on the next
        // launch pre-fills them or leaves them blank.
        viewModel?.loginSucceeded?.observe(this) {
            if (it) {
                val mmkv = KvStore.getOrCreateInstance().getDefaultStore()
                mmkv.encode(AppConfig.passwordVisibleKey(), passwordVisible)
                if (passwordVisible) {
                    val phone = findViewById<EditText>(ViewIds.et_phone).text.toString()
                    KvStore.getOrCreateInstance().getSpecialStore().encode(AppConfig.phoneKey(), phone)
                    val ps = findViewById<EditText>(ViewIds.et_ps).text.toString()
                    KvStore.getOrCreateInstance().getSpecialStore().encode(AppConfig.passwordKey(), ps)
                } else {
                    KvStore.getOrCreateInstance().getSpecialStore().encode(AppConfig.phoneKey(), "")
                    KvStore.getOrCreateInstance().getSpecialStore().encode(AppConfig.passwordKey(), "")
                }
                // Starts MainActivity, then asks ActivityStack to finish every other activity,
                // this login screen included.
                val intent = Intent(this, MainActivity::class.java)
                startActivity(intent)
                ActivityStack.finishAllExcept(MainActivity::class.java)
            }
        }
    }

    /**
     * 同意用户协议弹窗
     */
    private fun showAgreeDialog() {
        // Full screen width and height, dimmed background, and not dismissed by touching outside,
        // so the user must pick cancel or agree.
        agreeDialog = TDialog.Builder(supportFragmentManager)
            .setLayoutRes(R.layout.dialog_agree_xy)
            .setScreenWidthAspect(this, 1.0f)
            .setScreenHeightAspect(this, 1.0f)
            .setDimAmount(0.6f)
            .setCancelableOutside(false)
            .setGravity(Gravity.CENTER)
            .setOnBindViewListener { holder ->
                val tv_xy = holder.bindView.findViewById<View>(R.id.tv_xy)
                val tv_zc = holder.bindView.findViewById<View>(R.id.tv_zc)
                // Relabels the confirm button; the other two looked-up views are not used here.
                holder.bindView.findViewById<QMUIRoundButton>(R.id.bt_ok).text = "同意并登录"
            }
            .addOnClickListener(R.id.bt_cancel, R.id.bt_ok, R.id.tv_xy, R.id.tv_zc)
            .setOnViewClickListener { holder, view, tDialog ->
                when (view.id) {
                    // Cancel only closes the dialog; the agreement stays unticked and no login is
                    // sent.
                    R.id.bt_cancel -> {
                        tDialog.dismiss()
                    }
                    R.id.bt_ok -> {
                        tDialog.dismiss()
                        // Ticking the box fires the cb_rule listener, which sets agreeProtocol and
                        // stores it before onLoginClick runs.
                        findViewById<CheckBox>(ViewIds.cb_rule).isChecked = true
                        viewModel?.onLoginClick()
                    }
                    // The document links open on top without closing the dialog, so the user can
                    // return and still choose.
                    R.id.tv_xy -> {
                        val intent = Intent(this, CommonWebviewActivity::class.java)
                            .putExtra("url", AppConfig.agreementUrl())
                            .putExtra("title", "")
                        startActivity(intent)
                    }
                    R.id.tv_zc -> {
                        val intent = Intent(this, CommonWebviewActivity::class.java)
                            .putExtra("url", AppConfig.privacyUrl())
                            .putExtra("title", "")
                        startActivity(intent)
                    }
                }
            }
            .create()
        // Shows the newly built dialog unless it already reports being added, in which case it is
        // dismissed.
        if (agreeDialog?.isAdded!!) {
            agreeDialog?.dismiss()
        } else {
            agreeDialog?.show()
        }
    }

}
