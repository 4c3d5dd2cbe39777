/*
 * Shows bottom-anchored, screen-sized confirmation dialogs with a title, a message and two
 * buttons, built from either the dialog_common or the dialog_common2 layout. A show method stores
 * the caller's listener in the shared clickListener field, then builds a TDialog whose bind step
 * fills in the texts and whose click step dismisses the dialog and reports "cancel" or "ok". The
 * listener is taken once and reset, so each stored callback fires at most one time. Because the
 * object holds a single listener, calling a show method again before a button is tapped replaces
 * the earlier listener.
 */
package com.gallerel.qspay.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import app.text.StringUtils
import com.gallerel.mybase.tdialog.TDialog
import com.gallerel.mybase.tdialog.base.BindViewHolder
import com.gallerel.qspay.R
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

object CommonDialog {

    /**
     * Starts as a no-op, so a tap with no pending listener does nothing.
     */
    private var clickListener :((str: String) -> Unit) = {}

    /**
     * Returns the pending listener and puts a no-op back in its place, so the same callback cannot
     * run twice. For example, a second tap that lands before the dismiss takes effect gets the
     * no-op.
     */
    private fun takeListener(): ((str: String) -> Unit) {
        val listener = clickListener
        clickListener = {}
        return listener
    }

    /**
     * Fills the dialog_common views. When leftStr or rightStr is empty according to
     * StringUtils.isEmpty, that button keeps the text from the layout.
     */
    fun bindCommonView(title:String,content:String,leftStr:String,rightStr:String,holder: BindViewHolder){
        val tvTitle = holder.bindView.findViewById<TextView>(R.id.tv_title)
        val tvContent = holder.bindView.findViewById<TextView>(R.id.tv_content)
        val btCancel = holder.bindView.findViewById<QMUIRoundButton>(R.id.bt_cancel)
        val btOk = holder.bindView.findViewById<QMUIRoundButton>(R.id.bt_ok)
        tvTitle.text = title
        tvContent.text = content
        if (!StringUtils.isEmpty(leftStr)){
            btCancel.text = leftStr
        }
        if (!StringUtils.isEmpty(rightStr)){
            btOk.text = rightStr
        }
    }

    /**
     * Only bt_cancel and bt_ok are registered for clicks, and any other id falls through without
     * an action. The dialog is dismissed first, and then the listener is consumed and invoked with
     * "cancel" or "ok".
     */
    fun onCommonClick(holder: BindViewHolder, v: View, tag: TDialog){
        when (v.id) {
            R.id.bt_cancel -> {
                tag.dismiss()
                takeListener().invoke("cancel")
            }
            R.id.bt_ok -> {
                tag.dismiss()
                takeListener().invoke("ok")
            }
        }
    }

    /**
     * Works the same way as bindCommonView but is used for the dialog_common2 layout, which must
     * contain the same four view ids.
     */
    fun bindCommonView2(title:String,content:String,leftStr:String,rightStr:String,holder: BindViewHolder){
        val tvTitle = holder.bindView.findViewById<TextView>(R.id.tv_title)
        val tvContent = holder.bindView.findViewById<TextView>(R.id.tv_content)
        val btCancel = holder.bindView.findViewById<QMUIRoundButton>(R.id.bt_cancel)
        val btOk = holder.bindView.findViewById<QMUIRoundButton>(R.id.bt_ok)
        tvTitle.text = title
        tvContent.text = content
        if (!StringUtils.isEmpty(leftStr)){
            btCancel.text = leftStr
        }
        if (!StringUtils.isEmpty(rightStr)){
            btOk.text = rightStr
        }
    }

    /**
     * Handles clicks in the same way as onCommonClick, for dialogs shown through
     * showCommonDialog2.
     */
    fun onCommonClick2(holder: BindViewHolder, v: View, tag: TDialog){
        when (v.id) {
            R.id.bt_cancel -> {
                tag.dismiss()
                takeListener().invoke("cancel")
            }
            R.id.bt_ok -> {
                tag.dismiss()
                takeListener().invoke("ok")
            }
        }
    }

    /**
     * 显示通用对话框
     */
    fun showCommonDialog(context: Context,fragmentManager: FragmentManager,title:String,content:String,leftStr:String,rightStr:String,listener:((str: String) -> Unit)){
        // The listener must be stored before the dialog is built, because the click handler reads
        // it later through takeListener.
        clickListener = listener
        TDialog.Builder(fragmentManager).setLayoutRes(R.layout.dialog_common) //加载布局
            .setScreenWidthAspect(context,1f)
            .setScreenHeightAspect(context,1f)
            .setGravity(Gravity.BOTTOM) //设置弹窗显示位置
            .setDimAmount(0.6f) //设置弹窗背景透明度
            .setCancelableOutside(false) //设置点击空白处弹窗消失
            .setOnBindViewListener { holder -> bindCommonView(title,content,leftStr,rightStr,holder) }
            //绑定单个点击监听事件
            .addOnClickListener(R.id.bt_ok,R.id.bt_cancel)
            //绑定全局点击监听事件
            .setOnViewClickListener{ holder: BindViewHolder,v: View,tag: TDialog -> onCommonClick(holder,v,tag) }
            .create() //创建TDialog
            .show() //弹窗显示
    }

    /**
     * Differs from showCommonDialog only in the layout it uses (dialog_common2) and in the bind
     * and click functions it wires in.
     */
    fun showCommonDialog2(context: Context,fragmentManager: FragmentManager,title:String,content:String,leftStr:String,rightStr:String,listener:((str: String) -> Unit)){
        clickListener = listener
        TDialog.Builder(fragmentManager).setLayoutRes(R.layout.dialog_common2) //加载布局
            .setScreenWidthAspect(context,1f)
            .setScreenHeightAspect(context,1f)
            .setGravity(Gravity.BOTTOM) //设置弹窗显示位置
            .setDimAmount(0.6f) //设置弹窗背景透明度
            .setCancelableOutside(false) //设置点击空白处弹窗消失
            .setOnBindViewListener { holder -> bindCommonView2(title,content,leftStr,rightStr,holder) }
            //绑定单个点击监听事件
            .addOnClickListener(R.id.bt_ok,R.id.bt_cancel)
            //绑定全局点击监听事件
            .setOnViewClickListener{ holder: BindViewHolder,v: View,tag: TDialog -> onCommonClick2(holder,v,tag) }
            .create() //创建TDialog
            .show() //弹窗显示
    }
}
