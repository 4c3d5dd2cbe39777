/*
 * Hosts three tab pages in a ViewPager that is kept in step with a bottom tab bar, and runs an
 * in-app update overlay on top of them. initView reads the saved token, builds the tabs, wires the
 * overlay buttons and starts view model calls. startObserve reacts to the view model's update info
 * and download progress. An update that arrives while the screen is paused is held in
 * pendingShowUpdate and shown in onResume. The download starts only after
 * StoragePermissionCallback gets storage permission, and it then splits the apk path into a base
 * address and a file name.
 */
package com.gallerel.qspay

import app.media.KvStore
import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.gallerel.qspay.base.BaseActivity
import com.gallerel.qspay.beans.UpdateData
import com.gallerel.qspay.customview.NumberProgressBar
import com.gallerel.qspay.databinding.ActivityMainBinding
import com.gallerel.qspay.factory.MainFac
import com.gallerel.qspay.model.MainModel
import com.gallerel.qspay.ui.fragment.home.HomeFragment
import com.gallerel.qspay.ui.fragment.message.MessageFragment
import com.gallerel.qspay.ui.fragment.mine.MineFragment
import com.gallerel.qspay.viewmodel.MainVM
import app.api.AppConfig
import app.event.RefreshEvent
import kotlinx.android.synthetic.main.activity_main.*
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import app.permission.PermissionCallback
import app.permission.PermissionRequester
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import app.media.DownloadHelper
import app.media.TimeUtil
import app.util.ActivityStack
import app.event.EventBus
import app.util.MoneyFormatter
import app.util.ToastUtil

class MainActivity : BaseActivity<ActivityMainBinding, MainVM>() {
    /**
     * Indexed in parallel with mTitle, as is selectedIcon, so each must have at least as many
     * entries as mTitle or initTabs throws an index error.
     */
    private val normalIcon = intArrayOf(
        R.mipmap.icon_home_bottom_normal, R.mipmap.icon_message_un, R.mipmap.icon_me_bottom_normal
    )
    private val selectedIcon = intArrayOf(
        R.mipmap.icon_home_bottome_selecte, R.mipmap.icon_message, R.mipmap.icon_me_bottom_select
    )

    /**
     * Time of the last back press that showed the exit hint, in milliseconds; 0 means none yet.
     */
    private var lastBackTime = 0L
    /**
     * True between onResume and onPause, so the update overlay is only shown while the screen is
     * visible.
     */
    private var isResumed = false

    private val mTitle: ArrayList<String> = arrayListOf("首页", "消息", "我的")
    private val fragments: ArrayList<Fragment> = arrayListOf()
    private val tabEntries = ArrayList<CustomTabEntity>()

    /**
     * Both lists are cleared first so that calling this again does not add duplicate pages or
     * tabs.
     */
    fun initTabs() {
        tabEntries.clear()
        fragments.clear()


        fragments.add(HomeFragment())
        fragments.add(MessageFragment())
        fragments.add(MineFragment())

        // The order of fragments here sets the page positions, and these must match the tab
        // indices built below.
        main_container.adapter = MyTableAdapter(supportFragmentManager, fragments, mTitle)


        // Tab i pairs title i with selectedIcon[i] and normalIcon[i].
        mTitle.forEachIndexed { index, title ->
            tabEntries.add(TabItem(title, selectedIcon[index], normalIcon[index]))
        }

        main_tab.setTabData(tabEntries)
        // A tap on a tab moves the pager, and the page listener below moves the tab back when the
        // user swipes; together they keep both views on the same index.
        main_tab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int, oldPosition: Int) {
                main_container.currentItem = position
            }

