/*
 * Runs a shop registration form where the user picks a region with a three-level wheel, picks a
 * business category with a two-level wheel and types an address, then submits it through
 * SmallMerchantsVM. initView reads the hint and the token, wires the clicks and asks the view
 * model for data. The observers in startObserve fill the province and category lists and build
 * nested lists that line up with them by index. The picker callbacks store the chosen codes, names
 * and mccId. Submit validates the shown texts and sends the stored values, and a true backSignal
 * sets a result and finishes the screen.
 */
package com.gallerel.qspay.ui.activity.mine

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelProvider
import com.contrarywind.view.WheelView
import app.media.KvStore
import com.gallerel.qspay.R
import com.gallerel.qspay.base.BaseActivity
import com.gallerel.qspay.beans.JsonBean
import com.gallerel.qspay.beans.SmallMerchantsMCCData
import com.gallerel.qspay.databinding.ActSmallMerchantsAddBinding
import com.gallerel.qspay.factory.mine.SmallMerchantsFac
import com.gallerel.qspay.model.mine.SmallMerchantsModel
import com.gallerel.qspay.viewmodel.mine.SmallMerchantsVM
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import app.api.AppConfig
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import app.text.StringUtils
import app.util.ActivityStack
import app.util.MoneyFormatter
import app.util.ToastUtil
import app.util.clickWithTrigger

/**
 * Description: 添加小微商户
 **/
class AddSmallMerchantsAct : BaseActivity<ActSmallMerchantsAddBinding, SmallMerchantsVM>() {
    //提示信息
    private lateinit var hint :String
    //用户令牌
    private lateinit var token :String
    //省
    private var provinceItems = ArrayList<JsonBean>()//省级
    //地级市
    private val cityItems = ArrayList<List<JsonBean.CityBean>>()
    //县级/市
    private val areaItems = ArrayList<MutableList<List<JsonBean.AreaBean>>>()
    //MCC一级类别
    private var mccCategoryItems = ArrayList<SmallMerchantsMCCData>()
    /**
     * Second level of the category wheel: mccSubItems[i] holds the subcategories of
     * mccCategoryItems[i], so both lists must keep the same order and size.
     */
    private val mccSubItems = ArrayList<List<SmallMerchantsMCCData.MCCTwoData>>()
    //弹窗
    var cityPicker:OptionsPickerView<*>? = null
    /**
     * Both pickers are kept as fields so the button listeners inside their layouts and onDestroy
     * can reach the instance that is showing.
     */
    var mccPicker:OptionsPickerView<*>? = null
    //省市区的编码
    private var provinceCode:String = ""
    /**
     * These are only set by the city picker callback and stay empty until the user confirms a
     * region.
     */
    private var cityCode:String = ""
    private var areaCode:String = ""
    //省市区的名字
    private var provinceName:String = ""
    private var cityName:String = ""
    private var areaName:String = ""
    //MCC的ID
    private var mccId:String = ""
    //营业执照号
    private var businessLicense:String = ""
    //联系电话
    private var contactPhone:String = ""

    override fun getLayoutId(): Int {
        return R.layout.act_small_merchants_add
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun initView() {
        hint = intent.getStringExtra("msg") ?: ""
        // The token falls back to an empty string when the store has no value for the key.
        token = KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.tokenKey(), "") ?: ""
        if(StringUtils.isEmpty(hint)){
            findViewById<Group>(R.id.group_hint).visibility = View.GONE
        }else{
            //处理换行元素
            val builder = findViewById<TextView>(R.id.tv_hint_content)
            // Both Regex objects are turned back into their pattern strings, so this is a plain
            // text replace: each literal backslash-n pair in the hint becomes a real line break.
            builder.text = hint.replace(Regex("\\n").toString(), Regex("\n").toString())
            findViewById<Group>(R.id.group_hint).visibility = View.VISIBLE
        }
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            ActivityStack.finishTop()
        }
        findViewById<TextView>(R.id.tv_title).text = "店铺认证"

        findViewById<View>(R.id.view_type).clickWithTrigger {
            showMccPicker()
        }

        findViewById<View>(R.id.view_type_city).clickWithTrigger {
            MoneyFormatter.hideKeyboard(findViewById<EditText>(R.id.tv_address))
            showCityPicker()
        }

        // The submit sends the codes and names saved by the city picker, the live address text and
        // mccId, and it only runs after validateInput passes.
        findViewById<QMUIRoundButton>(R.id.bt_submit).clickWithTrigger {
            if(validateInput()){
                //提交信息
                viewModel?.addSmallMerchant(token,provinceCode,cityCode,areaCode,provinceName,cityName,areaName,findViewById<EditText>(R.id.tv_address).text.toString(),mccId)
            }
        }

