/*
 * Shows the merchant's payment terminals in a list and can pop up a QR code for one terminal and
 * save it as an image. initView reads the stored token, wires the click handlers and the
 * refresh-event subscription, builds the list adapter and pull-to-refresh, then asks the view
 * model for merchant data. startObserve reacts to the view model's live data by filling the
 * header, the list, the QR overlay and the save outcome. machineList is shared between the adapter
 * and the item click handler, which reads terminals by adapter position. A refresh event only sets
 * needRefresh, and the reload happens later in onResume.
 */
package com.gallerel.qspay.ui.activity.home

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import android.graphics.drawable.BitmapDrawable
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallerel.qspay.R
import com.gallerel.qspay.adapter.PaymentToolsAdapter
import com.gallerel.qspay.base.BaseActivity
import com.gallerel.qspay.beans.MerchantMachinesListData
import com.gallerel.qspay.customview.CircleImageView
import com.gallerel.qspay.databinding.ActPaymentToolsBinding
import com.gallerel.qspay.factory.home.PaymentToolsFac
import com.gallerel.qspay.model.home.PaymentToolsModel
import com.gallerel.qspay.viewmodel.home.PaymentToolsVM
import com.drakeet.multitype.MultiTypeAdapter
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.huawei.hms.ml.scan.HmsScanBase
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.api.AppConfig
import app.event.RefreshEvent
import app.listener.PaymentToolClickListener
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import app.media.KvStore
import app.text.StringUtils
import app.util.ActivityStack
import app.util.LogUtils
import app.util.clickWithTrigger
import app.util.LoadingHelper
import app.event.EventBus
import app.util.ToastUtil

class PaymentToolsAct : BaseActivity<ActPaymentToolsBinding, PaymentToolsVM>() {
    /**
     * initAdapter hands this same list object to the adapter, so it is refilled in place and
     * followed by a notify call rather than replaced.
     */
    private val machineList = ArrayList<MerchantMachinesListData>()
    private lateinit var mAdapter: MultiTypeAdapter
    private lateinit var mLayout: LinearLayoutManager
    /**
     * Set once in initView from the key-value store, or empty when nothing is stored, and passed
     * to every query.
     */
    private lateinit var mToken: String
    /**
     * Set when a refresh event arrives and cleared in onResume, so the list reloads once when this
     * screen comes back to the front.
     */
    private var needRefresh = false
    override fun getLayoutId(): Int {
        return R.layout.act_payment_tools
    }

    override fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory {
        return PaymentToolsFac(PaymentToolsModel())
    }

