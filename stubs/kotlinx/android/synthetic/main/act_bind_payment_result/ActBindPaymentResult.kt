// Stand-in for what kotlin-android-extensions generates for R.layout.act_bind_payment_result (the plugin does not
// load in kotlin-maven-plugin): the views of that layout that BindPaymentResultAct reaches by id.
package kotlinx.android.synthetic.main.act_bind_payment_result

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.gallerel.qspay.R

val Activity.btOK: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = findViewById(R.id.btOK)

/**
 * With no fragment view this throws IllegalStateException from requireView(), where the plugin's
 * generated getter returns null.
 */
val Fragment.btOK: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = requireView().findViewById(R.id.btOK)

val View.btOK: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = findViewById(R.id.btOK)

val Activity.ivType: android.widget.ImageView
    get() = findViewById(R.id.ivType)

val Fragment.ivType: android.widget.ImageView
    get() = requireView().findViewById(R.id.ivType)

val View.ivType: android.widget.ImageView
    get() = findViewById(R.id.ivType)

val Activity.iv_back: android.widget.ImageView
    get() = findViewById(R.id.iv_back)

val Fragment.iv_back: android.widget.ImageView
    get() = requireView().findViewById(R.id.iv_back)

val View.iv_back: android.widget.ImageView
    get() = findViewById(R.id.iv_back)

val Activity.tvType: android.widget.TextView
    get() = findViewById(R.id.tvType)

val Fragment.tvType: android.widget.TextView
    get() = requireView().findViewById(R.id.tvType)

val View.tvType: android.widget.TextView
    get() = findViewById(R.id.tvType)

val Activity.tv_title: android.widget.TextView
    get() = findViewById(R.id.tv_title)

val Fragment.tv_title: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_title)

val View.tv_title: android.widget.TextView
    get() = findViewById(R.id.tv_title)
