package com.gallerel.qspay.ui.fragment.mine

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.api.AppConfig
import app.media.KvStore
import app.media.StringChecks
import app.res.ViewIds
import app.text.StringUtils
import app.util.ToastUtil
import app.util.throttleClick
import com.gallerel.mybase.BaseFragment
import com.gallerel.qspay.R
import com.gallerel.qspay.databinding.FragmentMineChangePsBinding
import com.gallerel.qspay.factory.mine.ChangePSMineFac
import com.gallerel.qspay.model.mine.ChangePSMineModel
import com.gallerel.qspay.viewmodel.mine.ChangePSMineVM
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * Screen for changing the login password. It checks every field locally before making one
 * view-model call.
 */
class ChangePSMineFragment :
    BaseFragment<FragmentMineChangePsBinding, ChangePSMineVM>(){
    lateinit var token: String

    override fun getVariableId(): Int = 2
    override fun getLayoutId(): Int = R.layout.fragment_mine_change_ps
    override fun getViewModelClass(): Class<ChangePSMineVM> = ChangePSMineVM::class.java
    override fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory = ChangePSMineFac(ChangePSMineModel())
    override fun startObserve() {
    }

    override fun initView(view: View?) {
        val mmkv = KvStore.getInstance().defaultStore
        // A missing stored token becomes an empty string, so the lateinit token is always set once
        // initView runs.
        token = mmkv!!.decodeString(AppConfig.tokenKey()).orEmpty()!!
        //返回
        view?.findViewById<ImageView>(ViewIds.iv_back)?.setOnClickListener {
            navigateBack() // 调用导航振回
        }
        val account: String = mmkv!!.decodeString(AppConfig.accountKey()).orEmpty()!!
        view?.findViewById<TextView>(ViewIds.tv_title)?.text = "更换登录密码"
        //更改密码
        view?.findViewById<QMUIRoundButton>(ViewIds.tv_change)?.let { tvChange ->
            tvChange.throttleClick {
                // Fields are checked in order: old, new, confirm. The first empty one stops the
                // click with its own toast, so only one message shows.
                if (StringUtils.isEmpty(view?.findViewById<EditText>(ViewIds.et_id_no)?.text)) {
                    ToastUtil.show("请输入旧的登录密码")
                    return@throttleClick
                }
                if (StringUtils.isEmpty(view?.findViewById<EditText>(ViewIds.etPsNew)?.text)) {
                    ToastUtil.show("请输入新的登录密码")
                    return@throttleClick
                }
                if (StringUtils.isEmpty(view?.findViewById<EditText>(ViewIds.etPsAgain)?.text)) {
                    ToastUtil.show("请再次输入新的登录密码")
                    return@throttleClick
                }
                // Length is checked before content. 8 and 12 both pass, while 7 or 13 characters
                // reach the length toast below.
                if (view?.findViewById<EditText>(ViewIds.etPsNew)?.text?.length!! >= 8 && view?.findViewById<EditText>(
                        ViewIds.etPsNew
                    )?.text?.length!! <= 12
                ) {
                    // The Chinese check runs before the digit-and-letter rule, so a password
                    // breaking both rules reports Chinese.
                    if (StringChecks.containsChinese(view?.findViewById<EditText>(ViewIds.etPsNew)?.text.toString())) {
                        ToastUtil.show("密码不能包含中文")
                        return@throttleClick
                    }
                    if (!StringChecks.hasDigitAndLetter(view?.findViewById<EditText>(ViewIds.etPsNew)?.text.toString())) {
                        ToastUtil.show("密码必须包含数字和字母")
                        return@throttleClick
                    }
                    // The two entries are compared exactly as typed, without trimming, so a
                    // trailing space makes them differ.
                    if (view?.findViewById<EditText>(ViewIds.etPsNew)?.text.toString() == view?.findViewById<EditText>(
                            ViewIds.etPsAgain
                        )?.text.toString()
                    ) {
                        // Only the old and new passwords are sent. The confirmation field serves
                        // just the comparison above.
                        viewModel?.changePassword(
                            token,
                            account,
                            view?.findViewById<EditText>(ViewIds.et_id_no)?.text.toString(),
                            view?.findViewById<EditText>(ViewIds.etPsNew)?.text.toString()
                        )
                    } else {
                        ToastUtil.show("新密码不一致")
                    }
                } else {
                    ToastUtil.show("密码长度为8-12位")
                }
            }
        }
    }
}
