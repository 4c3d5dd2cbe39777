/*
 * Lists the small merchants tied to the stored token and lets the user switch to one of them or go
 * to the add-merchant screen. Each fetch through getMerchantRecord replaces the whole list;
 * load-more is off, so there is no paging. Three view-model streams drive the screen.
 * merchantRecord refills the list and updates defaultEnable, and changeMerchantResult triggers a
 * refetch after a successful switch. recordError only clears the loading and refresh indicators. A
 * switch goes from an item tap to a confirm dialog, then to changeMerchant, and then back through
 * a refetch; a result code of 200 from the add screen also triggers a refetch.
 */
package com.gallerel.qspay.ui.activity.mine

import app.media.KvStore
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.AppConfig
import res.ViewIds
import com.gallerel.mybase.tdialog.TDialog
import com.gallerel.mybase.tdialog.base.BindViewHolder
import com.gallerel.qspay.R
import com.gallerel.qspay.adapter.SmallMerchantsRecordAdapter
import com.gallerel.qspay.base.BaseActivity
import com.gallerel.qspay.beans.Merchant
import com.gallerel.qspay.databinding.ActSmallMerchantsRecordBinding
import com.gallerel.qspay.factory.mine.SmallMerchantsFac
import com.gallerel.qspay.model.mine.SmallMerchantsModel
import com.gallerel.qspay.viewmodel.mine.SmallMerchantsVM
import com.drakeet.multitype.MultiTypeAdapter
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.util.ActivityStack
import app.util.clickWithTrigger
import app.util.LoadingHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import app.util.StatusBarHelper
import app.listener.ItemClickListener

