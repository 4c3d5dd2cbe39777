// Stand-in for what kotlin-android-extensions generates for R.layout.act_select_invest_address (the plugin does not
// load in kotlin-maven-plugin): the views of that layout that SelectInvestAddressAct reaches by id.
package kotlinx.android.synthetic.main.act_select_invest_address

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.gallerel.qspay.R

/**
 * Each read calls findViewById again, while the plugin's Activity properties read through a view
 * cache kept per activity.
 */
val Activity.etContent: android.widget.EditText
    get() = findViewById(R.id.etContent)

/**
 * requireView() throws IllegalStateException when the fragment has no view, before onCreateView or
 * after onDestroyView; the plugin's Fragment lookup uses getView() there and yields null.
 */
val Fragment.etContent: android.widget.EditText
    get() = requireView().findViewById(R.id.etContent)

val View.etContent: android.widget.EditText
    get() = findViewById(R.id.etContent)

val Activity.ivClear: android.widget.ImageView
    get() = findViewById(R.id.ivClear)

val Fragment.ivClear: android.widget.ImageView
    get() = requireView().findViewById(R.id.ivClear)

val View.ivClear: android.widget.ImageView
    get() = findViewById(R.id.ivClear)

val Activity.iv_back: android.widget.ImageView
    get() = findViewById(R.id.iv_back)

val Fragment.iv_back: android.widget.ImageView
    get() = requireView().findViewById(R.id.iv_back)

val View.iv_back: android.widget.ImageView
    get() = findViewById(R.id.iv_back)

val Activity.rcy: androidx.recyclerview.widget.RecyclerView
    get() = findViewById(R.id.rcy)

val Fragment.rcy: androidx.recyclerview.widget.RecyclerView
    get() = requireView().findViewById(R.id.rcy)

val View.rcy: androidx.recyclerview.widget.RecyclerView
    get() = findViewById(R.id.rcy)

val Activity.selectCity: android.view.View
    get() = findViewById(R.id.selectCity)

val Fragment.selectCity: android.view.View
    get() = requireView().findViewById(R.id.selectCity)

val View.selectCity: android.view.View
    get() = findViewById(R.id.selectCity)

val Activity.tvCity: android.widget.TextView
    get() = findViewById(R.id.tvCity)

val Fragment.tvCity: android.widget.TextView
    get() = requireView().findViewById(R.id.tvCity)

val View.tvCity: android.widget.TextView
    get() = findViewById(R.id.tvCity)

val Activity.tv_title: android.widget.TextView
    get() = findViewById(R.id.tv_title)

val Fragment.tv_title: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_title)

val View.tv_title: android.widget.TextView
    get() = findViewById(R.id.tv_title)
