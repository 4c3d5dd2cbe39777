/*
 * Shows a list of orders that the user can select and merge, and lets the user switch the settle
 * type between "D0" and "P0". On start it reads a token from the key-value store and asks the view
 * model for merchant info. Either that info or a query error then triggers the list load.
 * Selection lives in two parallel lists, order ids and amounts. The row click handler and the
 * select-all toggle keep them in step with each bean's isSelect flag, and every new list clears
 * them. A successful merge opens the result screen and sets a flag so the list reloads when this
 * screen resumes.
 */
package com.gallerel.qspay.ui.activity.mine

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONArray
import com.gallerel.mybase.tdialog.TDialog
import app.media.KvStore
import com.gallerel.qspay.R
import com.gallerel.qspay.adapter.CTAAdapter
import com.gallerel.qspay.base.BaseActivity
import com.gallerel.qspay.beans.CTATestBean
import com.gallerel.qspay.beans.MerchantInfoData
import com.gallerel.qspay.customview.lswitch.LSwitch
import com.gallerel.qspay.databinding.ActivityCtaBinding
import com.gallerel.qspay.factory.mine.CTAFac
import com.gallerel.qspay.model.mine.CTAModel
import com.gallerel.qspay.viewmodel.mine.CTAVM
import com.drakeet.multitype.MultiTypeAdapter
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.api.AppConfig
import app.listener.ItemClickListener
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import app.text.StringUtils
import app.util.ActivityStack
import app.util.LoadingHelper
import app.util.MoneyFormatter
import app.util.ToastUtil
import app.util.clickWithTrigger

class CTAActivity : BaseActivity<ActivityCtaBinding, CTAVM>() {
    private lateinit var token:String
    /**
     * The adapter is given this same list instance in initRecycler, so it is only mutated in place
     * (clear, addAll), always followed by a notify call.
     */
    private val items = arrayListOf<CTATestBean>()
    private var selectAll = false
    private lateinit var layoutManager : RecyclerView.LayoutManager
    private lateinit var adapter : MultiTypeAdapter
    /**
     * Parallel to selectedAmounts: each selection adds to both lists and each deselection removes
     * from both. The size of this list is the displayed count, and the sum of the amounts is the
     * displayed total.
     */
    private val selectedOrderIds = arrayListOf<String>()
    private val selectedAmounts = arrayListOf<Double>()
    /**
     * Set after a successful merge and consumed once in onResume.
     */
    private var pendingRefresh = false
    /**
     * Local copy of the merchant's settle type, "D0" until merchant info supplies another value.
     * It decides which confirmation dialog opens and which value is requested.
     */
    private var settleType = "D0"
    private val viewCache = mutableMapOf<Int, View?>()
    override fun getBindingVariable() = 0
    override fun getLayoutId() = R.layout.activity_cta

    override fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory = CTAFac(CTAModel())

    override fun getViewModelClass(): Class<CTAVM> = CTAVM::class.java

    override fun initView() {
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        // An empty string is used when nothing is stored, and every later view model call passes
        // this token.
        token = KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.tokenKey()) ?: ""

        findViewCached<ImageView>(R.id.iv_back).setOnClickListener {
            ActivityStack.finishTop()
        }

        findViewCached<TextView>(R.id.tv_sub_title).clickWithTrigger {
            startActivity(Intent(this,CTARecordActivity::class.java))
        }
        initRecycler()

        // Clicking the switch does not change the settle type itself. It opens a confirmation
        // dialog, type 2 when the current value is "P0" and type 1 otherwise.
        findViewCached<LSwitch>(R.id.switch_record).setOnClickListener {
            if(settleType == "P0")
                showHintDialog(2)
            else
                showHintDialog(1)
        }