class SmallMerchantsRecordAct : BaseActivity<ActSmallMerchantsRecordBinding, SmallMerchantsVM>() {
    private lateinit var mAdapter: MultiTypeAdapter
    private lateinit var mToken: String
    private val merchants: ArrayList<Merchant> = ArrayList()
    /**
     * Value from the launching intent, passed unchanged to the add-merchant screen.
     */
    private var msg = ""
    /**
     * Copied from each merchantRecord emission; the tap handler opens the switch dialog only while
     * it is "0".
     */
    private var defaultEnable="1"
    /**
     * Registered as a field initializer, so registration happens while the activity is
     * constructed, which the Activity Result API requires before the activity is started.
     */
    private val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        { result: ActivityResult ->onActivityResultReceived(result) }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.act_small_merchants_record
    }

    override fun getViewModelClass(): Class<SmallMerchantsVM> {
        return SmallMerchantsVM::class.java
    }

    override fun startObserve() {
        viewModel?.merchantRecord?.observe(this) { t ->
            LoadingHelper.getInstance()?.dismissDialog()
            findViewById<SmartRefreshLayout>(ViewIds.refresh).finishRefresh()
            // A missing defaultEnable is treated as "1", which keeps taps from opening the switch
            // dialog.
            defaultEnable=t.defaultEnable?:"1"
            // A null merchantList leaves the current rows in place; a non-null one, even if empty,
            // replaces them all.
            if(t.merchantList!=null){
                merchants.clear()
                val recyclerView = findViewById<RecyclerView>(ViewIds.rcy)
                recyclerView.scrollToPosition(0)
                merchants.addAll(t.merchantList)
                mAdapter.notifyDataSetChanged()
            }

        }

        viewModel?.changeMerchantResult?.observe(this){
            // Only a true result refetches the list, and no loading dialog is shown for this
            // refetch, so only the list change signals success.
            t->if(t){
            viewModel?.getMerchantRecord(mToken)
        }
        }

        viewModel?.recordError?.observe(this){
            // Error path: stops the indicators and leaves the current list unchanged.
            t->if(t){
            LoadingHelper.getInstance()?.dismissDialog()
            findViewById<SmartRefreshLayout>(ViewIds.refresh).finishRefresh()
        }
        }

    }

    private fun initRecycler() {
        findViewById<SmartRefreshLayout>(ViewIds.refresh).apply {
            // The endpoint returns the full list, so only pull-to-refresh is offered.
            setEnableLoadMore(false)
            setOnRefreshListener { onRefresh(it) }
        }
        val layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(ViewIds.rcy).layoutManager = layoutManager
        mAdapter = MultiTypeAdapter()
        mAdapter.register(
            Merchant::class.java,
            SmallMerchantsRecordAdapter(object : ItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    // Rows whose status is "1" ignore taps entirely.
                    if(merchants[position].status=="1"){
                        return
                    }

                    if(defaultEnable=="0"){
                        showChangeDialog(merchants[position].merchantName,merchants[position].merchantId.toString())
                    }

                }
            })
        )
        findViewById<RecyclerView>(ViewIds.rcy).adapter = mAdapter
        // The adapter holds the merchants list itself, so the observer's clear/addAll plus
        // notifyDataSetChanged keep it in step.
        mAdapter.items = merchants
    }



    private fun onRefresh(it: RefreshLayout) {
        viewModel?.getMerchantRecord(mToken)
    }

    private fun onBackClick(it: View) {
        ActivityStack.finishTop()
    }

    private fun onActivityResultReceived(result: ActivityResult) {
        // Only result code 200 triggers a reload; any other result, including a cancel, leaves the
        // list as it is.
        if(result.resultCode==200){//刷新
            LoadingHelper.getInstance()?.showLoading(this)
            viewModel?.getMerchantRecord(mToken)
        }
    }

    private fun showChangeDialog(merchantName: String, merchantId: String) {
        TDialog.Builder(supportFragmentManager).apply {
            setLayoutRes(R.layout.dialog_change_merchant)
            setGravity(Gravity.CENTER)
            // Width and height aspects of 1f size the dialog to the full screen, with a 0.6 dim
            // behind it.
            setScreenWidthAspect(this@SmallMerchantsRecordAct, 1f)
            setScreenHeightAspect(this@SmallMerchantsRecordAct, 1f)
            setDimAmount(0.6f)
            // Touching outside the dialog does not close it, so it ends only through one of the
            // two registered buttons.
            setCancelableOutside(false)
            setOnBindViewListener { bindDialogContent(merchantName, it) }
            addOnClickListener(R.id.bt_cancel, R.id.bt_ok)
            // The merchant id is captured here so the OK handler knows which merchant to switch to
            // without reading the list again.
            setOnViewClickListener { holder, view, tDialog ->
                onDialogClick(merchantId, holder, view, tDialog) }
            create().show()
        }
    }

    private fun onDialogClick(merchantId: String, viewHolder: BindViewHolder, view: View, tDialog: TDialog ) {
        when(view.id){
            R.id.bt_cancel->{
                tDialog.dismiss()
            }
            R.id.bt_ok->{
                // The dialog closes before the request; the list refresh follows only when
                // changeMerchantResult emits true.
                tDialog.dismiss()
                viewModel?.changeMerchant(mToken,merchantId)
            }
        }
    }


    private fun bindDialogContent(content: String, holder: BindViewHolder) {
        holder.bindView.findViewById<TextView>(R.id.tv_content).text = content
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        // Pads the content for the status bar after the light-mode status bar is set.
        StatusBarHelper.paddingAct(this)
    }

    override fun initView() {
        msg = intent.getStringExtra("msg")?:""
        // A missing token falls back to an empty string, which is then used in every request on
        // this screen.
        mToken = KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.tokenKey())?:""
        findViewById<ImageView>(ViewIds.iv_back).setOnClickListener {
            onBackClick(
                it
            )
        }
        initRecycler()
        // clickWithTrigger is used instead of a plain click listener for the add button, which
        // opens the add screen through the launcher so its result can trigger a reload.
        findViewById<QMUIRoundButton>(ViewIds.bt_add).clickWithTrigger {
           launcher.launch(Intent(this@SmallMerchantsRecordAct,AddSmallMerchantsAct::class.java).putExtra("msg",msg))
       }
        LoadingHelper.getInstance()?.showLoading(this)
        viewModel?.getMerchantRecord(mToken)
    }

    override fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory {
        return SmallMerchantsFac(SmallMerchantsModel())
    }


}
