// Stand-in for what kotlin-android-extensions generates for R.layout.act_alipay_authen (the plugin does not
// load in kotlin-maven-plugin): the views of that layout that AlipayAuthenAct reaches by id.
package kotlinx.android.synthetic.main.act_alipay_authen

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.gallerel.qspay.R

val Activity.btAuthen: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = findViewById(R.id.btAuthen)

/**
 * This goes through requireView(), so with no fragment view it throws IllegalStateException where
 * the plugin's generated property returns null. The found view is also not cached per fragment as
 * the plugin does.
 */
val Fragment.btAuthen: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = requireView().findViewById(R.id.btAuthen)

val View.btAuthen: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = findViewById(R.id.btAuthen)

val Activity.ivCode: android.widget.ImageView
    get() = findViewById(R.id.ivCode)

val Fragment.ivCode: android.widget.ImageView
    get() = requireView().findViewById(R.id.ivCode)

val View.ivCode: android.widget.ImageView
    get() = findViewById(R.id.ivCode)

val Activity.iv_back: android.widget.ImageView
    get() = findViewById(R.id.iv_back)

val Fragment.iv_back: android.widget.ImageView
    get() = requireView().findViewById(R.id.iv_back)

val View.iv_back: android.widget.ImageView
    get() = findViewById(R.id.iv_back)

val Activity.tvCopy: android.widget.TextView
    get() = findViewById(R.id.tvCopy)

val Fragment.tvCopy: android.widget.TextView
    get() = requireView().findViewById(R.id.tvCopy)

val View.tvCopy: android.widget.TextView
    get() = findViewById(R.id.tvCopy)

val Activity.tvCode: android.widget.TextView
    get() = findViewById(R.id.tvCode)

val Fragment.tvCode: android.widget.TextView
    get() = requireView().findViewById(R.id.tvCode)

val View.tvCode: android.widget.TextView
    get() = findViewById(R.id.tvCode)

val Activity.tvName: android.widget.TextView
    get() = findViewById(R.id.tvName)

val Fragment.tvName: android.widget.TextView
    get() = requireView().findViewById(R.id.tvName)

val View.tvName: android.widget.TextView
    get() = findViewById(R.id.tvName)