        findViewCached<View>(R.id.view_all).setOnClickListener {
            // When everything is selected this clears both lists and every flag; otherwise it
            // rebuilds both lists from every item.
            if(selectAll){
                selectAll = false
                selectedOrderIds.clear()
                selectedAmounts.clear()
                items.forEach { t->
                    t.isSelect = false
                }
                findViewCached<ImageView>(R.id.iv_all).setImageResource(R.mipmap.icon_atc_unselect)
                findViewCached<Group>(R.id.group_two).visibility = View.GONE
            }else{
                // Clearing first prevents duplicates. If 2 of 5 rows were already picked one by
                // one, skipping this would leave 7 ids in the list instead of 5.
                selectedOrderIds.clear()
                selectedAmounts.clear()
                selectAll = true
                items.forEach { t->
                    selectedOrderIds.add(t.payOrderId)
                    selectedAmounts.add(t.tradeAmount)
                    t.isSelect = true
                }
                findViewCached<ImageView>(R.id.iv_all).setImageResource(R.mipmap.icon_atc_selected)
                findViewCached<TextView>(R.id.tv_counts).text = selectedOrderIds.size.toString()
                // Amounts are summed and then divided by 100 before formatting. For example,
                // 1250.0 and 500.0 give 1750.0, which is passed as formatPrice(17.5).
                var moneyTotal = 0.0
                selectedAmounts.forEach {
                    moneyTotal+=it
                }
                findViewCached<TextView>(R.id.tv_all_money).text = MoneyFormatter.formatPrice(moneyTotal/100)
                findViewCached<Group>(R.id.group_two).visibility = View.VISIBLE
            }
            // A full rebind is used because every row's flag may have changed.
            adapter.notifyDataSetChanged()
        }

        findViewCached<ImageView>(R.id.iv_des).clickWithTrigger {
            showHintDialog(0)
        }

