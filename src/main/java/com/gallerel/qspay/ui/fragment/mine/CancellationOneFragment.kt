/*
 * Shows the first step of account cancellation: three hint lines and a service phone number passed
 * in as arguments, plus the account phone number read from the key-value store.
 * Factory.newInstance packs the four strings into a Bundle, and initView reads them back under the
 * same keys. The back icon pops this screen, and the next button replaces it with
 * CancellationTwoFragment.
 */
package com.gallerel.qspay.ui.fragment.mine

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.gallerel.mybase.BaseFragment
import com.gallerel.mybase.BaseViewModel
import app.media.KvStore
import com.gallerel.qspay.R
import com.gallerel.qspay.databinding.FragmentCancellationOneBinding
import app.util.clickWithTrigger
import res.ViewIds
import app.api.AppConfig

class CancellationOneFragment : BaseFragment<FragmentCancellationOneBinding, BaseViewModel>() {
    override fun getVariableId(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_cancellation_one
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }


    /**
     * The keys written here must match the ones read in initView, because the text is passed only
     * through this Bundle.
     */
    companion object Factory {
        fun newInstance(
            info1: String,
            info2: String,
            info3: String,
            phone: String
        ): CancellationOneFragment {
            val fragment = CancellationOneFragment()
            val args = Bundle()
            args.putString("info1", info1)
            args.putString("info2", info2)
            args.putString("info3", info3)
            args.putString("phone", phone)
            fragment.arguments = args
            return fragment
        }
    }
    private fun onBackClicked(v: View){
        pop()
    }
    private val viewCache = mutableMapOf<Int, View>()
    override fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory {
        return ViewModelProvider.NewInstanceFactory()
    }

    @SuppressLint("CheckResult")
    override fun initView(v: View?) {
        // Each value falls back to "" when its key is missing, and is null when the fragment has
        // no arguments at all.
        val info1 = arguments?.getString("info1","")
        val info2 = arguments?.getString("info2","")
        val info3 = arguments?.getString("info3","")
        val phone = arguments?.getString("phone","")
        v?.findViewById<TextView>(ViewIds.tv_hint_2)?.setText(info1)
        v?.findViewById<TextView>(ViewIds.tv_hint_3)?.setText(info2)
        v?.findViewById<TextView>(ViewIds.tv_hint_4)?.setText(info3)
        v?.findViewById<TextView>(ViewIds.tv_service_phone)?.setText(phone)
        // The back icon only pops this fragment.
        v?.findViewById<ImageView>(ViewIds.iv_back)?.setOnClickListener { onBackClicked(it) }
        v?.findViewById<TextView>(ViewIds.tv_title)?.setVisibility(View.GONE)
        v?.findViewById<TextView>(ViewIds.tv_next)?.let {
            it.clickWithTrigger {
                // pop() runs before start(), so this screen is removed first and the second step
                // opens as a new instance with no arguments.
                pop()
                start(CancellationTwoFragment())
            }
        }

        // Falls back to "" when no phone is stored, so the sentence below is still shown, just
        // without a number.
        val cellPhone = KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.phoneKey())?:""
        v?.findViewById<TextView>(ViewIds.tv_phone)?.setText("将账号${cellPhone}注销")

    }
    override fun clearViews() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

}
