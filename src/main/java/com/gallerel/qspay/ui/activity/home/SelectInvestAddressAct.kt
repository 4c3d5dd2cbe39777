/*
 * Lets the user pick a placement address. It locates the device with the AMap location client to
 * set a default province and city, searches points of interest in that city as the user types, and
 * returns the chosen point. Province and city lists come from a cached JSON string, parsed into
 * options1Items and a parallel nested options2Items, so the location callback and the city picker
 * can map names to codes by shared index. Typed text is debounced on a main-thread handler before
 * searchPois refills poiList, which backs the recycler. Tapping a result either finishes with the
 * data in a result intent or, when jump_type is 1, asks the view model to change a terminal's
 * address and finishes once successLiveData reports success.
 */
package com.gallerel.qspay.ui.activity.home

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.MapsInitializer
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.contrarywind.view.WheelView
import com.gallerel.qspay.R
import com.gallerel.qspay.adapter.AddressSearchAdapter
import com.gallerel.qspay.base.BaseActivity
import com.gallerel.qspay.beans.JsonBean
import com.gallerel.qspay.beans.POIData
import com.gallerel.qspay.databinding.ActSelectInvestAddressBinding
import com.gallerel.qspay.factory.home.SelectInvestAddreessFac
import com.gallerel.qspay.model.home.SelectInvestAddreessModel
import com.gallerel.qspay.viewmodel.home.SelectInvestAddreessVM
import com.drakeet.multitype.MultiTypeAdapter
import com.google.gson.Gson
import app.api.AppConfig
import app.event.RefreshEvent
import kotlinx.android.synthetic.main.act_select_invest_address.*
import app.listener.ItemClickListener
import app.permission.PermissionCallback
import app.permission.PermissionRequester
import app.media.KvStore
import app.text.StringUtils
import app.util.ActivityStack
import app.event.EventBus
import app.util.MoneyFormatter
import app.util.LogUtils
import app.util.ParameterizedTypeImpl
import app.util.ToastUtil

/**
 * 选择布放地址
 */
class SelectInvestAddressAct : BaseActivity<ActSelectInvestAddressBinding, SelectInvestAddreessVM>() {

