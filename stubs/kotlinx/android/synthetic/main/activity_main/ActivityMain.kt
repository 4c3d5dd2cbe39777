// What kotlin-android-extensions would generate for R.layout.activity_main (the plugin does not
// load in kotlin-maven-plugin). Its view types are the app's NumberProgressBar and FlycoTabLayout's
// CommonTabLayout.
package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.gallerel.qspay.R

/**
 * Every read searches the hierarchy again, whereas the plugin caches an Activity's views by id
 * after the first lookup.
 */
val Activity.bt_update: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = findViewById(R.id.bt_update)

/**
 * requireView() throws IllegalStateException outside the fragment's view lifetime, while the
 * plugin's lookup gives null there.
 */
val Fragment.bt_update: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = requireView().findViewById(R.id.bt_update)

val View.bt_update: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = findViewById(R.id.bt_update)

val Activity.iv_cancel: android.widget.ImageView
    get() = findViewById(R.id.iv_cancel)

val Fragment.iv_cancel: android.widget.ImageView
    get() = requireView().findViewById(R.id.iv_cancel)

val View.iv_cancel: android.widget.ImageView
    get() = findViewById(R.id.iv_cancel)

val Activity.main_container: androidx.viewpager.widget.ViewPager
    get() = findViewById(R.id.main_container)

val Fragment.main_container: androidx.viewpager.widget.ViewPager
    get() = requireView().findViewById(R.id.main_container)

val View.main_container: androidx.viewpager.widget.ViewPager
    get() = findViewById(R.id.main_container)

val Activity.main_tab: com.flyco.tablayout.CommonTabLayout
    get() = findViewById(R.id.main_tab)

val Fragment.main_tab: com.flyco.tablayout.CommonTabLayout
    get() = requireView().findViewById(R.id.main_tab)

val View.main_tab: com.flyco.tablayout.CommonTabLayout
    get() = findViewById(R.id.main_tab)

val Activity.progress_bar: com.gallerel.qspay.customview.NumberProgressBar
    get() = findViewById(R.id.progress_bar)

val Fragment.progress_bar: com.gallerel.qspay.customview.NumberProgressBar
    get() = requireView().findViewById(R.id.progress_bar)

val View.progress_bar: com.gallerel.qspay.customview.NumberProgressBar
    get() = findViewById(R.id.progress_bar)

val Activity.rl_update: android.widget.RelativeLayout
    get() = findViewById(R.id.rl_update)

val Fragment.rl_update: android.widget.RelativeLayout
    get() = requireView().findViewById(R.id.rl_update)

val View.rl_update: android.widget.RelativeLayout
    get() = findViewById(R.id.rl_update)

val Activity.tv_update_content: android.widget.TextView
    get() = findViewById(R.id.tv_update_content)

val Fragment.tv_update_content: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_update_content)

val View.tv_update_content: android.widget.TextView
    get() = findViewById(R.id.tv_update_content)

val Activity.tv_version: android.widget.TextView
    get() = findViewById(R.id.tv_version)

val Fragment.tv_version: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_version)

val View.tv_version: android.widget.TextView
    get() = findViewById(R.id.tv_version)
