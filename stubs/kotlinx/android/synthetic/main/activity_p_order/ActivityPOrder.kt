// Stand-in for what kotlin-android-extensions generates for R.layout.activity_p_order (the plugin does not
// load in kotlin-maven-plugin): the views of that layout that PurchaseOrderActivity reaches by id.
package kotlinx.android.synthetic.main.activity_p_order

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.gallerel.qspay.R

/**
 * Each read repeats findViewById, with no cache, unlike the plugin's generated Activity access,
 * which keeps looked-up views in a per-activity map.
 */
val Activity.group_sign: androidx.constraintlayout.widget.Group
    get() = findViewById(R.id.group_sign)

/**
 * Reading this before onCreateView or after onDestroyView throws IllegalStateException from
 * requireView(); the plugin's lookup returns null in that state.
 */
val Fragment.group_sign: androidx.constraintlayout.widget.Group
    get() = requireView().findViewById(R.id.group_sign)

val View.group_sign: androidx.constraintlayout.widget.Group
    get() = findViewById(R.id.group_sign)

val Activity.group_un_sign: androidx.constraintlayout.widget.Group
    get() = findViewById(R.id.group_un_sign)

val Fragment.group_un_sign: androidx.constraintlayout.widget.Group
    get() = requireView().findViewById(R.id.group_un_sign)

val View.group_un_sign: androidx.constraintlayout.widget.Group
    get() = findViewById(R.id.group_un_sign)

val Activity.iv_back: android.widget.ImageView
    get() = findViewById(R.id.iv_back)

val Fragment.iv_back: android.widget.ImageView
    get() = requireView().findViewById(R.id.iv_back)

val View.iv_back: android.widget.ImageView
    get() = findViewById(R.id.iv_back)

val Activity.iv_sign: android.widget.ImageView
    get() = findViewById(R.id.iv_sign)

val Fragment.iv_sign: android.widget.ImageView
    get() = requireView().findViewById(R.id.iv_sign)

val View.iv_sign: android.widget.ImageView
    get() = findViewById(R.id.iv_sign)

val Activity.ll_root: android.widget.LinearLayout
    get() = findViewById(R.id.ll_root)

val Fragment.ll_root: android.widget.LinearLayout
    get() = requireView().findViewById(R.id.ll_root)

val View.ll_root: android.widget.LinearLayout
    get() = findViewById(R.id.ll_root)

val Activity.tv_auth_code: android.widget.TextView
    get() = findViewById(R.id.tv_auth_code)

val Fragment.tv_auth_code: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_auth_code)

val View.tv_auth_code: android.widget.TextView
    get() = findViewById(R.id.tv_auth_code)

val Activity.tv_bank_code: android.widget.TextView
    get() = findViewById(R.id.tv_bank_code)

val Fragment.tv_bank_code: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_bank_code)

val View.tv_bank_code: android.widget.TextView
    get() = findViewById(R.id.tv_bank_code)

val Activity.tv_bank_name: android.widget.TextView
    get() = findViewById(R.id.tv_bank_name)

val Fragment.tv_bank_name: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_bank_name)

val View.tv_bank_name: android.widget.TextView
    get() = findViewById(R.id.tv_bank_name)

val Activity.tv_batch_code: android.widget.TextView
    get() = findViewById(R.id.tv_batch_code)

val Fragment.tv_batch_code: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_batch_code)

val View.tv_batch_code: android.widget.TextView
    get() = findViewById(R.id.tv_batch_code)

val Activity.tv_code: android.widget.TextView
    get() = findViewById(R.id.tv_code)

val Fragment.tv_code: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_code)

val View.tv_code: android.widget.TextView
    get() = findViewById(R.id.tv_code)

val Activity.tv_czy: android.widget.TextView
    get() = findViewById(R.id.tv_czy)

val Fragment.tv_czy: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_czy)

val View.tv_czy: android.widget.TextView
    get() = findViewById(R.id.tv_czy)

val Activity.tv_money: android.widget.TextView
    get() = findViewById(R.id.tv_money)

val Fragment.tv_money: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_money)

val View.tv_money: android.widget.TextView
    get() = findViewById(R.id.tv_money)

val Activity.tv_name: android.widget.TextView
    get() = findViewById(R.id.tv_name)

val Fragment.tv_name: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_name)

val View.tv_name: android.widget.TextView
    get() = findViewById(R.id.tv_name)

val Activity.tv_order_code: android.widget.TextView
    get() = findViewById(R.id.tv_order_code)

val Fragment.tv_order_code: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_order_code)

val View.tv_order_code: android.widget.TextView
    get() = findViewById(R.id.tv_order_code)

val Activity.tv_reference_no: android.widget.TextView
    get() = findViewById(R.id.tv_reference_no)

val Fragment.tv_reference_no: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_reference_no)

val View.tv_reference_no: android.widget.TextView
    get() = findViewById(R.id.tv_reference_no)

val Activity.tv_shou_bank_name: android.widget.TextView
    get() = findViewById(R.id.tv_shou_bank_name)

val Fragment.tv_shou_bank_name: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_shou_bank_name)

val View.tv_shou_bank_name: android.widget.TextView
    get() = findViewById(R.id.tv_shou_bank_name)

val Activity.tv_time: android.widget.TextView
    get() = findViewById(R.id.tv_time)

val Fragment.tv_time: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_time)

val View.tv_time: android.widget.TextView
    get() = findViewById(R.id.tv_time)

val Activity.tv_title: android.widget.TextView
    get() = findViewById(R.id.tv_title)

val Fragment.tv_title: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_title)

val View.tv_title: android.widget.TextView
    get() = findViewById(R.id.tv_title)

val Activity.tv_tran_type: android.widget.TextView
    get() = findViewById(R.id.tv_tran_type)

val Fragment.tv_tran_type: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_tran_type)

val View.tv_tran_type: android.widget.TextView
    get() = findViewById(R.id.tv_tran_type)

val Activity.tv_voucher_code: android.widget.TextView
    get() = findViewById(R.id.tv_voucher_code)

val Fragment.tv_voucher_code: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_voucher_code)

val View.tv_voucher_code: android.widget.TextView
    get() = findViewById(R.id.tv_voucher_code)

val Activity.tv_zd_code: android.widget.TextView
    get() = findViewById(R.id.tv_zd_code)

val Fragment.tv_zd_code: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_zd_code)

val View.tv_zd_code: android.widget.TextView
    get() = findViewById(R.id.tv_zd_code)
