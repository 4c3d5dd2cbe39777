// Stand-in for what kotlin-android-extensions generates for R.layout.fragment_mine (the plugin does not
// load in kotlin-maven-plugin): the views of that layout that MineFragment reaches by id.
package kotlinx.android.synthetic.main.fragment_mine

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.gallerel.qspay.R

/**
 * Looks up on every read; the plugin caches Activity and Fragment lookups and gives null, not an
 * exception, for a Fragment with no view.
 */
val Activity.refresh_mine: com.scwang.smart.refresh.layout.SmartRefreshLayout
    get() = findViewById(R.id.refresh_mine)

val Fragment.refresh_mine: com.scwang.smart.refresh.layout.SmartRefreshLayout
    get() = requireView().findViewById(R.id.refresh_mine)

val View.refresh_mine: com.scwang.smart.refresh.layout.SmartRefreshLayout
    get() = findViewById(R.id.refresh_mine)

val Activity.tvMoney: android.widget.TextView
    get() = findViewById(R.id.tvMoney)

val Fragment.tvMoney: android.widget.TextView
    get() = requireView().findViewById(R.id.tvMoney)

val View.tvMoney: android.widget.TextView
    get() = findViewById(R.id.tvMoney)

val Activity.tvTime: android.widget.TextView
    get() = findViewById(R.id.tvTime)

val Fragment.tvTime: android.widget.TextView
    get() = requireView().findViewById(R.id.tvTime)

val View.tvTime: android.widget.TextView
    get() = findViewById(R.id.tvTime)

val Activity.tv_name: android.widget.TextView
    get() = findViewById(R.id.tv_name)

val Fragment.tv_name: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_name)

val View.tv_name: android.widget.TextView
    get() = findViewById(R.id.tv_name)
