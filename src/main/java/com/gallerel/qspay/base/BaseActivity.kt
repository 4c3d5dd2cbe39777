/*
 * A base screen that wires a data-binding layout and an optional ViewModel into a fixed startup
 * order, then hands control to subclass hooks. onCreate styles the status bar, creates the binding
 * and ViewModel, and only then calls initView, startObserve, the loading/tip observer, onInitData
 * and onViewCreated, so every hook after the first two steps can rely on binding and viewModel
 * being set. The ViewModel's uiChangeLiveData drives one lazily built full-screen loading dialog.
 * The class also provides edge-to-edge window helpers, a back-key chain, and navigation through
 * the pending info-completion screens held in AppConfig.
 */
package com.gallerel.qspay.base

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.gallerel.mybase.BaseViewModel
import com.gallerel.mybase.tdialog.TDialog
import com.gallerel.qspay.MainActivity
import com.gallerel.qspay.R
import com.gallerel.qspay.ui.activity.home.CompleteFaceActivity
import com.gallerel.qspay.ui.activity.home.CompleteIdCardActivity
import com.gallerel.qspay.ui.activity.home.CompleteStorePhotoActivity
import com.gallerel.qspay.ui.activity.home.FaceVertifyCompleteActivity
import com.weikaiyun.fragmentation.SupportActivity
import app.api.AppConfig
import app.event.RefreshEvent
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import app.util.ActivityStack
import app.event.EventBus
import app.util.ToastUtil
import java.util.Timer
import java.util.TimerTask