        // No selection, or more than 20 selected ids, shows a toast and stops. Otherwise the
        // dialog reuses the total and count already shown in the labels rather than recomputing
        // them.
        findViewCached<QMUIRoundButton>(R.id.bt_next).clickWithTrigger {
            if(selectedOrderIds.size == 0){
                ToastUtil.log("请先选择需要合并的订单")
                return@clickWithTrigger
            }
            if(selectedOrderIds.size > 20){
                ToastUtil.log("单次合并订单数量不可超过20笔")
                return@clickWithTrigger
            }
            openMergeDialog(
                findViewCached<TextView>(R.id.tv_all_money).text.toString(),
                findViewCached<TextView>(R.id.tv_counts).text.toString()
            )
        }
        initRefresh()
        // The loading indicator shown here is dismissed in the testBeans observer, once the chain
        // queryInfo → merchantInfo/queryError → getList delivers a list.
        LoadingHelper.getInstance()?.showLoading(this)
        viewModel?.queryInfo(token)
    }

    private fun initRecycler(){
        layoutManager = LinearLayoutManager(this)
        findViewCached<RecyclerView>(R.id.rcy_cta).apply {
            layoutManager = this@CTAActivity.layoutManager
        }
        adapter = MultiTypeAdapter().also {
            // The listener receives the row position and indexes items directly, so items must
            // match the adapter's contents.
            it.register(CTATestBean::class.java,CTAAdapter(object: ItemClickListener{

                override fun onItemClick(view: View, i: Int) {
                    // The flag is flipped first, and the payload-carrying notifyItemChanged
                    // rebinds only this row.
                    items[i].isSelect = !items[i].isSelect
                    adapter.notifyItemChanged(i, 1)
                    if(items[i].isSelect){
                        selectedOrderIds.add(items[i].payOrderId)
                        selectedAmounts.add(items[i].tradeAmount)
                    }else{
                        // The id is removed by exact value. remove(tradeAmount) drops the first
                        // equal amount, which may be another row's, but the sum stays the same.
                        if(selectedOrderIds.contains(items[i].payOrderId)){
                            selectedOrderIds.remove(items[i].payOrderId)
                            selectedAmounts.remove(items[i].tradeAmount)
                        }
                    }
                    // The select-all icon follows whether every row is selected. With 3 items,
                    // picking the third gives 3 == 3 and sets selectAll, and deselecting any row
                    // clears it again.
                    if(selectedOrderIds.size == items.size){
                        selectAll = true
                        findViewCached<ImageView>(R.id.iv_all).setImageResource(R.mipmap.icon_atc_selected)
                    } else {
                        selectAll = false
                        findViewCached<ImageView>(R.id.iv_all).setImageResource(R.mipmap.icon_atc_unselect)
                    }
                    // The summary group stays visible only while at least one order is selected,
                    // and its count and total are recomputed on each click.
                    if (selectedOrderIds.size > 0) {
                        findViewCached<Group>(R.id.group_two).visibility = View.VISIBLE
                        findViewCached<TextView>(R.id.tv_counts).text = selectedOrderIds.size.toString()
                        var moneyTotal = 0.0
                        selectedAmounts.forEach {
                            moneyTotal+=it
                        }
                        findViewCached<TextView>(R.id.tv_all_money).text = MoneyFormatter.formatPrice(moneyTotal/100)
                    }else{
                        findViewCached<Group>(R.id.group_two).visibility = View.GONE
                    }
                }
            }))
        }
        findViewCached<RecyclerView>(R.id.rcy_cta).apply {
            adapter = this@CTAActivity.adapter
        }
        // This links the adapter to the shared items list, so later changes to items reach the
        // rows through the notify calls.
        adapter.items = items
    }

    private fun initRefresh(){
        // Load-more is turned off. Pull-to-refresh reloads only the list, not the merchant info or
        // the settle type.
        findViewCached<SmartRefreshLayout>(R.id.refresh)
            .setEnableLoadMore(false)
        findViewCached<SmartRefreshLayout>(R.id.refresh)
            .setOnRefreshListener {
                viewModel?.getList(token)
            }
    }

    override fun startObserve() {
        // A failed info query still loads the list, with settleType left at its current value.
        viewModel?.queryError?.observe(this, Observer<Boolean> {
            if(it){
                viewModel?.getList(token)
            }
        })
        viewModel?.merchantInfo?.observe(this, Observer<MerchantInfoData>{
            // Only a non-empty settle type replaces the local value and the switch state. The list
            // is loaded in both cases.
            if(StringUtils.isNotEmpty(it.settleType)){
                settleType = it.settleType?:"D0"
                findViewCached<LSwitch>(R.id.switch_record).setChecked(it.settleType == "P0")
            }
            viewModel?.getList(token)
        })
        // A successful change flips the settle type between D0 and P0
        viewModel?.settleResult?.observe(this, Observer<Boolean>{
            if(it){
                if(settleType == "D0"){
                    settleType = "P0"
                    findViewCached<LSwitch>(R.id.switch_record).setChecked(true)
                }else{
                    settleType = "D0"
                    findViewCached<LSwitch>(R.id.switch_record).setChecked(false)
                }
            }
        })

        // Each delivered list dismisses the loading indicator, ends any refresh and resets all
        // selection state, because old positions and ids no longer apply.
        viewModel?.testBeans?.observe(this, Observer<List<CTATestBean>>{
            LoadingHelper.getInstance()?.dismissDialog()
            findViewCached<SmartRefreshLayout>(R.id.refresh).finishRefresh()
            selectAll = false
            findViewCached<ImageView>(R.id.iv_all).setImageResource(R.mipmap.icon_atc_unselect)
            items.clear()
            selectedOrderIds.clear()
            selectedAmounts.clear()
            items.addAll(it)
            if(items.size > 0){
                findViewCached<View>(R.id.view_empty).visibility = View.GONE
                // Returns to the top so the new list starts at its first row.
                findViewCached<RecyclerView>(R.id.rcy_cta).scrollToPosition(0)
                adapter.notifyDataSetChanged()
                findViewCached<Group>(R.id.group_one).visibility = View.VISIBLE
                findViewCached<Group>(R.id.group_two).visibility = View.GONE
            }else{
                findViewCached<View>(R.id.view_empty).visibility = View.VISIBLE
                findViewCached<Group>(R.id.group_one).visibility = View.GONE
                findViewCached<Group>(R.id.group_two).visibility = View.GONE
            }
        })

        viewModel?.mergeResult?.observe(this, Observer<Boolean>{
            if(it){
                // One selected id adds the extra "type" = 1; several add no extra.
                // selectedOrderIds still holds the merged selection here, since the reload waits
                // for onResume.
                if(selectedOrderIds.size == 1){
                    startActivity(Intent(this,CTAResultActivity::class.java)
                        .putExtra("type",1))
                }else{
                    startActivity(Intent(this,CTAResultActivity::class.java))
                }
                pendingRefresh = true
            }
        })
    }
    /**
     * Type 0 shows only the bt_know button. Types 1 and 2 show cancel and confirm, with the
     * confirm label and the content string set for opening or closing.
     */
    private fun showHintDialog(type:Int){
        TDialog.Builder(supportFragmentManager)
            .setLayoutRes(R.layout.dialog_cta_hint)
            .setScreenWidthAspect(this, 1.0f)
            .setScreenHeightAspect(this, 1.0f)
            .setDimAmount(0.60f)
            .setGravity(Gravity.CENTER)
            .setCancelableOutside(false)
            .setOnBindViewListener { viewHolder ->
                val btOk = viewHolder.bindView.findViewById<QMUIRoundButton>(R.id.bt_know)
                val btCancle = viewHolder.bindView.findViewById<QMUIRoundButton>(R.id.bt_cancle)
                val btMsgOk = viewHolder.bindView.findViewById<QMUIRoundButton>(R.id.bt_ok)
                val tvContent = viewHolder.bindView.findViewById<TextView>(R.id.tv_content)
                when(type){
                    0->{
                        btOk.visibility = View.VISIBLE
                        btCancle.visibility = View.GONE
                        btMsgOk.visibility = View.GONE
                    }
                    1->{
                        btOk.visibility = View.GONE
                        btCancle.visibility = View.VISIBLE
                        btMsgOk.visibility = View.VISIBLE
                        btMsgOk.text = "开启"
                        tvContent.text = resources.getString(R.string.cta_dialog_open_content)
                    }
                    2->{
                        btOk.visibility = View.GONE
                        btCancle.visibility = View.VISIBLE
                        btMsgOk.visibility = View.VISIBLE
                        btMsgOk.text = "关闭"
                        tvContent.text = resources.getString(R.string.cta_dialog_close_content)
                    }
                }
            }
            .addOnClickListener(R.id.bt_cancle, R.id.bt_ok, R.id.bt_know)
            .setOnViewClickListener { viewHolder, view, tDialog ->
                when (view.id) {
                    R.id.bt_ok -> {
                        tDialog.dismiss()
                        // The request asks for the opposite of the current settle type. The local
                        // value and the switch change only when settleResult reports success, and
                        // any other value sends nothing.
                        when(settleType){
                            "D0"->{
                                viewModel?.changeSettleType(token,"P0")
                            }
                            "P0"->{
                                viewModel?.changeSettleType(token,"D0")
                            }
                        }
                    }
                    R.id.bt_cancle -> {
                        tDialog.dismiss()
                    }
                    R.id.bt_know -> {
                        tDialog.dismiss()
                    }
                }
            }
            .create()
            .show()
    }

    /**
     * money and count are the displayed label texts. The hint appears only when exactly one order
     * is selected.
     */
    private fun openMergeDialog(money:String,count:String){
        TDialog.Builder(supportFragmentManager)
            .setLayoutRes(R.layout.dialog_cta_num_up)
            .setScreenWidthAspect(this, 1.0f)
            .setScreenHeightAspect(this, 1.0f)
            .setDimAmount(0.60f)
            .setGravity(Gravity.CENTER)
            .setCancelableOutside(false)
            .setOnBindViewListener { viewHolder ->
                val tvMoney = viewHolder.bindView.findViewById<TextView>(R.id.tv_money)
                val tvCount = viewHolder.bindView.findViewById<TextView>(R.id.tv_count)
                val tvHint = viewHolder.bindView.findViewById<TextView>(R.id.tv_hint)

                tvMoney.text = "￥$money"
                tvCount.text = "$count" + "笔"
                if(selectedOrderIds.size == 1){
                    tvHint.visibility = View.VISIBLE
                } else {
                    tvHint.visibility = View.GONE
                }
            }
            .addOnClickListener(R.id.bt_cancle, R.id.bt_ok)
            .setOnViewClickListener { viewHolder, view, tDialog ->
                when (view.id) {
                    R.id.bt_ok -> {
                        tDialog.dismiss()
                        // The selected ids are copied into a new list, which is wrapped in a
                        // fastjson JSONArray for the request.
                        viewModel?.mergePayout(token, JSONArray(ArrayList<Any>(selectedOrderIds)))
                    }
                    R.id.bt_cancle -> {
                        tDialog.dismiss()
                    }
                }
            }
            .create()
            .show()
    }
    override fun onResume() {
        super.onResume()
        // The flag is cleared before reloading, so each successful merge triggers exactly one
        // reload on return.
        if (pendingRefresh) {
            pendingRefresh = false
            LoadingHelper.getInstance()?.showLoading(this)
            viewModel?.getList(token)
        }
    }

    // Looks up a view once and keeps it for later calls
    private fun <T : View> findViewCached(id: Int): T {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            // A missing view is not cached, so a later call for that id looks it up again.
            if (view != null) {
                viewCache[id] = view
            }
        }
        @Suppress("UNCHECKED_CAST")
        return view as T
    }
}
