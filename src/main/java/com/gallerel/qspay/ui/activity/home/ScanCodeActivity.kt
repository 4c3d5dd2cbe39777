/*
 * Hosts an HMS scan kit RemoteView that fills the rim FrameLayout and decodes only inside a
 * centered square box of 300 dp. onCreate builds the view, and every later lifecycle override
 * forwards to it, so none of them may run before remoteView is assigned. A first result with
 * non-empty text sets result code 200, with the raw text under "code" and 0 or 1 under
 * "code_type". The activity then closes through ActivityStack.
 */
package com.gallerel.qspay.ui.activity.home

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import res.ViewIds
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import app.text.StringUtils
import app.util.ActivityStack
import com.gallerel.qspay.R
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.ml.scan.HmsScanBase

/**
 * 功能：扫描二维码的activity
 */
class ScanCodeActivity : AppCompatActivity() {

    /**
     * These pixel sizes are read in onCreate; in this class they serve only to center the scan
     * box.
     */
    var screenWidth = 0
    var screenHeight = 0

    //定义RemoteView变量
    lateinit var remoteView: RemoteView

    private val scanTypes = listOf(
        HmsScanBase.QRCODE_SCAN_TYPE,
        HmsScanBase.DATAMATRIX_SCAN_TYPE,
        HmsScanBase.PDF417_SCAN_TYPE,
        HmsScanBase.AZTEC_SCAN_TYPE
    )

    fun onBackClick(view: View?) {
        ActivityStack.finishTop()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //隐藏标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // This stays after requestWindowFeature, because Android accepts window features only when
        // they are requested before content is set.
        setContentView(R.layout.activity_scan_code)
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        findViewById<ImageView>(R.id.back_img).setOnClickListener {
            onBackClick(it)
        }
        val density = resources.displayMetrics.density
        screenWidth = resources.displayMetrics.widthPixels//获取手机屏幕的宽
        screenHeight = resources.displayMetrics.heightPixels//获取手机屏幕的高
        //设置扫描区域
        val rect = Rect()
        // Example: density 3 gives 900 px. On a 1080 x 2340 screen the box is left 90, right 990,
        // top 720 and bottom 1620.
        val scanFrameSize = (300 * density).toInt() //dp，扫描框默认为正方形。
        rect.left = screenWidth / 2 - scanFrameSize / 2
        rect.right = screenWidth / 2 + scanFrameSize / 2
        rect.top = screenHeight / 2 - scanFrameSize / 2
        rect.bottom = screenHeight / 2 + scanFrameSize / 2

        //1.初始化RemoteView，通过RemoteView.Builder定义扫码区域位置与大小。
        remoteView = RemoteView.Builder().setContext(this).setBoundingBox(rect).build()
        //2.RemoteView内部自定义Lifecycle，需要在Activity的以下生命周期中调用RemoteView对应的方法。
        remoteView.onCreate(savedInstanceState)
        //3.设置结果监听回调
        remoteView.setOnResultCallback {
            if (it.isNullOrEmpty()) {
                return@setOnResultCallback
            }
            // Only the first result is read. A null entry or empty text returns without setting a
            // result, so the activity stays open.
            if (it[0] == null || StringUtils.isEmpty(it[0].originalValue)) {
                return@setOnResultCallback
            }
            val code = it[0]?.originalValue
            val codeType = getCodeType(it[0]?.scanType ?: 0)
            setResult(200, Intent().putExtra("code", code).putExtra("code_type", codeType))
            ActivityStack.finishTop()
        }
        //4.添加该View到指定的Layout中，注意此addView属于系统的FrameLayout函数

        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        val frameLayout =
            findViewById<FrameLayout>(ViewIds.rim)
        frameLayout.addView(remoteView, params)
    }

    /**
     * Returns 1 when the kit reports one of the four formats in scanTypes (QR, Data Matrix, PDF417
     * or Aztec), and 0 for any other type.
     */
    private fun getCodeType(scanType: Int): Int {
        return when (scanTypes.contains(scanType)) {
            true -> 1
            else -> 0
        }
    }

    /**
     * Each lifecycle override calls super first, then the matching RemoteView method.
     */
    public override fun onDestroy() {
        super.onDestroy()
        remoteView.onDestroy()
    }

    public override fun onPause() {
        super.onPause()
        remoteView.onPause()
    }

    public override fun onResume() {
        super.onResume()
        remoteView.onResume()
    }

    public override fun onStart() {
        super.onStart()
        remoteView.onStart()
    }

    public override fun onStop() {
        super.onStop()
        remoteView.onStop()
    }
}