abstract class BaseActivity<DB : ViewDataBinding, VM : BaseViewModel> :
    SupportActivity() {
    /**
     * Replaces the view's top padding with the status bar height rather than adding to it, so
     * repeated inset dispatches do not stack. Left, right and bottom padding stay as they were,
     * and the insets are returned unchanged.
     */
    private fun onApplyWindowInsets(view: View, windowInsets: WindowInsets): WindowInsets {
        var insetsCompat = WindowInsetsCompat.toWindowInsetsCompat(windowInsets, view)
        var insets = insetsCompat.getInsets(WindowInsetsCompat.Type.statusBars())
        view.setPadding(view.paddingLeft, insets.top, view.paddingRight, view.paddingBottom)

        return windowInsets
    }

    private var ViewModelFactory: ViewModelProvider.Factory? = null
    var viewModel: VM? = null
    var binding: DB? = null
    /**
     * The BR id under which the ViewModel is set on the binding, taken from getBindingVariable.
     */
    private var bindingVariable = 0

    var loadingDialog: TDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setStatusBarColor(resources.getColor(R.color.white, null))
        initBindingAndViewModel()
        initView()
        startObserve()
        registorUIChangeLiveDataCallBack()
        onInitData(savedInstanceState)
        onViewCreated()
        // The subscriber body is empty, so a RefreshEvent triggers no action here.
        EventBus.getDefault().toObservable(this, RefreshEvent::class.java)
            .subscribe() {

            };
    }


    override fun onDestroy() {
        super.onDestroy()
        // The binding is released only when a ViewModel exists; on screens without one, binding
        // stays set.
        if (viewModel != null) {
            binding?.unbind()
            binding = null
            ViewModelFactory = null
        }
    }

    fun initBindingAndViewModel() {
        val viewModelClass = getViewModelClass()
        if (viewModelClass != null) {
            // A ViewModel is created only when getViewModelClass is overridden. In that case
            // createViewModelFactory must return a non-null factory, because the !! throws
            // otherwise.
            viewModel =
                ViewModelProvider(this, createViewModelFactory()!!).get(viewModelClass)
        }
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        bindingVariable = getBindingVariable()
        binding?.setVariable(bindingVariable, viewModel)
        onBindingReady()
        // The lifecycle owner is set last so that LiveData expressions in the layout observe with
        // this activity's lifecycle.
        binding?.lifecycleOwner = this
    }

    fun registorUIChangeLiveDataCallBack() {
        // Nothing is observed without a ViewModel. uiChange and its isLoading must be non-null,
        // because the !! throws otherwise. A true value goes through toggleLoadingDialog, so a
        // second true while the dialog is added dismisses it. Tips are handled after the loading
        // state.
        viewModel?.uiChangeLiveData?.observe(this) { uiChange ->
            if (uiChange?.isLoading!!) {
                toggleLoadingDialog(R.layout.loading)
            } else {
                dismissLoadingDialog()
            }
            if (uiChange.hasTip) {
                onTipShown(uiChange.tipPair);
            }
        }
    }

    /**
     * handler tips if needed
     *
     * @param tipPair tips category and tip
     */
    open fun onTipShown(tipPair: Pair<Int, String>) {

    }

    open fun showSoftInput() {
        // The task runs 100 ms later on the Timer's own thread. Calling cancel inside the task
        // ends the timer, so its thread stops after this single run.
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                val inputMethodManager =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
                timer.cancel()
            }
        }, 100)
    }

    /**
     * Shows the loading dialog, or dismisses it when it is already added.
     */
    open fun toggleLoadingDialog(layout: Int) {
        // isAdded tells whether the dialog fragment is attached, so a call while it is showing
        // closes it instead of showing it again.
        if (loadingDialog == null) {
            createLoadingDialog(layout)
        }
        if (loadingDialog!!.isAdded) {
            loadingDialog?.dismiss()
        } else {
            loadingDialog?.show()
        }
    }

    fun createLoadingDialog(layout: Int) {
        // The dialog covers the full screen width and height, dims the background by 0.6 and
        // ignores taps outside it, so the user cannot dismiss it by tapping away.
        loadingDialog = TDialog.Builder(supportFragmentManager)
            .setLayoutRes(layout)
            .setScreenWidthAspect(this, 1f)
            .setScreenHeightAspect(this, 1f)
            .setGravity(Gravity.CENTER)
            .setDimAmount(0.6f)
            .setCancelableOutside(false)
            .create()
    }

    open fun dismissLoadingDialog() {
        // A hide before any show does nothing.
        if (loadingDialog?.isAdded == true) {
            loadingDialog?.dismiss()
        }
    }

    open fun setStatusBarColor(color: Int) {
        val window: Window = window
        // Inside run the receiver is the Window, so setStatusBarColor resolves to
        // Window.setStatusBarColor and does not call this method again. The flag lets the window
        // draw the status bar background, which the color needs in order to show.
        window.run {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            setStatusBarColor(color)
        }
    }

    /**
     * setup view，maybe bindingclick 
     */
    abstract fun initView()

    /**
     * Observes the ViewModel's LiveData; runs once, after the ViewModel is bound and initView ran.
     */
    open fun startObserve() {}

    /**
     * A back press passes through onBack and then exitOnDoubleBack, two steps a subclass can
     * override, before it reaches the framework's default handling.
     */
    override fun onBackPressed() = onBack()

    /** The back key; a screen overrides it to close an open layer first. */
    open fun onBack() = exitOnDoubleBack()

    /** Leaves the screen; the main screen overrides it to exit only on a second press. */
    open fun exitOnDoubleBack() = super.onBackPressed()

    /**
     * ViewModel
     *
     * @return ViewModel
     */
    open fun getViewModelClass(): Class<VM>? {
        return null
    }

    /**
     * get layoutid
     *
     * @return layout id
     */
    abstract fun getLayoutId(): Int

    /**
     * initial data
     */
    open fun onInitData(savedInstanceState: Bundle?) {}

    open fun onBindingReady() {}

    /**
     * onViewCreated
     */
    open fun onViewCreated() {}

    /**
     * getBindingVariable
     *
     * @return BR variable id
     */
    abstract fun getBindingVariable(): Int

    /**
     * createViewModelFactory
     *
     * @return get Factory
     */
    abstract fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory?


    open fun dealBottomNavigater(view: View) {
        // Lets content draw behind the system bars with a transparent navigation bar. The listener
        // then pads the given view's top by the status bar height so the status bar does not cover
        // it.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.setNavigationBarColor(Color.TRANSPARENT)


        view.setOnApplyWindowInsetsListener { v, insets ->
            onApplyWindowInsets(v, insets)
        }
    }

    /**
     * setTransparentNavigationBar
     */
    open fun setTransparentNavigationBar() {
        window.setNavigationBarColor(ContextCompat.getColor(this, R.color.transparent))
        // API 30 and above use setDecorFitsSystemWindows; older versions lay out behind the
        // navigation bar through the systemUiVisibility flags instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
        } else {
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
        }
    }


    /**
     * Opens the page for the next pending info item, or returns to the main page when none is left.
     */
    open fun improveInfoJump(imageUrl: String?, name: String = "", idCard: String = "") {
        // Each call handles one pending item, in the fixed priority CRP, FACE, WILLFACE, BIZ. It
        // removes the item before starting that item's screen, so the next call moves on to the
        // next one. For example, with FACE and BIZ pending, the first call opens the face screen
        // with imgFront, the second opens the store photo screen, and the third finds the list
        // empty and returns to MainActivity. A non-empty list that holds none of these four types
        // leads to no navigation.
        if (AppConfig.getPendingInfoTypes().size > 0) {
            if (AppConfig.getPendingInfoTypes().contains("CRP")) {
                AppConfig.getPendingInfoTypes().remove("CRP")
                // name and idCard are passed only to this screen, and imageUrl only to the face
                // screen.
                startActivity(
                    Intent(this, CompleteIdCardActivity::class.java)
                        .putExtra("merchant_name", name)
                        .putExtra("merchant_id", idCard)
                )
            } else if (AppConfig.getPendingInfoTypes().contains("FACE")) {
                AppConfig.getPendingInfoTypes().remove("FACE")
                startActivity(Intent(this, CompleteFaceActivity::class.java).putExtra("imgFront", imageUrl))
            } else if (AppConfig.getPendingInfoTypes().contains("WILLFACE")) {
                AppConfig.getPendingInfoTypes().remove("WILLFACE")
                startActivity(Intent(this, FaceVertifyCompleteActivity::class.java))
            } else if (AppConfig.getPendingInfoTypes().contains("BIZ")) {
                AppConfig.getPendingInfoTypes().remove("BIZ")
                startActivity(Intent(this, CompleteStorePhotoActivity::class.java))
            }
        } else {
            ToastUtil.log("资料补充已完成")
            ActivityStack.finishUntilClass(MainActivity::class.java)
        }
    }
}
