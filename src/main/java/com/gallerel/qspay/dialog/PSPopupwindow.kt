/*
 * Shows a payment-password popup that displays an amount and reports the user's action through
 * callBack, which takes an int code and a string. Once the password field reports finished input,
 * it passes 1 with the text, and "forgot password" passes 0 with an empty string. Cancel only
 * dismisses the popup. The views are looked up in onViewCreated, so showMoney has no effect before
 * that point. setCallBackListener has to be called before either action happens, because callBack
 * is lateinit and reading it unset throws.
 */
package com.gallerel.qspay.dialog

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import app.media.MainHandler
import res.ViewIds
import app.text.StringUtils
import com.gallerel.qspay.R
import com.gallerel.qspay.customview.SquareCodeEditText
import razerdp.basepopup.BasePopupWindow

class PSPopupwindow(context: Context) : BasePopupWindow(context) {
    // 密码框
    private var passwordInput:SquareCodeEditText? = null
    // 回调函数：1 为密码输入完成，0 为忘记支付密码
    lateinit var callBack: (Int,String) ->Unit
    // 支付金额
    private var moneyView:TextView? = null
    private val mContext: Context = context

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.ps_pop_new)
    }

    override fun onViewCreated(contentView: View) {
        moneyView = contentView.findViewById(ViewIds.tvMoney)
        passwordInput = contentView.findViewById(ViewIds.passworded)
        // SquareCodeEditText decides when input is complete, and each time it does, the whole text
        // is sent with code 1.
        passwordInput?.setOnInputTextListener(object:SquareCodeEditText.OnInputTextListener {
            override fun onInputText(text: CharSequence) {
                callBack.invoke(1,text.toString())
            }
        })

        // Cancel closes the popup without calling callBack.
        contentView.findViewById<TextView>(ViewIds.tv_cancel).setOnClickListener {
            dismiss()
        }

        // The popup stays open here, so closing it is left to the callback.
        contentView.findViewById<TextView>(ViewIds.tv_forgetpw).setOnClickListener {
            // 忘记支付密码 回调逻辑
            callBack.invoke(0,"")
        }
    }

    /**
     * 设置展示金额
     */
    fun showMoney(money:String){
        // An empty amount leaves the previous text in place. For example, "12.50" is shown as "￥
        // 12.50".
        if (StringUtils.isNotEmpty(money)){
            moneyView?.text = "￥ ${money}"
        }
    }

    /**
     * 弹窗打开自动获取焦点
     */
    override fun onShowing() {
        super.onShowing()
        // Focus and the keyboard are requested 500 ms after showing starts rather than at once,
        // and the call runs on the main handler.
        MainHandler.postDelayed({
            focusAndShowKeyboard(passwordInput)
        },500)
    }

    fun setCallBackListener(listener:(Int,String) ->Unit){
        this.callBack = listener
    }

    /**
     * 获取焦点
     */
    fun focusAndShowKeyboard(v: View?) {
        // A null view, such as a password field that was never found, makes this call do nothing.
        if (v!= null) {
            v.isFocusable = true
            v.isFocusableInTouchMode = true
            v.requestFocus()
            // SHOW_IMPLICIT asks the input method to show the keyboard as an implicit request, not
            // one the user made directly.
            val imm = v.context.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT)
        }
    }


}
