// Stand-in for what kotlin-android-extensions generates for R.layout.act_settlement_detail (the plugin does not
// load in kotlin-maven-plugin): the views of that layout that SettlementDetailAct reaches by id.
package kotlinx.android.synthetic.main.act_settlement_detail

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.gallerel.qspay.R

/**
 * No view cache here: every read is a fresh findViewById, unlike the plugin, which caches Activity
 * lookups by id.
 */
val Activity.btDes: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = findViewById(R.id.btDes)

/**
 * Throws IllegalStateException through requireView() while the fragment has no view; the plugin's
 * generated lookup returns null in that state instead.
 */
val Fragment.btDes: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = requireView().findViewById(R.id.btDes)

val View.btDes: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = findViewById(R.id.btDes)

val Activity.empty_view: android.view.View
    get() = findViewById(R.id.empty_view)

val Fragment.empty_view: android.view.View
    get() = requireView().findViewById(R.id.empty_view)

val View.empty_view: android.view.View
    get() = findViewById(R.id.empty_view)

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

val Activity.rcy: androidx.recyclerview.widget.RecyclerView
    get() = findViewById(R.id.rcy)

val Fragment.rcy: androidx.recyclerview.widget.RecyclerView
    get() = requireView().findViewById(R.id.rcy)

val View.rcy: androidx.recyclerview.widget.RecyclerView
    get() = findViewById(R.id.rcy)

val Activity.refresh: com.scwang.smart.refresh.layout.SmartRefreshLayout
    get() = findViewById(R.id.refresh)

val Fragment.refresh: com.scwang.smart.refresh.layout.SmartRefreshLayout
    get() = requireView().findViewById(R.id.refresh)

val View.refresh: com.scwang.smart.refresh.layout.SmartRefreshLayout
    get() = findViewById(R.id.refresh)

val Activity.tvAllCounts: android.widget.TextView
    get() = findViewById(R.id.tvAllCounts)

val Fragment.tvAllCounts: android.widget.TextView
    get() = requireView().findViewById(R.id.tvAllCounts)

val View.tvAllCounts: android.widget.TextView
    get() = findViewById(R.id.tvAllCounts)

val Activity.tvPC: android.widget.TextView
    get() = findViewById(R.id.tvPC)

val Fragment.tvPC: android.widget.TextView
    get() = requireView().findViewById(R.id.tvPC)

val View.tvPC: android.widget.TextView
    get() = findViewById(R.id.tvPC)

val Activity.tvType: android.widget.TextView
    get() = findViewById(R.id.tvType)

val Fragment.tvType: android.widget.TextView
    get() = requireView().findViewById(R.id.tvType)

val View.tvType: android.widget.TextView
    get() = findViewById(R.id.tvType)
