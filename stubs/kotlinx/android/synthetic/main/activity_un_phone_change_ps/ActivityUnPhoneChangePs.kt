// Stand-in for what kotlin-android-extensions generates for R.layout.activity_un_phone_change_ps (the plugin does not
// load in kotlin-maven-plugin): the views of that layout that UnPhoneChangePSActivity reaches by id.
package kotlinx.android.synthetic.main.activity_un_phone_change_ps

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.gallerel.qspay.R

/**
 * Every read runs findViewById anew; the plugin's access from an Activity or Fragment looks each
 * view up once and keeps it in a per-instance cache.
 */
val Activity.et_old_phone: android.widget.EditText
    get() = findViewById(R.id.et_old_phone)

/**
 * requireView throws IllegalStateException while the fragment has no view, where the plugin's
 * lookup returns null.
 */
val Fragment.et_old_phone: android.widget.EditText
    get() = requireView().findViewById(R.id.et_old_phone)

val View.et_old_phone: android.widget.EditText
    get() = findViewById(R.id.et_old_phone)

val Activity.et_phone_new: android.widget.EditText
    get() = findViewById(R.id.et_phone_new)

val Fragment.et_phone_new: android.widget.EditText
    get() = requireView().findViewById(R.id.et_phone_new)

val View.et_phone_new: android.widget.EditText
    get() = findViewById(R.id.et_phone_new)

val Activity.et_ps: android.widget.EditText
    get() = findViewById(R.id.et_ps)

val Fragment.et_ps: android.widget.EditText
    get() = requireView().findViewById(R.id.et_ps)

val View.et_ps: android.widget.EditText
    get() = findViewById(R.id.et_ps)

val Activity.iv_back: android.widget.ImageView
    get() = findViewById(R.id.iv_back)

val Fragment.iv_back: android.widget.ImageView
    get() = requireView().findViewById(R.id.iv_back)

val View.iv_back: android.widget.ImageView
    get() = findViewById(R.id.iv_back)

val Activity.iv_ps_clear: android.widget.ImageView
    get() = findViewById(R.id.iv_ps_clear)

val Fragment.iv_ps_clear: android.widget.ImageView
    get() = requireView().findViewById(R.id.iv_ps_clear)

val View.iv_ps_clear: android.widget.ImageView
    get() = findViewById(R.id.iv_ps_clear)

val Activity.tb_eye: android.widget.ToggleButton
    get() = findViewById(R.id.tb_eye)

val Fragment.tb_eye: android.widget.ToggleButton
    get() = requireView().findViewById(R.id.tb_eye)

val View.tb_eye: android.widget.ToggleButton
    get() = findViewById(R.id.tb_eye)

val Activity.tv_change: android.widget.TextView
    get() = findViewById(R.id.tv_change)

val Fragment.tv_change: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_change)

val View.tv_change: android.widget.TextView
    get() = findViewById(R.id.tv_change)

val Activity.tv_send_code: android.widget.TextView
    get() = findViewById(R.id.tv_send_code)

val Fragment.tv_send_code: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_send_code)

val View.tv_send_code: android.widget.TextView
    get() = findViewById(R.id.tv_send_code)

val Activity.tv_title: android.widget.TextView
    get() = findViewById(R.id.tv_title)

val Fragment.tv_title: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_title)

val View.tv_title: android.widget.TextView
    get() = findViewById(R.id.tv_title)
