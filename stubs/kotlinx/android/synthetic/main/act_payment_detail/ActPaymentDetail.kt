// Stand-in for what kotlin-android-extensions generates for R.layout.act_payment_detail (the plugin does not
// load in kotlin-maven-plugin): the views of that layout that PaymentDetailAct reaches by id.
package kotlinx.android.synthetic.main.act_payment_detail

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.gallerel.qspay.R

/**
 * An id missing from the activity's views fails with NullPointerException against the non-null
 * type, instead of giving null as the plugin does.
 */
val Activity.btChangeMachine: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = findViewById(R.id.btChangeMachine)

/**
 * With no fragment view this throws IllegalStateException, where the plugin's getter returns null.
 */
val Fragment.btChangeMachine: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = requireView().findViewById(R.id.btChangeMachine)

val View.btChangeMachine: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = findViewById(R.id.btChangeMachine)

val Activity.iv_back: android.widget.ImageView
    get() = findViewById(R.id.iv_back)

val Fragment.iv_back: android.widget.ImageView
    get() = requireView().findViewById(R.id.iv_back)

val View.iv_back: android.widget.ImageView
    get() = findViewById(R.id.iv_back)

val Activity.tvAddress: android.widget.TextView
    get() = findViewById(R.id.tvAddress)

val Fragment.tvAddress: android.widget.TextView
    get() = requireView().findViewById(R.id.tvAddress)

val View.tvAddress: android.widget.TextView
    get() = findViewById(R.id.tvAddress)

val Activity.tvName: android.widget.TextView
    get() = findViewById(R.id.tvName)

val Fragment.tvName: android.widget.TextView
    get() = requireView().findViewById(R.id.tvName)

val View.tvName: android.widget.TextView
    get() = findViewById(R.id.tvName)

val Activity.tvSNCode: android.widget.TextView
    get() = findViewById(R.id.tvSNCode)

val Fragment.tvSNCode: android.widget.TextView
    get() = requireView().findViewById(R.id.tvSNCode)

val View.tvSNCode: android.widget.TextView
    get() = findViewById(R.id.tvSNCode)

val Activity.tv_title: android.widget.TextView
    get() = findViewById(R.id.tv_title)

val Fragment.tv_title: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_title)

val View.tv_title: android.widget.TextView
    get() = findViewById(R.id.tv_title)
