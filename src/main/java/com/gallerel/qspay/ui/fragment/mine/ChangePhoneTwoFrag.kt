/*
 * Second screen of the phone change, started by ChangePhoneOneFragment. The user enters a new
 * phone number and a verification code, which go to the view model's changePhone together with the
 * stored token and account. An observer on phoneNumber recolours tv_send_code and sets
 * buttonEnabled to 1 or 0, depending on whether the number has 11 characters once whitespace is
 * removed. A true changeSucceeded pops this screen. The btChange click repeats the same
 * 11-character rule before sending. The factory builds the view model from ChangePhoneOneModel,
 * the same model class used by the first screen.
 */
package com.gallerel.qspay.ui.fragment.mine

import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.api.AppConfig
import app.media.KvStore
import res.ViewIds
import app.text.StringUtils
import app.util.ToastUtil
import app.util.clickWithTrigger
import com.gallerel.mybase.BaseFragment
import com.gallerel.qspay.R
import com.gallerel.qspay.databinding.FragChangPhoneTwoBinding
import com.gallerel.qspay.factory.mine.ChangePhoneTwoFac
import com.gallerel.qspay.model.mine.ChangePhoneOneModel
import com.gallerel.qspay.viewmodel.mine.ChangePhoneTwoVM
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

class ChangePhoneTwoFrag : BaseFragment<FragChangPhoneTwoBinding, ChangePhoneTwoVM>() {

    lateinit var token: String

    override fun getVariableId(): Int = 5
    override fun getLayoutId(): Int = R.layout.frag_chang_phone_two
    override fun getViewModelClass(): Class<ChangePhoneTwoVM> = ChangePhoneTwoVM::class.java
    override fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory = ChangePhoneTwoFac(
        com.gallerel.qspay.model.mine.ChangePhoneOneModel()
    )
    override fun startObserve() {

        viewModel?.phoneNumber?.observe(viewLifecycleOwner, Observer {
            // Example: "138 0000 0000" strips to 11 characters, so buttonEnabled becomes 1 with
            // the first colour. "1380000000" has 10, so buttonEnabled becomes 0 with the second
            // colour.
            if (StringUtils.isNotEmpty(it) && it.replace("\\s".toRegex(), "").length == 11){
                view?.findViewById<TextView>(ViewIds.tv_send_code)?.setTextColor(Color.parseColor("#F77F00"))
                viewModel?.buttonEnabled?.value = 1
            }else{
                viewModel?.buttonEnabled?.value = 0
                view?.findViewById<TextView>(ViewIds.tv_send_code)?.setTextColor(Color.parseColor("#9092A5"))
            }
        })
        // Any value other than true is ignored; on success pop leaves this screen and returns to
        // the one below it.
        viewModel?.changeSucceeded?.observe(viewLifecycleOwner, Observer { succeeded ->
            if (succeeded == true) {
                pop()
            }
        })


    }
    override fun initView(view: View?) {
        val mmkv = KvStore.getOrCreateInstance().getDefaultStore()
        // Token and account come from the default store at initView time; a missing value becomes
        // an empty string.
        token = mmkv!!.decodeString(AppConfig.tokenKey()).orEmpty()!!
        val account: String = mmkv!!.decodeString(AppConfig.accountKey()).orEmpty()!!
        //返回
        view?.findViewById<ImageView>(ViewIds.iv_back)?.setOnClickListener {
            pop() // 调用导航返回
        }
        view?.findViewById<TextView>(ViewIds.tv_title)?.text = "更换手机号"

        //确定更改
        view?.findViewById<QMUIRoundButton>(ViewIds.btChange)?.let { btChange ->
            btChange.clickWithTrigger {

                // Checks run in order: empty phone, wrong length after whitespace removal, then
                // empty code. The first failure is reported through ToastUtil.log and ends the
                // click. For example, "138 0000 000" strips to 10 characters and gets the length
                // message even when the code is filled in.
                if (StringUtils.isEmpty(view?.findViewById<EditText>(ViewIds.etPhone)!!.text)) {
                    ToastUtil.log("请输入新的手机号")
                    return@clickWithTrigger
                }else if (view?.findViewById<EditText>(ViewIds.etPhone)!!.text.toString().replace("\\s".toRegex(), "").length != 11){
                    ToastUtil.log("请输入正确的手机号")
                    return@clickWithTrigger
                }
                if (StringUtils.isEmpty(view?.findViewById<EditText>(ViewIds.et_code)!!.text)) {
                    ToastUtil.log("请输入验证码")
                    return@clickWithTrigger
                }
                // The phone is sent with whitespace removed; the code is trimmed.
                viewModel?.changePhone(token,account,view?.findViewById<EditText>(ViewIds.etPhone)!!.text.toString().replace("\\s".toRegex(), ""), view?.findViewById<EditText>(ViewIds.et_code)!!.text.trim().toString())

            }
        }
    }

}