    override fun getViewModelClass(): Class<PaymentToolsVM> {
        return PaymentToolsVM::class.java
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    @SuppressLint("CheckResult")
    override fun initView() {
        QMUIStatusBarHelper.translucent(this)
        mToken = KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.tokenKey(), "") ?: ""
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            // The back arrow closes an open QR overlay first and leaves the screen only when the
            // overlay is already hidden. onBack applies the same rule.
            if (findViewById<ConstraintLayout>(R.id.clQrCode).visibility == View.VISIBLE) {
                findViewById<ConstraintLayout>(R.id.clQrCode).visibility = View.GONE
            } else {
                ActivityStack.finishTop()
            }
        }
        // Tapping anywhere on the overlay hides it.
        findViewById<ConstraintLayout>(R.id.clQrCode).setOnClickListener {
            if (findViewById<ConstraintLayout>(R.id.clQrCode).visibility == View.VISIBLE) {
                findViewById<ConstraintLayout>(R.id.clQrCode).visibility = View.GONE
            }
        }
        findViewById<TextView>(R.id.tvAdd).clickWithTrigger {
            startActivity(Intent(this, AddPaymentAct::class.java))
        }
        // Only events of type "refresh_payment_list" mark the list stale. No query is made here;
        // the reload waits for onResume.
        EventBus.getDefault().toObservable(this, RefreshEvent::class.java)
            .subscribe { refreshEvent ->
                if (refreshEvent.type == "refresh_payment_list") {
                    needRefresh = true
                }
            }
        // Renders rlCode as it currently looks and hands the bitmap to the view model. A true
        // saveResult then hides the overlay.
        findViewById<QMUIRoundButton>(R.id.btSave).clickWithTrigger {
            viewModel?.saveBitmap(captureLayoutBitmap())
        }
        // mAdapter is lateinit and the merchantMachines observer calls notifyDataSetChanged on it,
        // so the adapter is built before the first query is sent.
        initAdapter()
        initRefresh()
        // The merchantMachines observer or the messageText observer dismisses this dialog,
        // whichever one fires.
        LoadingHelper.getInstance()?.showLoading(this)
        viewModel?.queryData(mToken)
    }

    override fun startObserve() {
        // This success path and the messageText path both dismiss the loading dialog and stop the
        // refresh spinner, so either outcome ends the loading state.
        viewModel?.merchantMachines?.observe(this) { merchantInfo ->
            LoadingHelper.getInstance()?.dismissDialog()
            this@PaymentToolsAct.findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
            this@PaymentToolsAct.findViewById<TextView>(R.id.tvStoreName).text =
                merchantInfo.merchantName
            this@PaymentToolsAct.findViewById<TextView>(R.id.tvCode).text =
                "商户号：" + merchantInfo.merchantCode
            // The codes "1", "2" and "3" map to three labels. Any other value, including null,
            // falls back to the label used for "1".
            when (merchantInfo.mercType) {
                "1" -> {
                    this@PaymentToolsAct.findViewById<QMUIRoundButton>(R.id.btType).text = "个人"
                }
                "2" -> {
                    this@PaymentToolsAct.findViewById<QMUIRoundButton>(R.id.btType).text = "企业"
                }
                "3" -> {
                    this@PaymentToolsAct.findViewById<QMUIRoundButton>(R.id.btType).text = "小微"
                }
                else -> {
                    this@PaymentToolsAct.findViewById<QMUIRoundButton>(R.id.btType).text = "个人"
                }
            }
            machineList.clear()
            // A null terminalList becomes an empty list, which shows empty_view below. Clearing
            // and then adding keeps the reference the adapter holds.
            machineList.addAll(merchantInfo.terminalList ?: emptyList())
            mAdapter.notifyDataSetChanged()
            if (machineList.size <= 0) {
                this@PaymentToolsAct.findViewById<View>(R.id.empty_view).visibility = View.VISIBLE
            } else {
                this@PaymentToolsAct.findViewById<View>(R.id.empty_view).visibility = View.GONE
            }
        }
        viewModel?.messageText?.observe(this) {
            LoadingHelper.getInstance()?.dismissDialog()
            findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
            // An empty message only ends the loading state and shows no toast.
            if (StringUtils.isNotEmpty(it)) {
                ToastUtil.log(it)
            }
        }
        // Each emission toggles the overlay from GONE to VISIBLE and from any other state to GONE.
        // The name, number and image are refilled either way. For example, a second result while
        // the overlay is shown hides it but still rebuilds the image.
        viewModel?.qrCodeData?.observe(this) {
            if (findViewById<ConstraintLayout>(R.id.clQrCode).visibility == View.GONE) {
                findViewById<ConstraintLayout>(R.id.clQrCode).visibility = View.VISIBLE
            } else {
                findViewById<ConstraintLayout>(R.id.clQrCode).visibility = View.GONE
            }
            // Copies whatever store name the last merchant result put in the header.
            findViewById<TextView>(R.id.tvMerName).text = findViewById<TextView>(R.id.tvStoreName).text
            findViewById<TextView>(R.id.tvSnCode).text = "NO." + it.snCode
            createQrCode(it.qrCodeUrl)
        }
        viewModel?.saveResult?.observe(this) {
            if (it)
                findViewById<ConstraintLayout>(R.id.clQrCode).visibility = View.GONE
        }
    }

    /**
     * 生成二维码
     */
    private fun createQrCode(text: String) {
        //生成二维码的格式
        val mHmsBuildBitmapOption = HmsBuildBitmapOption.Creator()
            .setQRLogoBitmap(
                (CircleImageView(this@PaymentToolsAct).apply {
                    this.setBorder(2, Color.parseColor("#333333"))
                    // The logo bitmap is read back from the CircleImageView's drawable by casting
                    // it to BitmapDrawable. Any other drawable type would make this cast throw.
                    setImageBitmap(
                        BitmapFactory.decodeResource(
                            resources,
                            R.mipmap.icon_app_logo
                        )
                    )
                }.drawable as BitmapDrawable).bitmap
            )
            .setBitmapColor(Color.parseColor("#0A0C1B")).create()
        // Encodes the text as a 400 by 400 pixel QR bitmap using the colour and logo from the
        // option. If encoding throws, the error is logged and the image is cleared, so an earlier
        // terminal's code is not left on screen.
        try {
            val imgObject: Bitmap =
                ScanUtil.buildBitmap(text, HmsScanBase.QRCODE_SCAN_TYPE, 400, 400, mHmsBuildBitmapOption)
            findViewById<ImageView>(R.id.ivQrCode).setImageBitmap(imgObject)
        } catch (e: Exception) {
            LogUtils.error("createQRCode", e.message)
            findViewById<ImageView>(R.id.ivQrCode).setImageDrawable(null)
        }
    }

    /**
     * 将二维码区域绘制成 bitmap
     */
    private fun captureLayoutBitmap(): Bitmap {
        // The bitmap takes rlCode's laid-out width and height. The view must already have a
        // non-zero size, because createBitmap rejects zero dimensions.
        val bitmap: Bitmap = Bitmap.createBitmap(
            findViewById<RelativeLayout>(R.id.rlCode).width,
            findViewById<RelativeLayout>(R.id.rlCode).height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // draw paints the view and its children into the bitmap through the canvas. ARGB_8888
        // keeps any transparent areas transparent.
        findViewById<RelativeLayout>(R.id.rlCode).draw(canvas)
        return bitmap
    }

    /**
     * 初始化adapter
     */
    fun initAdapter() {
        mAdapter = MultiTypeAdapter()
        mLayout = LinearLayoutManager(this)
        // Registers one binder for MerchantMachinesListData. Its callback passes the item position
        // and an action type. Type 0 opens the code-plate screen, 2 opens details with five
        // extras, 3 requests QR data, and 4 opens activation. Any other type, including 1, does
        // nothing. The position indexes machineList directly, which relies on the list and the
        // adapter holding the same items.
        mAdapter.register(
            MerchantMachinesListData::class.java,
            PaymentToolsAdapter(object : PaymentToolClickListener {
                override fun onToolClick(itemView: View, position: Int, type: Int) {
                    when (type) {
                        0 -> {
                            startActivity(
                                Intent(
                                    this@PaymentToolsAct,
                                    ConnectCodePlateAct::class.java
                                ).putExtra("snCode", machineList[position].snCode)
                            )
                        }
                        2 -> {
                            startActivity(
                                Intent(
                                    this@PaymentToolsAct,
                                    PaymentDetailAct::class.java
                                ).putExtra("name", machineList[position].terminalName)
                                    .putExtra("snCode", machineList[position].snCode)
                                    .putExtra("address", machineList[position].terAddress)
                                    .putExtra("terminalCode", machineList[position].terminalCode)
                                    .putExtra("modType", machineList[position].modType)
                            )
                        }
                        3 -> {
                            // The answer comes back through the qrCodeData observer, which toggles
                            // the overlay and draws the code.
                            viewModel?.queryQRCodeData(mToken, machineList[position].snCode)
                        }
                        4 -> {//激活
                            startActivity(
                                Intent(
                                    this@PaymentToolsAct,
                                    PaymentActiveAct::class.java
                                )
                                    .putExtra(
                                        "terminalCode",
                                        machineList[position].terminalCode
                                    )
                                    .putExtra("typeName", machineList[position].modTypeDesc)
                                    .putExtra("code", machineList[position].snCode))
                        }
                    }
                }
            })
        )
        findViewById<RecyclerView>(R.id.rcy).layoutManager = mLayout
        findViewById<RecyclerView>(R.id.rcy)?.adapter = mAdapter
        // Hands over the machineList reference itself, which is why startObserve mutates it and
        // then notifies.
        mAdapter.items = machineList
    }

    fun initRefresh() {
        // Only pull-down refresh is enabled. finishRefresh is called from both observers in
        // startObserve to stop the spinner.
        findViewById<SmartRefreshLayout>(R.id.refresh)?.setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.refresh)?.setOnRefreshListener {
            viewModel?.queryData(mToken)
        }
    }

    /**
     * Applies the same rule as the back arrow: the first press closes an open QR overlay, and only
     * a press with the overlay hidden leaves the screen.
     */
    override fun onBack() {
        if (findViewById<ConstraintLayout>(R.id.clQrCode).visibility == View.VISIBLE) {
            findViewById<ConstraintLayout>(R.id.clQrCode).visibility = View.GONE
        } else {
            super.onBack()
        }
    }

    override fun onResume() {
        super.onResume()
        if (needRefresh) {
            // Cleared before querying, so the one pending event causes exactly one reload.
            needRefresh = false
            // Closes any dialog still showing. The reload below then runs without a new loading
            // dialog.
            LoadingHelper.getInstance()?.dismissDialog()
            viewModel?.queryData(mToken)
        }
    }

}
