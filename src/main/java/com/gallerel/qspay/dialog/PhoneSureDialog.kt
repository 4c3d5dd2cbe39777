/*
 * Shows a bottom-anchored, screen-sized dialog that displays customer-service working hours and a
 * phone number. The listener passed to showPhoneSureDialog is stored in clickListener, and tapping
 * ok dismisses the dialog and invokes it with "ok". Cancel only dismisses the dialog. The stored
 * listener is never reset after use and stays in place until the next call to showPhoneSureDialog
 * replaces it.
 */
package com.gallerel.qspay.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.gallerel.mybase.tdialog.TDialog
import com.gallerel.mybase.tdialog.base.BindViewHolder
import com.gallerel.qspay.R

object PhoneSureDialog {

    private var clickListener :((str: String) -> Unit) = {}

    fun bindPhoneView(
        title: String,
        phone: String,
        holder: BindViewHolder
    ) {
        val tvTime = holder.bindView.findViewById<TextView>(R.id.tv_time)
        val tvPhone = holder.bindView.findViewById<TextView>(R.id.tv_phone)
        // The title argument carries the working hours and is shown after the "工作时间：" prefix, and
        // the phone number is shown after "客服电话：".
        tvTime.text = "工作时间："+title
        tvPhone.text = "客服电话："+phone

    }

    fun onPhoneClick(
        holder: BindViewHolder,
        v: View,
        tag: TDialog
    ) {
        // Only bt_cancel and bt_ok are registered, and only ok reaches the listener.
        when (v.id) {
            R.id.bt_cancel -> {
                tag.dismiss()
            }
            R.id.bt_ok -> {
                tag.dismiss()
                clickListener.invoke("ok")
            }
        }
    }

    fun showPhoneSureDialog(context: Context,fragmentManager: FragmentManager,title:String,phone:String,listener:((str: String) -> Unit)){
        // Stored before building the dialog, because onPhoneClick reads the field when ok is
        // tapped.
        clickListener = listener
        TDialog.Builder(fragmentManager).setLayoutRes(R.layout.dialog_phone_sure) //加载布局
            .setScreenWidthAspect(context,1f)
            .setScreenHeightAspect(context,1f)
            .setGravity(Gravity.BOTTOM) //设置弹窗显示位置
            .setDimAmount(0.6f) //设置弹窗背景透明度
            .setCancelableOutside(false) //设置点击空白处弹窗消失
            .setOnBindViewListener { holder -> bindPhoneView(title,phone,holder) }
            //绑定单个点击监听事件
            .addOnClickListener(R.id.bt_ok,R.id.bt_cancel)
            //绑定全局点击监听事件
            .setOnViewClickListener{ holder: BindViewHolder,v: View,tag: TDialog -> onPhoneClick(holder,v,tag) }
            .create() //创建TDialog
            .show() //弹窗显示
    }

}
