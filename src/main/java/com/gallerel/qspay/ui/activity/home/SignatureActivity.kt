/*
 * Lets the user draw a handwritten signature. initView creates a SignatureView in code, adds it to
 * fl_view and wires three controls. Back closes the top activity, and cancel sets the view's
 * background color. Save requests external storage read and write permissions and leaves the
 * saving to SignatureSavePermissionCallback. SignatureFac builds the SignatureVM around a new
 * SignatureModel.
 */
package com.gallerel.qspay.ui.activity.home

import android.Manifest
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.gallerel.qspay.model.home.SignatureModel
import app.permission.PermissionRequester
import res.ViewIds
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import app.util.ActivityStack
import app.util.clickWithTrigger
import app.widget.SignatureView
import com.gallerel.qspay.R
import com.gallerel.qspay.base.BaseActivity
import com.gallerel.qspay.databinding.ActivitySignatureBinding
import com.gallerel.qspay.factory.home.SignatureFac
import com.gallerel.qspay.viewmodel.home.SignatureVM
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

class SignatureActivity : BaseActivity<ActivitySignatureBinding, SignatureVM>() {
    override fun initView() {
        QMUIStatusBarHelper.translucent(this)
        findViewById<ImageView>(ViewIds.iv_back).setOnClickListener {
            onBackClick(it)
        }
        val signView = SignatureView(this)
        findViewById<FrameLayout>(ViewIds.fl_view).addView(signView)
        signView.requestFocus()
        findViewById<QMUIRoundButton>(ViewIds.bt_cancle).setOnClickListener {
            onBackgroundColorClick(signView,it)
        }
        // The callback gets this same signView instance, so the strokes drawn on screen are what
        // it saves.
        findViewById<QMUIRoundButton>(ViewIds.bt_save).clickWithTrigger {
            //保存
            //判断权限
            PermissionRequester.request2(
                this@SignatureActivity,
                SignatureSavePermissionCallback(signView, this@SignatureActivity),
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
    }

    override fun getBindingVariable(): Int = 0

    override fun getLayoutId(): Int = R.layout.activity_signature

    override fun getViewModelClass(): Class<SignatureVM> = SignatureVM::class.java

    override fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory {
        return SignatureFac(SignatureModel())
    }

    override fun onViewCreated() {
    }

    fun onBackClick(view: View?) {
        ActivityStack.finishTop()
    }

    /**
     * The clicked view is ignored; only the fixed color string reaches the signature view.
     */
    fun onBackgroundColorClick(signView:SignatureView,view: View?) {
        //设置电子手签的背景色
        signView.setBackColor("#FFF9F4")
    }
}
