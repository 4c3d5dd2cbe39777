// Stand-in for what kotlin-android-extensions generates for R.layout.act_enter_cer (the plugin does not
// load in kotlin-maven-plugin): the views of that layout that EnterCerAct reaches by id.
package kotlinx.android.synthetic.main.act_enter_cer

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.gallerel.qspay.R

/**
 * The declared type is non-null, so an id absent from the current layout throws
 * NullPointerException here. The plugin's property yields null instead.
 */
val Activity.bt_change: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = findViewById(R.id.bt_change)

/**
 * Before the fragment has a view, or after it is destroyed, requireView() throws
 * IllegalStateException here, where the generated property gives null.
 */
val Fragment.bt_change: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = requireView().findViewById(R.id.bt_change)

val View.bt_change: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = findViewById(R.id.bt_change)

val Activity.iv_back: android.widget.ImageView
    get() = findViewById(R.id.iv_back)

val Fragment.iv_back: android.widget.ImageView
    get() = requireView().findViewById(R.id.iv_back)

val View.iv_back: android.widget.ImageView
    get() = findViewById(R.id.iv_back)

val Activity.tv_apply_time: android.widget.TextView
    get() = findViewById(R.id.tv_apply_time)

val Fragment.tv_apply_time: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_apply_time)

val View.tv_apply_time: android.widget.TextView
    get() = findViewById(R.id.tv_apply_time)

val Activity.tv_code: android.widget.TextView
    get() = findViewById(R.id.tv_code)

val Fragment.tv_code: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_code)

val View.tv_code: android.widget.TextView
    get() = findViewById(R.id.tv_code)

val Activity.tv_des: android.widget.TextView
    get() = findViewById(R.id.tv_des)

val Fragment.tv_des: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_des)

val View.tv_des: android.widget.TextView
    get() = findViewById(R.id.tv_des)

val Activity.tv_flag: android.widget.TextView
    get() = findViewById(R.id.tv_flag)

val Fragment.tv_flag: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_flag)

val View.tv_flag: android.widget.TextView
    get() = findViewById(R.id.tv_flag)

val Activity.tv_name: android.widget.TextView
    get() = findViewById(R.id.tv_name)

val Fragment.tv_name: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_name)

val View.tv_name: android.widget.TextView
    get() = findViewById(R.id.tv_name)

val Activity.tv_type: android.widget.TextView
    get() = findViewById(R.id.tv_type)

val Fragment.tv_type: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_type)

val View.tv_type: android.widget.TextView
    get() = findViewById(R.id.tv_type)
