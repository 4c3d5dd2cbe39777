// Stand-in for what kotlin-android-extensions generates for R.layout.act_cashier_manage (the plugin does not
// load in kotlin-maven-plugin): the views of that layout that CashierManageAct reaches by id.
package kotlinx.android.synthetic.main.act_cashier_manage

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