            override fun onTabReselect(position: Int) {
            }
        })

        main_container.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                main_tab.currentTab = position
            }
        })
        // The limit of 4 is larger than the 3 pages, so all pages stay attached once created.
        main_container.offscreenPageLimit = 4
    }

    /**
     * Back is ignored while the update overlay is visible. Presses at 1000 ms and 2500 ms exit the
     * app because the gap of 1500 is under 2000; presses at 1000 ms and 3200 ms only show the hint
     * again and reset the timer.
     */
    override fun exitOnDoubleBack() {
        if (rl_update.visibility == View.VISIBLE) return

        if (System.currentTimeMillis() - lastBackTime < 2000) {
            ActivityStack.exitApp()
        } else {
            app.util.ToastUtil.log("再按一次退出程序")
            lastBackTime = System.currentTimeMillis()
        }
    }

    /**
     * Returns the prebuilt fragment instances; with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the
     * visible page reaches RESUMED.
     */
    class MyTableAdapter(
        fragmentManager: FragmentManager,
        private val fragments: List<Fragment>,
        private val titles: List<String>
    ) : FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getPageTitle(position: Int): String {
            return titles[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }
    }

    /**
     * Adapts a title and two icon resource ids to the tab bar's entry interface; the icons are
     * typed Any.
     */
    class TabItem(
        private val title: String,
        private val selectedIcon: Any,
        private val unSelectedIcon: Any
    ) : CustomTabEntity {
        override fun getTabSelectedIcon(): Any {
            return selectedIcon
        }

        override fun getTabTitle(): String {
            return title
        }

        override fun getTabUnselectedIcon(): Any {
            return unSelectedIcon
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //设置状态栏
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.translucent(this)
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarLightMode(this)

        //设置导航栏背景色
        window.setNavigationBarColor(ContextCompat.getColor(this, R.color.white))
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    /**
     * Shows an update that arrived while paused, applying the same forced rule as startObserve: an
     * isForced value of "1" hides the cancel button and sets isForce.
     */
    override fun onResume() {
        super.onResume()
        isResumed = true
        if (pendingShowUpdate) {
            pendingShowUpdate = false
            if (updateData?.isForced == "1") {
                iv_cancel.visibility = View.GONE
                isForce = true
            }
            rl_update.visibility = View.VISIBLE
        }

        // This flag is set by a RefreshEvent in initView and is only cleared here.
        if (needRefreshUserData) {
            needRefreshUserData = false
        }
    }

    /**
     * Assigned in initView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mToken: String

    //页面不在前台时收到的更新，待恢复后再显示
    private var pendingShowUpdate = false

    override fun startObserve() {
        //版本更新
        viewModel?.updateData?.observe(this) {
            it?.let { data ->
                updateData = data

                // The dialog appears only for a newer server build: server "12" against installed
                // 11 shows it, while an equal or lower code does nothing. A non-numeric code makes
                // toInt throw.
                val vCode = MoneyFormatter.getVersionCode(this)
                if (data.appVersionCode.toInt() > vCode) {

                    tv_version.text = "示例v" + data.lastVersionCode
                    // Both arguments are plain strings here: the first is a backslash followed by
                    // n, the second is a real newline, so escaped line breaks in the text become
                    // actual ones.
                    tv_update_content.text = data.upgradedes.replace(Regex("\\n").toString(), Regex("\n").toString())
                    if (isResumed) {
                        if (app.text.StringUtils.isNotEmpty(data.isForced) && data.isForced == "1") {
                            iv_cancel.visibility = View.GONE
                            isForce = true
                        }
                        rl_update.visibility = View.VISIBLE
                    } else {
                        // Deferred until onResume, which reads this flag.
                        pendingShowUpdate = true

                    }
                }
            }
        }

        //下载进度
        viewModel?.downloadProcess?.observe(this) {
            // A null value is handled as a failed download.
            if (it != null) {
                // "Doing" and "Success" update the bar, and the apk is opened once isDone is set.
                // Any other message is shown as an error and the update button comes back so the
                // user can retry.
                when (it.message) {
                    "Doing", "Success" -> {
                        progress_bar.progress = it.percent
                        if (it.isDone) {
                            // A forced update keeps the overlay up so the app cannot be used
                            // without updating.
                            if (!isForce) rl_update.visibility = View.GONE
                            DownloadHelper.openApk(this, it.fileName)
                        }
                    }

                    else -> {
                        if (!isForce) rl_update.visibility = View.GONE
                        bt_update.visibility = View.VISIBLE
                        ToastUtil.log(it.message)
                    }
                }
            } else {
                if (!isForce) rl_update.visibility = View.GONE
                bt_update.visibility = View.VISIBLE
                ToastUtil.log("下载失败")
            }

        }
    }

    class StoragePermissionCallback(private val activity: MainActivity) : PermissionCallback {
        override fun onDenied(permissions: List<String>, forever: Boolean) {
            super.onDenied(permissions, forever)
        }

        override fun onGranted(permissions: List<String>, isFinish: Boolean) {
            if (isFinish && activity.updateData != null) {
                // For an apkName of "a/b/app.apk", name becomes "app.apk" and sub becomes "a/b/".
                // A null apkName makes name null, and the !! then throws.
                val nameArr = activity.updateData?.apkName?.split("/")
                val name = nameArr?.get(nameArr.size - 1)
                val sub = activity.updateData?.apkName?.substring(
                    0, activity.updateData?.apkName!!.length - name!!.length
                )
                //更换下载地址
                RetrofitUrlManager.getInstance().putDomain("download", sub)

                // The base address was stored under the "download" key just before this; the
                // minute timestamp from initView is passed along.
                activity.viewModel?.downApp(
                    activity, name!!, activity.timestamp
                )
                // Hides the update and cancel buttons so the download can't be started twice or
                // dismissed midway, then resets the bar to 0.
                activity.bt_update.visibility = View.GONE
                activity.iv_cancel.visibility = View.GONE
                activity.progress_bar.visibility = View.VISIBLE
                activity.progress_bar.setProgressTextVisibility(
                    NumberProgressBar.ProgressTextVisibility.Visible
                )
                activity.progress_bar.progress = 0

            } else {
                // A denial or an unfinished grant closes the overlay unless the update is forced.
                if (!activity.isForce) activity.rl_update.visibility = View.GONE
            }

        }
    }

    //时间戳
    private var timestamp = ""

    private var needRefreshUserData = false
    /**
     * Once true, the overlay stays visible through download results and failures.
     */
    private var isForce = false
    override fun initView() {
        // Minute precision; fixed for the life of this activity and passed to every download.
        timestamp = TimeUtil.formatCurrentTime("yyyyMMddHHmm")
        // Falls back to an empty string when no token is stored.
        mToken = KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.tokenKey(), "") ?: ""
        initTabs()
        // The event only raises a flag; onResume consumes it.
        EventBus.getDefault().toObservable(this, RefreshEvent::class.java).subscribe {
            when (it.type) {
                "refresh_user_data" -> {
                    needRefreshUserData = true
                }
            }
        }

        iv_cancel.setOnClickListener {
            rl_update.visibility = View.GONE
        }
        bt_update.setOnClickListener {
            PermissionRequester.request2(
                this,
                StoragePermissionCallback(this),
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }

        //更新弹窗拦截所有触摸事件
        rl_update.setOnTouchListener { _, _ ->
            true
        }
        viewModel?.delayBack(mToken, 300)
        viewModel?.isChangeCitysMCCData(mToken)
    }

    private var updateData: UpdateData? = null
    /**
     * Supplies a MainModel to the factory that creates MainVM.
     */
    override fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory {
        return MainFac(MainModel())
    }

    override fun getViewModelClass(): Class<MainVM> {
        return MainVM::class.java
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }
}
