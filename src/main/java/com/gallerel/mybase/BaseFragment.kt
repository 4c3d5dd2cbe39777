/*
 * Base fragment that inflates a data-binding layout, gets a ViewModel from a subclass-supplied
 * factory, binds it into the layout, and shows or hides a full-screen loading dialog from the
 * ViewModel's UI-state LiveData. onCreateView inflates the layout and keeps the binding.
 * onViewCreated then runs a fixed order: ViewModel setup, initView, startObserve, UI-state
 * observation, onViewReady, initData. Subclasses supply the layout id, ViewModel class, factory
 * and binding variable id. The binding and root view are dropped in onDestroyView.
 */
package com.gallerel.mybase

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.gallerel.mybase.tdialog.TDialog
import com.weikaiyun.fragmentation.SupportFragment
import com.gallerel.qspay.R

abstract class BaseFragment<DB : ViewDataBinding, VM : BaseViewModel> : SupportFragment() {

    /**
     * Set in onCreateView and nulled in onDestroyView, so it is null whenever no view exists.
     */
    protected var binding: DB? = null

    /**
     * Stays null when getViewModelClass returns null; every use in this class goes through safe
     * calls.
     */
    var viewModel: VM? = null
        private set

    protected var viewModelFactory: ViewModelProvider.Factory? = null

    var tipDialog: TDialog? = null

    private var rootView: View? = null

    abstract fun getLayoutId(): Int

    /**
     * Returning null skips ViewModel creation, and the layout variable is then bound to null.
     */
    abstract fun getViewModelClass(): Class<VM>?

    abstract fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory?

    abstract fun getVariableId(): Int

    abstract fun initView(view: View?)

    /** Observes the ViewModel's LiveData; runs once, after the ViewModel is bound and initView ran. */
    open fun startObserve() {}

    /** Loads the first data; runs last in onViewCreated. */
    open fun initData() {}

    /** Drops references to views of a destroyed view hierarchy. */
    open fun clearViews() {}

    /**
     * Called with the emitted tip pair whenever a UiState has hasTip set; the default ignores it.
     */
    open fun onTip(tipPair: Pair<Int, String>) {
    }

    companion object {
        private val TAG: String = javaClass.name
    }

    private var variableId = 0
    /**
     * attachToParent is false because the fragment manager attaches the returned view itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        rootView = binding?.root
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewModel must exist and be bound before initView and the observers run, since they
        // read viewModel.
        initViewModel()
        initView(view)
        startObserve()
        observeUiChange()
        onViewReady()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (viewModel != null) {
            binding = null
            viewModelFactory = null
        }
    }

    /**
     * A later onCreateView inflates a fresh binding, so nothing here outlives its view hierarchy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        rootView = null
    }

    open fun onViewReady() {

    }

    /**
     * 显示加载
     */
    open fun showLoading(msg: Int) {
        // The dialog is built once, from the layout passed on the first call; later calls reuse it
        // and ignore a different layout id.
        if (tipDialog == null) {
            showTipDialog(msg)
        }
        if (tipDialog?.isAdded!!) tipDialog?.dismiss() else tipDialog?.show()
    }

    /**
     * 关闭加载
     */
    open fun dismissLoading() {
        // A null or not-added dialog is left alone.
        if (tipDialog?.isAdded == true) tipDialog?.dismiss()
    }

    private fun showTipDialog(msg: Int) {
        tipDialog = TDialog.Builder(_mActivity.supportFragmentManager)
            .setLayoutRes(msg)
            .setScreenWidthAspect(_mActivity, 1.0f) //dialog的宽度比例
            .setScreenHeightAspect(_mActivity, 1.0f) //dialog的高度比例
            .setGravity(Gravity.CENTER) //dialog在屏幕中的位置
            .setDimAmount(0.6f) //背景透明度
            .setCancelableOutside(false) //点击外部是否可以dismiss
            .create()
    }

    private fun initViewModel() {
        val viewModelClass: Class<VM>? = getViewModelClass()
        if (viewModelClass != null) {
            val factory = createViewModelFactory()
            // A non-null class needs a non-null factory, or `!!` throws. Scoping to the fragment
            // keeps the same instance across view re-creation.
            viewModel = ViewModelProvider(this, factory!!).get(viewModelClass)
        }
        variableId = getVariableId()
        binding?.setVariable(variableId, viewModel)
        // Lets LiveData expressions in the layout update only while the view is alive.
        binding?.lifecycleOwner = viewLifecycleOwner
    }

    private fun observeUiChange() {
        //显示加载弹框
        viewModel?.uiChangeLiveData?.observe(viewLifecycleOwner) {
            // A true isLoading shows the dialog built from R.layout.loading; false dismisses it.
            if (it?.isLoading!!) {
                showLoading(R.layout.loading)
            } else {
                dismissLoading()
            }
            if (it.hasTip) {
                onTip(it.tipPair)
            }
        }
    }

}
