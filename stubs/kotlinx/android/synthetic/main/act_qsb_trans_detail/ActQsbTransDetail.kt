// Stand-in for what kotlin-android-extensions generates for R.layout.act_qsb_trans_detail (the plugin does not
// load in kotlin-maven-plugin): the views of that layout that QsbTransDetailAct reaches by id.
package kotlinx.android.synthetic.main.act_qsb_trans_detail

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.gallerel.qspay.R

/**
 * Each read searches the view tree again rather than using the plugin's per-activity cache. A
 * missing id throws NullPointerException against the non-null type, where the generated property
 * gives null.
 */
val Activity.bgConnect: android.view.View
    get() = findViewById(R.id.bgConnect)

/**
 * requireView() makes this throw IllegalStateException while the fragment has no view. The
 * plugin's property returns null then.
 */
val Fragment.bgConnect: android.view.View
    get() = requireView().findViewById(R.id.bgConnect)

val View.bgConnect: android.view.View
    get() = findViewById(R.id.bgConnect)

val Activity.bt_query: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = findViewById(R.id.bt_query)

val Fragment.bt_query: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = requireView().findViewById(R.id.bt_query)

val View.bt_query: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = findViewById(R.id.bt_query)

val Activity.groupConnect: androidx.constraintlayout.widget.Group
    get() = findViewById(R.id.groupConnect)

val Fragment.groupConnect: androidx.constraintlayout.widget.Group
    get() = requireView().findViewById(R.id.groupConnect)

val View.groupConnect: androidx.constraintlayout.widget.Group
    get() = findViewById(R.id.groupConnect)

val Activity.iv_back: android.widget.ImageView
    get() = findViewById(R.id.iv_back)

val Fragment.iv_back: android.widget.ImageView
    get() = requireView().findViewById(R.id.iv_back)

val View.iv_back: android.widget.ImageView
    get() = findViewById(R.id.iv_back)

val Activity.ll_root: android.widget.LinearLayout
    get() = findViewById(R.id.ll_root)

val Fragment.ll_root: android.widget.LinearLayout
    get() = requireView().findViewById(R.id.ll_root)

val View.ll_root: android.widget.LinearLayout
    get() = findViewById(R.id.ll_root)

val Activity.money_line: android.view.View
    get() = findViewById(R.id.money_line)

val Fragment.money_line: android.view.View
    get() = requireView().findViewById(R.id.money_line)

val View.money_line: android.view.View
    get() = findViewById(R.id.money_line)

val Activity.tvRefund: android.widget.TextView
    get() = findViewById(R.id.tvRefund)

val Fragment.tvRefund: android.widget.TextView
    get() = requireView().findViewById(R.id.tvRefund)

val View.tvRefund: android.widget.TextView
    get() = findViewById(R.id.tvRefund)

val Activity.tv_create_time: android.widget.TextView
    get() = findViewById(R.id.tv_create_time)

val Fragment.tv_create_time: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_create_time)

val View.tv_create_time: android.widget.TextView
    get() = findViewById(R.id.tv_create_time)

val Activity.tv_jjkh: android.widget.TextView
    get() = findViewById(R.id.tv_jjkh)

val Fragment.tv_jjkh: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_jjkh)

val View.tv_jjkh: android.widget.TextView
    get() = findViewById(R.id.tv_jjkh)

val Activity.tv_jjtype: android.widget.TextView
    get() = findViewById(R.id.tv_jjtype)

val Fragment.tv_jjtype: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_jjtype)

val View.tv_jjtype: android.widget.TextView
    get() = findViewById(R.id.tv_jjtype)

val Activity.tv_js_status: android.widget.TextView
    get() = findViewById(R.id.tv_js_status)

val Fragment.tv_js_status: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_js_status)

val View.tv_js_status: android.widget.TextView
    get() = findViewById(R.id.tv_js_status)

val Activity.tv_money: android.widget.TextView
    get() = findViewById(R.id.tv_money)

val Fragment.tv_money: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_money)

val View.tv_money: android.widget.TextView
    get() = findViewById(R.id.tv_money)

val Activity.tv_order_code: android.widget.TextView
    get() = findViewById(R.id.tv_order_code)

val Fragment.tv_order_code: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_order_code)

val View.tv_order_code: android.widget.TextView
    get() = findViewById(R.id.tv_order_code)

val Activity.tv_remark: android.widget.TextView
    get() = findViewById(R.id.tv_remark)

val Fragment.tv_remark: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_remark)

val View.tv_remark: android.widget.TextView
    get() = findViewById(R.id.tv_remark)

val Activity.tv_sb_code: android.widget.TextView
    get() = findViewById(R.id.tv_sb_code)

val Fragment.tv_sb_code: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_sb_code)

val View.tv_sb_code: android.widget.TextView
    get() = findViewById(R.id.tv_sb_code)

val Activity.tv_sdh: android.widget.TextView
    get() = findViewById(R.id.tv_sdh)

val Fragment.tv_sdh: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_sdh)

val View.tv_sdh: android.widget.TextView
    get() = findViewById(R.id.tv_sdh)

val Activity.tv_title: android.widget.TextView
    get() = findViewById(R.id.tv_title)

val Fragment.tv_title: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_title)

val View.tv_title: android.widget.TextView
    get() = findViewById(R.id.tv_title)

val Activity.tv_type: android.widget.TextView
    get() = findViewById(R.id.tv_type)

val Fragment.tv_type: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_type)

val View.tv_type: android.widget.TextView
    get() = findViewById(R.id.tv_type)