        // Starts the data load; the lists arrive later through the mccList and cityList observers,
        // and until then both pickers refuse to open.
        viewModel?.isChangeCitysMCCData(token)
    }

    override fun startObserve() {
        // An empty list is ignored, so any earlier data stays; a non-empty one replaces both
        // levels, since mccSubItems is rebuilt from scratch.
        viewModel?.mccList?.observe(this){ list ->
            if (list.isNotEmpty()){
                mccCategoryItems.clear()
                mccSubItems.clear()
                mccCategoryItems.addAll(list)
                buildMccOptions()
            }
        }
        // The three region lists are cleared together, so the nested indexes cityItems[p][c] and
        // areaItems[p][c][a] keep matching provinceItems after a reload.
        viewModel?.cityList?.observe(this){list ->
            if(list.isNotEmpty()){
                provinceItems.clear()
                cityItems.clear()
                areaItems.clear()
                provinceItems.addAll(list)
                buildCityOptions()
            }
        }
        //只要提交成功就会返回成功信号
        viewModel?.backSignal?.observe(this){
            if(it){
                // The caller receives result code 200 before this screen is closed.
                setResult(200)
                ActivityStack.finishTop()
            }
        }
    }

    /**
     * 动态构建二、三级选项数据
     */
    private fun buildCityOptions() {
        // For each province, this adds one list of its cities to cityItems and, at the same index,
        // one list of per-city area lists to areaItems, so the picker indexes line up across all
        // three levels.
        for(index in provinceItems.indices){
            //遍历省份下的二级选项
            val cityList = ArrayList<JsonBean.CityBean>()
            val areaListItems = ArrayList<List<JsonBean.AreaBean>>()
            //注意这里索引从0开始
            val cityNum = provinceItems[index].cityList.size
            for(cityIndex in 0 until (cityNum)){
                val cityName = provinceItems[index].cityList[cityIndex]
                cityList.add(cityName)
                //如果没有区，则添加一个空的占位项
                val cityAreaList = if(provinceItems[index].cityList[cityIndex].area == null
                    || provinceItems[index].cityList[cityIndex].area.size == 0)
                    // A city with no areas gets one blank area, so the third wheel always has an
                    // entry at index 0; choosing it leaves areaCode and areaName empty and adds
                    // nothing to the shown region text.
                    ArrayList<JsonBean.AreaBean>().let{
                        //把占位符加入集合
                        val areaBean = JsonBean.AreaBean()
                        areaBean.code = ""
                        areaBean.name = ""
                        it.add(areaBean)
                        it
                    }
                else
                    ArrayList<JsonBean.AreaBean>().let{
                        //把该市的区县集合加入
                        val areaList = provinceItems[index].cityList[cityIndex].area
                        it.addAll(areaList)
                        it
                    }
                areaListItems.add(cityAreaList)
            }
            cityItems.add(cityList)
            areaItems.add(areaListItems)
        }
    }

    /**
     * 动态构建二级选项数据
     */
    private fun buildMccOptions() {
        // Copies each category's mccList into mccSubItems in the same order, so the picker's
        // options2 indexes straight into mccCategoryItems[options1].mccList.
        for(index in mccCategoryItems.indices){
            //遍历类别下的二级选项
            val cityList = ArrayList<SmallMerchantsMCCData.MCCTwoData>()
            //注意这里索引从0开始
            val cityNum = mccCategoryItems[index].mccList.size
            for(cityIndex in 0 until (cityNum)){
                val cityName = mccCategoryItems[index].mccList[cityIndex]
                cityList.add(cityName)
            }
            mccSubItems.add(cityList)
        }
    }

    /**
     * 校验表单数据
     */
    private fun validateInput():Boolean{
        //验证地区
        val cityArea = findViewById<TextView>(R.id.tv_city).text.trim()
        // The checks use the texts shown on screen, not the stored codes, and they stop at the
        // first empty field with a toast.
        if (StringUtils.isEmpty(cityArea)) {
            ToastUtil.log("请选择城市")
            return false
        }
        //验证详细地址，判断是否为空，就是 EditText 的 tv_address
        val detailedAddress = findViewById<EditText>(R.id.tv_address).text.trim()
        if (StringUtils.isEmpty(detailedAddress)) {
            ToastUtil.log("请输入您的店铺经营地址")
            return false
        }
        //验证类别，判断是否为空，就是 TextView 的 tv_type
        val businessType = findViewById<TextView>(R.id.tv_type).text.trim()
        if (StringUtils.isEmpty(businessType)) {
            ToastUtil.log("请选择经营类别")
            return false
        }
        return true
    }

    /**
     * 展示类别选择器
     */
    private fun showMccPicker() {
        // This guard avoids opening an empty wheel before the category data has arrived.
        if(mccCategoryItems.size <= 0){
            ToastUtil.log("数据获取中，请稍后重试")
            return
        }
        // A new picker is built on each open and replaces the old reference; the callback only
        // fires when returnData is called.
        val picker: OptionsPickerView<Any>? = OptionsPickerBuilder(this
        ) { options1, options2, options3, v -> //返回的分别是三个级别的选中位置
            findViewById<TextView>(R.id.tv_type).text = mccCategoryItems[options1].mccList[options2].pickerViewText
            mccId = mccCategoryItems[options1].mccList[options2].id
        }.setLayoutRes(R.layout.layout_business_category_pickerview){
            val sureTv = it.findViewById<TextView>(R.id.tv_sure)
            sureTv.setOnClickListener {
                // Outside taps are turned off, so this confirm button closes the picker;
                // returnData runs the selection callback above before the dismiss.
                mccPicker!!.returnData()
                mccPicker!!.dismiss()
            }
        }
            .setOutSideCancelable(false)
            .setTextColorCenter(Color.parseColor("#0A0C1B"))
            .setTextColorOut(Color.parseColor("#9092A5"))
            .setDividerColor(Color.parseColor("#FFFFFF"))
            .setDividerType(WheelView.DividerType.FILL)
            .setItemVisibleCount(6)
            .setLineSpacingMultiplier(3.2f)
            .setContentTextSize(16)
            .isCenterLabel(true).build()
        mccPicker = picker
        //设置数据
        picker?.setPicker(mccCategoryItems.toList(), mccSubItems.toList())
        mccPicker?.show()
    }

    /**
     * 展示城市地址选择器
     */
    private fun showCityPicker() {
        // This guard matches the one in showMccPicker: with no provinces loaded, the nested
        // lookups in the callback would fail.
        if(provinceItems.size <= 0){
            ToastUtil.log("数据获取中，请稍后重试")
            return
        }
        val picker: OptionsPickerView<Any>? = OptionsPickerBuilder(this
        ) { options1, options2, options3, v -> //返回的分别是三个级别的选中位置
            findViewById<TextView>(R.id.tv_city).text = provinceItems[options1].name+""+cityItems[options1][options2].name+""+areaItems[options1][options2][options3].name
            //保存省市区的编码
            areaCode = areaItems[options1][options2][options3].code
            cityCode = cityItems[options1][options2].code
            provinceCode = provinceItems[options1].code
            //保存省市区的名字
            provinceName = provinceItems[options1].name
            cityName = cityItems[options1][options2].name
            areaName = areaItems[options1][options2][options3].name
        }.setLayoutRes(R.layout.layout_city_pickerview){
            // Cancel only dismisses, so the earlier codes and names stay as they were.
            val cancelTv = it.findViewById<TextView>(R.id.tv_cancle)
            val sureTv = it.findViewById<TextView>(R.id.tv_sure)
            cancelTv.setOnClickListener {
                cityPicker!!.dismiss()
            }
            sureTv.setOnClickListener {
                cityPicker!!.returnData()
                cityPicker!!.dismiss()
            }
        }
            .setOutSideCancelable(false)
            .setTextColorCenter(Color.parseColor("#4A4A4A"))
            .setTextColorOut(Color.parseColor("#A2A4A6"))
            .setDividerColor(Color.parseColor("#E9E9EB"))
            .setDividerType(WheelView.DividerType.FILL)
            .setItemVisibleCount(8)
            .setLineSpacingMultiplier(3.2f)
            .setContentTextSize(15)
            .isCenterLabel(true).build()
        cityPicker = picker
        //设置数据
        picker?.setPicker(provinceItems.toList(), cityItems.toList(), areaItems.toList())
        cityPicker?.show()
    }

    /**
     * The base class uses this class together with the factory below to get the view model.
     */
    override fun getViewModelClass(): Class<SmallMerchantsVM> {
        return SmallMerchantsVM::class.java
    }

    override fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory {
        // Each call builds a new factory around a new SmallMerchantsModel.
        return SmallMerchantsFac(SmallMerchantsModel())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initState runs after super.onCreate, so the base class setup happens first.
        initState()
    }

    private fun initState(){
    }

    override fun onDestroy() {
        super.onDestroy()
        // A picker still showing is dismissed and its reference dropped when the screen is
        // destroyed.
        if(mccPicker != null && mccPicker!!.isShowing()){
            mccPicker!!.dismiss()
            mccPicker = null
        }
        if(cityPicker != null && cityPicker!!.isShowing()){
            cityPicker!!.dismiss()
            cityPicker = null
        }
    }

}