    private lateinit var layoutManager: RecyclerView.LayoutManager
    private lateinit var mAdapter: MultiTypeAdapter
    private lateinit var mSearchAdapter: AddressSearchAdapter
    /**
     * Set as decimal strings from the first successful location fix; null until then.
     */
    private var longitude: String? = null
    private var latitude: String? = null
    /**
     * Becomes true only after a successful fix; onRestart reads it to decide whether locating must
     * start again.
     */
    private var locationReady: Boolean = false
    private var pickerView: OptionsPickerView<Any>? = null
    /**
     * Read from the jump_type extra; 1 selects the change-address path on item click, and any
     * other value returns the point to the caller.
     */
    private var jumpType = 0
    private var locationClient: AMapLocationClient? = null
    /**
     * Handed to the adapter in initRecycler; the search and clear paths refill it in place and
     * then notify, rather than assigning a new list.
     */
    private val poiList = ArrayList<POIData>()
    /**
     * Kept so the success observer can return the address that was submitted to changeAddress.
     */
    private var selectedAddress: String? = ""
    private val pageSize = 20
    private var options1Items = ArrayList<JsonBean>()
    /**
     * Parallel to options1Items: entry i holds the cities of province i, so a province index found
     * in one list indexes the other.
     */
    private val options2Items: MutableList<MutableList<JsonBean.CityBean>> = ArrayList()
    /**
     * Province and city codes come from location matching or the picker; they stay empty strings
     * until one of them matches a name.
     */
    private var proCode: String = ""
    private var cityCode: String = ""
    private var proName: String = ""
    /**
     * Shown in tvCity until a fix or a picker choice replaces it, and passed to the POI search as
     * its city.
     */
    private var cityName: String = "定位中"
    private lateinit var mToken: String
    private var terminalCode: String? = null
    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.act_select_invest_address
    }

    override fun getViewModelClass(): Class<SelectInvestAddreessVM> {
        return SelectInvestAddreessVM::class.java
    }

    override fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory {
        return SelectInvestAddreessFac(SelectInvestAddreessModel())
    }

    override fun startObserve() {
        // Fires after changeAddress on the jump_type 1 path; a false value leaves the screen open.
        viewModel?.successLiveData?.observe(this, {
            if (it) {
                ToastUtil.log("修改成功")
                // Listeners for this event can reload their lists before this screen closes with
                // result code 200 and the submitted address.
                EventBus.getDefault().post(RefreshEvent("refresh_payment_list"))
                setResult(200, Intent().putExtra("address", selectedAddress))
                ActivityStack.finishTop()
            }
        })
    }

    override fun initView() {}

    override fun onViewCreated() {
        // Privacy consent is set here, before requestLocationPermission creates the
        // AMapLocationClient at the end of this method.
        MapsInitializer.updatePrivacyShow(this, true, true)
        MapsInitializer.updatePrivacyAgree(this, true)
        // Falls back to an empty token when none is stored.
        mToken =
            KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.tokenKey()) ?: ""
        jumpType = intent.getIntExtra("jump_type", 0)
        terminalCode = intent.getStringExtra("terminalCode")
        iv_back.setOnClickListener { onBackClick(it) }
        tv_title.text = "选择布放位置"
        tvCity.text = cityName

        // Missing or empty JSON leaves both option lists empty, so the picker refuses to open and
        // location matching finds no codes.
        val cityJson = KvStore.getOrCreateInstance().getSpecialStore()
            .decodeString(AppConfig.cityListKey(), "") ?: ""
        if (StringUtils.isNotEmpty(cityJson)) {
            val data: List<JsonBean> = Gson().fromJson<List<JsonBean>>(
                cityJson,
                ParameterizedTypeImpl(JsonBean::class.java)
            )
            options1Items.clear()
            options1Items.addAll(data)
            // Must run after options1Items is filled, because it derives options2Items from it.
            buildCityLists()
        }
        selectCity.setOnClickListener { onSelectCityClick(this, it) }
        ivClear.setOnClickListener { onClearClick(this, it) }
        etContent?.let {
            it.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    chars: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun onTextChanged(
                    chars: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun afterTextChanged(etable: Editable?) {
                    if (StringUtils.isNotEmpty(etContent.text)) {
                        ivClear.visibility = View.VISIBLE
                    } else {
                        ivClear.visibility = View.GONE
                    }
                    // Each edit cancels the pending search and schedules a new one, so fast typing
                    // runs a single search 400 ms after the last change. Clearing the text still
                    // schedules a run, which onSearchTextDelayed then skips.
                    mainHandler.removeCallbacks(locateRunnable)
                    mainHandler.postDelayed(locateRunnable, 400L)
                }
            })
        }
        initRecycler()
        requestLocationPermission()
    }

    /**
     * Releases the location client created in requestLocationPermission.
     */
    override fun onDestroy() {
        super.onDestroy()
        locationClient?.onDestroy()
    }

    override fun onRestart() {
        super.onRestart()
        // onStop unregisters and stops the client, so locating resumes here only if no fix arrived
        // before the screen was left.
        if (!locationReady) {
            locationClient?.setLocationListener(locationListener)
            locationClient?.startLocation()
        }
    }

    override fun onStop() {
        locationClient?.unRegisterLocationListener(locationListener)
        locationClient?.stopLocation()
        super.onStop()
    }

    private fun onBackClick(view: View) {
        ActivityStack.finishTop()
    }

    /**
     * Runs the delayed search on the UI thread, where it can read etContent.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private val locateRunnable = Runnable { onSearchTextDelayed(this) }

    /**
     * Error code 0 means a usable fix; any other code is only logged and leaves the city text and
     * codes unchanged.
     */
    val locationListener = object : AMapLocationListener {
        override fun onLocationChanged(location: AMapLocation?) {
            if (location != null && location.errorCode == 0) {
                LogUtils.log("Location", "mLatitude:" + location!!.latitude + ",mLongitude:" + location!!.longitude + ",addrStr: " + location!!.province + "---" + location!!.city )
                locationReady = true
                cityName = location!!.city
                proName = location!!.province
                tvCity.text = cityName
                latitude = "${location.latitude}"
                longitude = "${location.longitude}"
                //选项1
                for ((index, it) in options1Items.withIndex()) {
                    if (it.name == proName) {
                        proCode = options1Items[index].code
                        //选项2
                        for ((index2, city) in options2Items[index].withIndex()) {
                            if (city.name == cityName) {
                                cityCode = options2Items[index][index2].code
                            }
                        }
                    }
                }
            } else {
                LogUtils.log("AmapError", "location Error, ErrCode:"
                        + location?.errorCode + ", errInfo:"
                        + location?.errorInfo)
            }
        }
    }

    //选择所在城市
    private fun onSelectCityClick(act: SelectInvestAddressAct, view: android.view.View) {
        // Hides the keyboard first so it does not cover the picker.
        MoneyFormatter.hideKeyboard(etContent)
        showCityPicker()
    }

    //清除
    private fun onClearClick(act: SelectInvestAddressAct, view: android.view.View) {
        // setText triggers afterTextChanged, which hides ivClear and schedules a search that finds
        // empty text and does nothing.
        etContent.setText("")
        poiList.clear()
        mAdapter.notifyDataSetChanged()
    }

    //搜索延时
    private fun onSearchTextDelayed(act: SelectInvestAddressAct) {
        // Whitespace-only input does not start a search.
        if (StringUtils.isNotEmpty(etContent.text.trim().toString()))
            searchPois(etContent.text.trim().toString())
    }

    //设置搜索客户端
    fun searchPois(content: String) {
        if (StringUtils.isEmpty(cityName)) {
            ToastUtil.log("请先选择搜索城市")
            return
        }
        //设置查询关键字
        val query = PoiSearchV2.Query(
            content,
            "", // 可选值：体育馆|影剧院，是搜索的条件 可以多个
            cityName // 查询城市
        )
        //设置每页返回的条数
        query.setPageSize(25)
        // The city limit keeps results inside cityName; the query asks for 25 items per page with
        // no type filter.
        query.setCityLimit(true)
        val poiSearch = PoiSearchV2(this, query)
        // The listener runs asynchronously after searchPOIAsyn. It replaces poiList only on
        // success with at least one POI, so an empty or failed search keeps the previous results
        // on screen.
        poiSearch.setOnPoiSearchListener(object : PoiSearchV2.OnPoiSearchListener {
            override fun onPoiSearched(poiResultV2: PoiResultV2?, rcode: Int) {
                if (rcode == AMapException.CODE_AMAP_SUCCESS) {
                    if (poiResultV2?.pois?.size == 0)
                        return
                    poiList.clear()
                    poiResultV2?.pois!!.forEach {
                        if (it.poiId != null) {
                            LogUtils.log(
                                "112233",
                                "getBusinessArea" + it.business?.businessArea + "  getAdName" + it.adName + "  getCityName" + it.cityName +
                                        "  getProvinceName" + it.provinceName + "  getTitle" + it.title + "  getSnippet" + it.snippet
                            )
                            // content is joined as province-city-district-snippet, for example
                            // A-B-C-D. cityCode and proCode are the current values at callback
                            // time, not codes taken from the POI.
                            poiList.add(
                                POIData(
                                    it.title,
                                    it.provinceName + "-" + it.cityName + "-" + it.adName + "-" + it.snippet,
                                    cityCode,
                                    proCode,
                                    it.latLonPoint.latitude,
                                    it.latLonPoint.longitude
                                )
                            )
                        }
                    }
                    // Stores the keyword on the item binder before the list refresh.
                    mSearchAdapter.searchKeyword = content
                    mAdapter.notifyDataSetChanged()
                }
            }

            override fun onPoiItemSearched(p0: PoiItemV2?, p1: Int) {

            }
        })
        poiSearch.searchPOIAsyn()
    }

    /**
     * Copies each province's cityList into options2Items in the same order, casting each entry to
     * JsonBean.CityBean; with 3 provinces it appends 3 inner lists. Because it appends without
     * clearing, options2Items must be empty when it runs.
     */
    private fun buildCityLists() {
        //选项1
        var size = options1Items.size
        for (i in 0 until size) {
            val options2Items1: MutableList<JsonBean.CityBean> = ArrayList()
            var size = options1Items[i].cityList.size
            for (i1 in 0 until size) {
                options2Items1.add(options1Items[i].cityList[i1] as JsonBean.CityBean)
            }
            options2Items.add(options2Items1)
        }
    }

    private fun initRecycler() {
        layoutManager = LinearLayoutManager(this)
        rcy.layoutManager = layoutManager
        mAdapter = MultiTypeAdapter()
        // position indexes poiList, which is the adapter's item list.
        mSearchAdapter = AddressSearchAdapter(object : ItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // Sends the change to the server with latitude and longitude as strings; the
                // screen closes only in the successLiveData observer.
                if (jumpType == 1) {
                    selectedAddress = poiList[position].address
                    viewModel?.changeAddress(
                        mToken,
                        terminalCode ?: "",
                        proCode,
                        cityCode,
                        poiList[position].address,
                        poiList[position].latitude.toString(),
                        poiList[position].longitude.toString()
                    )
                } else {
                    // Otherwise the caller receives the point plus the current province and city
                    // names and codes, under result code 200.
                    val intent = Intent()
                    intent.putExtra("address", poiList[position].address)
                    intent.putExtra("content", poiList[position].content)
                    intent.putExtra("latitude", poiList[position].latitude)
                    intent.putExtra("longitude", poiList[position].longitude)
                    intent.putExtra("cityCode", cityCode)
                    intent.putExtra("proCode", proCode)
                    intent.putExtra("cityName", cityName)
                    intent.putExtra("proName", proName)
                    setResult(200, intent)
                    ActivityStack.finishTop()
                }
            }
        })
        mAdapter.register(POIData::class.java, mSearchAdapter)
        rcy.adapter = mAdapter
        mAdapter.items = poiList

    }

    private fun requestLocationPermission() {
        // The client is created before the permission request so the callbacks and lifecycle
        // methods can use it; locating itself starts only in onGranted.
        locationClient = AMapLocationClient(applicationContext)
        PermissionRequester.request2(
            this@SelectInvestAddressAct,
            object : PermissionCallback {
                override fun onGranted(grantedPermissions: List<String>, all: Boolean) {
                    // all means every requested permission was granted; otherwise one location
                    // permission is enough, even if the storage or phone permissions were refused.
                    if (all || grantedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION) ||
                        grantedPermissions.contains(Manifest.permission.ACCESS_COARSE_LOCATION)
                    ) {
                        // Location starts once a location permission is granted. A grant
                        // without one leaves locationReady false.
                        locationClient!!.setLocationListener(locationListener)
                        locationClient!!.startLocation()
                    } else {
                        locationReady = false
                    }
                }

                // Denial leaves the client idle; the user can still choose a city with the picker.
                override fun onDenied(deniedPermissions: List<String>, never: Boolean) {
                    super.onDenied(deniedPermissions, never)
                    locationReady = false
                }
            },
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.MANAGE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
        )
    }

    //显示城市选择
    private fun showCityPicker() {
        //返回的分别是三个级别的选中位置
        if (options1Items.size <= 0) {
            // Stops here when the city cache is empty, since the picker needs at least one
            // province.
            ToastUtil.log("数据获取中，请稍后重试")
            return
        }
        pickerView = OptionsPickerBuilder(
            this
        ) { options1, option2, options3, view ->
            proName =
                options1Items[options1].name
            // The option indexes are positions in options1Items and options2Items[options1], which
            // is why the two lists must stay parallel.
            cityName = options2Items[options1][option2].name
            proCode = options1Items[options1].code
            cityCode = options2Items[options1][option2].code
            tvCity.text = cityName
        }.setLayoutRes(R.layout.layout_city_pickerview
        ) { v: View ->
            val tvSubmit = v.findViewById<TextView>(R.id.tv_sure)
            val ivCancel = v.findViewById<TextView>(R.id.tv_cancle)
            ivCancel.setOnClickListener { view: View? ->
                pickerView!!.dismiss()
            }
            // The custom layout's buttons drive the picker: returnData runs the selection callback
            // above, then the picker closes.
            tvSubmit.setOnClickListener { view: View? ->
                pickerView!!.returnData()
                pickerView!!.dismiss()
            }
        }
            .isDialog(false)
            .setTextColorCenter(Color.parseColor("#4A4A4A"))
            .setTextColorOut(Color.parseColor("#A2A4A6"))
            .setDividerColor(Color.parseColor("#E9E9EB"))
            .setDividerType(WheelView.DividerType.FILL)
            .setItemVisibleCount(8).setLineSpacingMultiplier(3.2f).setContentTextSize(15).isAlphaGradient(false).build()

        // Passes copies of the outer lists; every call builds a new picker and replaces
        // pickerView.
        pickerView?.setPicker(options1Items.toList(), options2Items.toList())
        pickerView?.show()
    }
}
