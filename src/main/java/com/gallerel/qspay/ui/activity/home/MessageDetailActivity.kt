/*
 * Displays a single message whose title, content and creation time arrive as intent extras,
 * falling back to fixed default text when title or content is absent. The time is formatted only
 * when it is positive. No data is loaded or observed.
 */
package com.gallerel.qspay.ui.activity.home

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.media.TimeUtil
import res.ViewIds
import com.gallerel.mybase.BaseViewModel
import com.gallerel.qspay.R
import com.gallerel.qspay.base.BaseActivity
import com.gallerel.qspay.databinding.ActivityMsgShowBinding
import app.util.ActivityStack

/**
 * 消息详情
 */
class MessageDetailActivity : BaseActivity<ActivityMsgShowBinding, BaseViewModel>(){
    private lateinit var mTitle:String
    private lateinit var mContent:String
    /**
     * Zero means no time was passed; the time view is then left as the layout defines it.
     */
    private  var createTime:Long = 0

    private fun onBackClick(v: View) {
        ActivityStack.finishTop()
    }

    override fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory {
        return ViewModelProvider.NewInstanceFactory()
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun getBindingVariable(): Int = 0

    override fun getLayoutId(): Int = R.layout.activity_msg_show

    /**
     * Nothing to observe; the plain BaseViewModel exists only to satisfy BaseActivity.
     */
    override fun startObserve() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dealBottomNavigater(findViewById<LinearLayout>(ViewIds.ll_root))
    }

    override fun initView() {}

    override fun onViewCreated() {
        mTitle = intent.getStringExtra("title") ?: "系统消息"
        mContent = intent.getStringExtra("content") ?: "暂无数据"
        createTime = intent.getLongExtra("time",0L)
        // A positive value is rendered as yyyy-MM-dd HH:mm:ss by TimeUtil, for example a single
        // date and clock line above the content.
        if(createTime > 0){
            findViewById<TextView>(ViewIds.tv_time).text = TimeUtil.format(createTime, "yyyy-MM-dd HH:mm:ss")
        }

        // tvTitle holds the message's own title, whereas tv_title below is the fixed toolbar
        // caption.
        findViewById<TextView>(ViewIds.tvTitle).text = mTitle
        findViewById<TextView>(ViewIds.tv_content).text = mContent
        findViewById<ImageView>(ViewIds.iv_back).setOnClickListener { onBackClick(it) }
        findViewById<TextView>(ViewIds.tv_title).text = "消息详情"
    }
}
