// Stand-in for what kotlin-android-extensions generates for R.layout.activity_real_name_one (the plugin does not
// load in kotlin-maven-plugin): the views of that layout that RealNameOneActivity reaches by id.
package kotlinx.android.synthetic.main.activity_real_name_one

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.gallerel.qspay.R

/**
 * Runs findViewById on each read rather than through the plugin's per-activity view cache.
 */
val Activity.et_id_card: android.widget.EditText
    get() = findViewById(R.id.et_id_card)

/**
 * Throws IllegalStateException via requireView() when the fragment has no view, where the plugin's
 * getView()-based lookup returns null.
 */
val Fragment.et_id_card: android.widget.EditText
    get() = requireView().findViewById(R.id.et_id_card)

val View.et_id_card: android.widget.EditText
    get() = findViewById(R.id.et_id_card)

val Activity.et_name: android.widget.EditText
    get() = findViewById(R.id.et_name)

val Fragment.et_name: android.widget.EditText
    get() = requireView().findViewById(R.id.et_name)

val View.et_name: android.widget.EditText
    get() = findViewById(R.id.et_name)

val Activity.iv_back: android.widget.ImageView
    get() = findViewById(R.id.iv_back)

val Fragment.iv_back: android.widget.ImageView
    get() = requireView().findViewById(R.id.iv_back)

val View.iv_back: android.widget.ImageView
    get() = findViewById(R.id.iv_back)

val Activity.iv_front: android.widget.ImageView
    get() = findViewById(R.id.iv_front)

val Fragment.iv_front: android.widget.ImageView
    get() = requireView().findViewById(R.id.iv_front)

val View.iv_front: android.widget.ImageView
    get() = findViewById(R.id.iv_front)

val Activity.iv_other_side: android.widget.ImageView
    get() = findViewById(R.id.iv_other_side)

val Fragment.iv_other_side: android.widget.ImageView
    get() = requireView().findViewById(R.id.iv_other_side)

val View.iv_other_side: android.widget.ImageView
    get() = findViewById(R.id.iv_other_side)

val Activity.iv_person: android.widget.ImageView
    get() = findViewById(R.id.iv_person)

val Fragment.iv_person: android.widget.ImageView
    get() = requireView().findViewById(R.id.iv_person)

val View.iv_person: android.widget.ImageView
    get() = findViewById(R.id.iv_person)

val Activity.iv_store: android.widget.ImageView
    get() = findViewById(R.id.iv_store)

val Fragment.iv_store: android.widget.ImageView
    get() = requireView().findViewById(R.id.iv_store)

val View.iv_store: android.widget.ImageView
    get() = findViewById(R.id.iv_store)

val Activity.iv_store_in: android.widget.ImageView
    get() = findViewById(R.id.iv_store_in)

val Fragment.iv_store_in: android.widget.ImageView
    get() = requireView().findViewById(R.id.iv_store_in)

val View.iv_store_in: android.widget.ImageView
    get() = findViewById(R.id.iv_store_in)

val Activity.tv_address: android.widget.EditText
    get() = findViewById(R.id.tv_address)

val Fragment.tv_address: android.widget.EditText
    get() = requireView().findViewById(R.id.tv_address)

val View.tv_address: android.widget.EditText
    get() = findViewById(R.id.tv_address)

val Activity.tv_city: android.widget.TextView
    get() = findViewById(R.id.tv_city)

val Fragment.tv_city: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_city)

val View.tv_city: android.widget.TextView
    get() = findViewById(R.id.tv_city)

val Activity.tv_next: android.widget.TextView
    get() = findViewById(R.id.tv_next)

val Fragment.tv_next: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_next)

val View.tv_next: android.widget.TextView
    get() = findViewById(R.id.tv_next)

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

val Activity.view_type: android.view.View
    get() = findViewById(R.id.view_type)

val Fragment.view_type: android.view.View
    get() = requireView().findViewById(R.id.view_type)

val View.view_type: android.view.View
    get() = findViewById(R.id.view_type)

val Activity.view_type_city: android.view.View
    get() = findViewById(R.id.view_type_city)

val Fragment.view_type_city: android.view.View
    get() = requireView().findViewById(R.id.view_type_city)

val View.view_type_city: android.view.View
    get() = findViewById(R.id.view_type_city)
