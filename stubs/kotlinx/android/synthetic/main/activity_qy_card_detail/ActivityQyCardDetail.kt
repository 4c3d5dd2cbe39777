// Stand-in for what kotlin-android-extensions generates for R.layout.activity_qy_card_detail (the plugin does not
// load in kotlin-maven-plugin): the views of that layout that QYCardDetailActivity reaches by id.
package kotlinx.android.synthetic.main.activity_qy_card_detail

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.gallerel.qspay.R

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

val Activity.tv_title: android.widget.TextView
    get() = findViewById(R.id.tv_title)

val Fragment.tv_title: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_title)

val View.tv_title: android.widget.TextView
    get() = findViewById(R.id.tv_title)
