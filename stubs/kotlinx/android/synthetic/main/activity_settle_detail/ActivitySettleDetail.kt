// Stand-in for what kotlin-android-extensions generates for R.layout.activity_settle_detail (the plugin does not
// load in kotlin-maven-plugin): the views of that layout that SettleDetailActivity reaches by id.
package kotlinx.android.synthetic.main.activity_settle_detail

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.gallerel.qspay.R

/**
 * Each read calls findViewById again, where the plugin's access from an Activity or Fragment keeps
 * found views in a per-instance cache.
 */
val Activity.bg_question: android.view.View
    get() = findViewById(R.id.bg_question)

/**
 * Throws IllegalStateException when the fragment has no view, where the plugin's lookup gives null
 * instead.
 */
val Fragment.bg_question: android.view.View
    get() = requireView().findViewById(R.id.bg_question)

val View.bg_question: android.view.View
    get() = findViewById(R.id.bg_question)

val Activity.iv_back: android.widget.ImageView
    get() = findViewById(R.id.iv_back)

val Fragment.iv_back: android.widget.ImageView
    get() = requireView().findViewById(R.id.iv_back)

val View.iv_back: android.widget.ImageView
    get() = findViewById(R.id.iv_back)

val Activity.iv_type: android.widget.ImageView
    get() = findViewById(R.id.iv_type)

val Fragment.iv_type: android.widget.ImageView
    get() = requireView().findViewById(R.id.iv_type)

val View.iv_type: android.widget.ImageView
    get() = findViewById(R.id.iv_type)

val Activity.line_top: android.view.View
    get() = findViewById(R.id.line_top)

val Fragment.line_top: android.view.View
    get() = requireView().findViewById(R.id.line_top)

val View.line_top: android.view.View
    get() = findViewById(R.id.line_top)

val Activity.rcy_cta: androidx.recyclerview.widget.RecyclerView
    get() = findViewById(R.id.rcy_cta)

val Fragment.rcy_cta: androidx.recyclerview.widget.RecyclerView
    get() = requireView().findViewById(R.id.rcy_cta)

val View.rcy_cta: androidx.recyclerview.widget.RecyclerView
    get() = findViewById(R.id.rcy_cta)

val Activity.tv_count: android.widget.TextView
    get() = findViewById(R.id.tv_count)

val Fragment.tv_count: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_count)

val View.tv_count: android.widget.TextView
    get() = findViewById(R.id.tv_count)

val Activity.tv_pc: android.widget.TextView
    get() = findViewById(R.id.tv_pc)

val Fragment.tv_pc: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_pc)

val View.tv_pc: android.widget.TextView
    get() = findViewById(R.id.tv_pc)

val Activity.tv_settle_type: android.widget.TextView
    get() = findViewById(R.id.tv_settle_type)

val Fragment.tv_settle_type: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_settle_type)

val View.tv_settle_type: android.widget.TextView
    get() = findViewById(R.id.tv_settle_type)
