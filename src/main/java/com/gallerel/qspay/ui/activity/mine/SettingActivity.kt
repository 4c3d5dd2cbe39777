/*
 * Hosts SettingFragment, which initView places in the fn_setting container through
 * loadRootFragment. The activity holds no data of its own, so it uses a plain BaseViewModel built
 * by ViewModelProvider's NewInstanceFactory.
 */
package com.gallerel.qspay.ui.activity.mine

import androidx.lifecycle.ViewModelProvider
import com.gallerel.mybase.BaseViewModel
import com.gallerel.qspay.R
import com.gallerel.qspay.base.BaseActivity
import com.gallerel.qspay.databinding.ActivitySettingBinding
import com.gallerel.qspay.ui.fragment.mine.SettingFragment

class SettingActivity : BaseActivity<ActivitySettingBinding, BaseViewModel>() {
    /**
     * Left empty because this activity's view model exposes nothing to observe.
     */
    override fun startObserve() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }

    override fun  createViewModelFactory(): ViewModelProvider.NewInstanceFactory {
        return ViewModelProvider.NewInstanceFactory()
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun initView() {
        loadRootFragment(R.id.fn_setting, SettingFragment())


    }
}
