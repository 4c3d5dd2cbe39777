/*
 * First screen of the phone-change flow. It shows the stored phone number and sends the token,
 * account and a trimmed verification code to the view model's changePhone. Results come back
 * through LiveData observed in startObserve: buttonTextColor recolours tv_send_code, and a true
 * changeSucceeded starts ChangePhoneTwoFrag on top of this screen. The token, phone and account
 * are all read once from the default KvStore in initView.
 */
package com.gallerel.qspay.ui.fragment.mine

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
import com.gallerel.qspay.databinding.FragmentChangPhoneOneBinding
import com.gallerel.qspay.factory.mine.ChangePhoneOneFac
import com.gallerel.qspay.model.mine.ChangePhoneOneModel
import com.gallerel.qspay.viewmodel.mine.ChangePhoneOneVM
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

class ChangePhoneOneFragment : BaseFragment<FragmentChangPhoneOneBinding, ChangePhoneOneVM>() {

    /**
     * Set in initView from the stored token; it becomes an empty string if none is stored.
     */
    lateinit var token: String

    override fun getVariableId(): Int = 4
    override fun getLayoutId(): Int = R.layout.fragment_chang_phone_one
    override fun getViewModelClass(): Class<ChangePhoneOneVM> = ChangePhoneOneVM::class.java
    override fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory = ChangePhoneOneFac(ChangePhoneOneModel())
    override fun startObserve() {
        // Tied to viewLifecycleOwner, so colour updates reach this observer only while the
        // fragment's view exists; requireView would throw outside that window.
        viewModel?.buttonTextColor?.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<TextView>(ViewIds.tv_send_code).setTextColor(it)

        })
        // Only an explicit true advances the flow; false or null leaves the user on this screen.
        viewModel?.changeSucceeded?.observe(viewLifecycleOwner, Observer { succeeded ->
            if (succeeded == true) {
                // 添加第二个Fragment
                start(ChangePhoneTwoFrag())

            }
        })


    }
    override fun initView(view: View?) {
        val mmkv = KvStore.getOrCreateInstance().getDefaultStore()
        token = mmkv!!.decodeString(AppConfig.tokenKey()).orEmpty()!!
        // Phone and account are read once here, so both the displayed number and the account sent
        // reflect the store at initView time.
        val phone: String = mmkv!!.decodeString(AppConfig.phoneKey()).orEmpty()!!
        val account: String = mmkv!!.decodeString(AppConfig.accountKey()).orEmpty()!!
        view?.findViewById<TextView>(ViewIds.tvPhone)?.text = phone
        //返回
        view?.findViewById<ImageView>(ViewIds.iv_back)?.setOnClickListener {
            pop() // 调用导航返回
        }
        view?.findViewById<TextView>(ViewIds.tv_title)?.text = "更换手机号"

        //下一步
        view?.findViewById<QMUIRoundButton>(ViewIds.btNext)?.let { btNext ->
            btNext.clickWithTrigger {

                // The emptiness check runs on the untrimmed text, while the value passed to
                // changePhone below is trimmed.
                if (StringUtils.isEmpty(requireView().findViewById<EditText>(ViewIds.et_code).text)) {
                    ToastUtil.log("请输入验证码")
                    return@clickWithTrigger
                }
                viewModel?.changePhone(token,account, requireView().findViewById<EditText>(ViewIds.et_code).text.trim().toString())

            }
        }
    }

}
