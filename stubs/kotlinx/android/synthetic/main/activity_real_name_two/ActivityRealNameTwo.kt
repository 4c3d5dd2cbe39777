// Stand-in for what kotlin-android-extensions generates for R.layout.activity_real_name_two (the plugin does not
// load in kotlin-maven-plugin): the views of that layout that RealNameTwoActivity reaches by id.
package kotlinx.android.synthetic.main.activity_real_name_two

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.gallerel.qspay.R

/**
 * Not cached, so each read repeats the findViewById that the plugin would do only once per
 * Activity.
 */
val Activity.btChange: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = findViewById(R.id.btChange)

/**
 * With no fragment view, requireView() throws IllegalStateException, whereas the plugin's lookup
 * yields null.
 */
val Fragment.btChange: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = requireView().findViewById(R.id.btChange)

val View.btChange: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = findViewById(R.id.btChange)

val Activity.bt_identify: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = findViewById(R.id.bt_identify)

val Fragment.bt_identify: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = requireView().findViewById(R.id.bt_identify)

val View.bt_identify: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = findViewById(R.id.bt_identify)

val Activity.et_name: android.widget.EditText
    get() = findViewById(R.id.et_name)

val Fragment.et_name: android.widget.EditText
    get() = requireView().findViewById(R.id.et_name)

val View.et_name: android.widget.EditText
    get() = findViewById(R.id.et_name)

val Activity.et_new_bank: android.widget.EditText
    get() = findViewById(R.id.et_new_bank)

val Fragment.et_new_bank: android.widget.EditText
    get() = requireView().findViewById(R.id.et_new_bank)

val View.et_new_bank: android.widget.EditText
    get() = findViewById(R.id.et_new_bank)

val Activity.iv_back: android.widget.ImageView
    get() = findViewById(R.id.iv_back)

val Fragment.iv_back: android.widget.ImageView
    get() = requireView().findViewById(R.id.iv_back)

val View.iv_back: android.widget.ImageView
    get() = findViewById(R.id.iv_back)

val Activity.iv_bank_front: android.widget.ImageView
    get() = findViewById(R.id.iv_bank_front)

val Fragment.iv_bank_front: android.widget.ImageView
    get() = requireView().findViewById(R.id.iv_bank_front)

val View.iv_bank_front: android.widget.ImageView
    get() = findViewById(R.id.iv_bank_front)

val Activity.tv_bank_name: android.widget.TextView
    get() = findViewById(R.id.tv_bank_name)

val Fragment.tv_bank_name: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_bank_name)

val View.tv_bank_name: android.widget.TextView
    get() = findViewById(R.id.tv_bank_name)

val Activity.tv_city: android.widget.TextView
    get() = findViewById(R.id.tv_city)

val Fragment.tv_city: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_city)

val View.tv_city: android.widget.TextView
    get() = findViewById(R.id.tv_city)

val Activity.tv_city_branch: android.widget.TextView
    get() = findViewById(R.id.tv_city_branch)

val Fragment.tv_city_branch: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_city_branch)

val View.tv_city_branch: android.widget.TextView
    get() = findViewById(R.id.tv_city_branch)

val Activity.tv_submit: android.widget.TextView
    get() = findViewById(R.id.tv_submit)

val Fragment.tv_submit: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_submit)

val View.tv_submit: android.widget.TextView
    get() = findViewById(R.id.tv_submit)

val Activity.tv_title: android.widget.TextView
    get() = findViewById(R.id.tv_title)

val Fragment.tv_title: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_title)

val View.tv_title: android.widget.TextView
    get() = findViewById(R.id.tv_title)

val Activity.view_bank_city: android.view.View
    get() = findViewById(R.id.view_bank_city)

val Fragment.view_bank_city: android.view.View
    get() = requireView().findViewById(R.id.view_bank_city)

val View.view_bank_city: android.view.View
    get() = findViewById(R.id.view_bank_city)

val Activity.view_bank_city_branch: android.view.View
    get() = findViewById(R.id.view_bank_city_branch)

val Fragment.view_bank_city_branch: android.view.View
    get() = requireView().findViewById(R.id.view_bank_city_branch)

val View.view_bank_city_branch: android.view.View
    get() = findViewById(R.id.view_bank_city_branch)
