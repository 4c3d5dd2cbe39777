/*
 * Backs the small-merchant screens: each public method builds a request with ApiRequestBuilder,
 * takes its "sign" map and "body" RequestBody, calls the matching SmallMerchantsModel method
 * inside launch with a success and a failure block, and publishes the outcome to one of the
 * LiveData fields. isChangeCitysMCCData is the entry point for reference data: it compares the
 * server's area version with the one cached in KvStore, serves or refreshes the city list, then
 * loads the MCC list. The loading flag is raised by the submit, switch and version-check calls and
 * lowered in both of their blocks.
 */
package com.gallerel.qspay.viewmodel.mine

import androidx.lifecycle.MutableLiveData
import app.api.ApiRequestBuilder
import app.api.AppConfig
import app.text.StringUtils
import com.gallerel.mybase.BaseViewModel
import app.media.KvStore
import com.gallerel.qspay.beans.CityMCCVersionData
import com.gallerel.qspay.beans.JsonBean
import com.gallerel.qspay.beans.SmallMerchantRecordData
import com.gallerel.qspay.beans.SmallMerchantsMCCData
import com.gallerel.qspay.model.mine.SmallMerchantsModel
import com.google.gson.Gson
import app.util.JsonUtils
import app.util.ParameterizedTypeImpl
import app.util.ToastUtil
import kotlinx.coroutines.delay
import okhttp3.RequestBody

class SmallMerchantsVM(private val model: SmallMerchantsModel) : BaseViewModel(){
    var mccList = MutableLiveData<List<SmallMerchantsMCCData>>()
    var cityList = MutableLiveData<List<JsonBean>>()
    var merchantRecord= MutableLiveData<SmallMerchantRecordData>()
    /**
     * Set true when the merchant switch succeeds and false when it fails.
     */
    var changeMerchantResult= MutableLiveData<Boolean>()
    /**
     * Set only by getMerchantRecord's failure block and never reset to false here.
     */
    var recordError = MutableLiveData<Boolean>()
    /**
     * Set true by delayBack2 once its delay is over.
     */
    val backSignal = MutableLiveData<Boolean>()
    //提交资料
    fun addSmallMerchant(
        token:String,
        provCode:String,
        cityCode:String,
        subCityCode:String,
        provName:String,
        cityName:String,
        subCityName:String,
        businessAddress:String,
        mccCode:String,
    ){
        setLoading(true)
        val map=ApiRequestBuilder.updateMerchantProfile(token,provCode,cityCode,subCityCode,provName,cityName,subCityName,businessAddress,mccCode)
       launch({
           // The unchecked casts run inside the launch block, after the request map is built
           // outside it.
           val sign:Map<String,String> =  map["sign"] as Map<String,String>
           val requestBody: RequestBody = map["body"] as RequestBody
           model.submit(sign,requestBody)
           setLoading(false)
           ToastUtil.log("认证成功")
           // After a successful submit, backSignal is raised 1000 ms later in a separate
           // coroutine.
           delayBack2(1000)
       },{
           setLoading(false)
           ToastUtil.log(it.message)
       })
    }
    //小微商户切换商户请求
    fun changeMerchant(token: String,merchantId:String){
        setLoading(true)
        val map=ApiRequestBuilder.queryMerchantById(token,merchantId)
        launch({
            val sign:Map<String,String> =  map["sign"] as Map<String,String>
            val requestBody: RequestBody = map["body"] as RequestBody
            model.change(sign,requestBody)
            setLoading(false)
            changeMerchantResult.value=true
        },{
            changeMerchantResult.value=false
            setLoading(false)
            ToastUtil.log(it.message.toString())
        })
    }
    /**
     * Both blocks set backSignal to true, so a delay that ends in an error still signals.
     */
    fun delayBack2(time:Long){
        launch({
            delay(time)
            backSignal.value=true
        },{
            backSignal.value=true
        })
    }
    fun getCitys(token: String){
        // Uses the same builder as getMCC and the version check; the model method picks the
        // endpoint.
        val map=ApiRequestBuilder.pingServer(token)
        launch({
            val sign:Map<String,String> =  map["sign"] as Map<String,String>
            val requestBody: RequestBody = map["body"] as RequestBody
            val l=model.queryCitys(sign,requestBody)
            // resultData is turned back into JSON so Gson can parse it as a List<JsonBean>, and
            // that same JSON is cached under cityListKey for isChangeCitysMCCData to reuse.
            val json2=JsonUtils.toJson(l.resultData)
           val citys= Gson().fromJson<List<JsonBean>>(json2,ParameterizedTypeImpl(JsonBean::class.java))
            KvStore.getOrCreateInstance().getDefaultStore().encode(AppConfig.cityListKey(),JsonUtils.toJson(l.resultData))
            cityList.value=citys
        },{
            // On failure the screen gets an empty list, and the cache is left untouched.
            cityList.value= listOf()
        })
    }
    fun getMCC(token: String){
        val map=ApiRequestBuilder.pingServer(token)
        launch({
            val sign:Map<String,String> =  map["sign"] as Map<String,String>
            val requestBody: RequestBody = map["body"] as RequestBody
            // Parsed like the city list, but the MCC list is not cached and is fetched on every
            // version check.
            val result=model.queryMCC(sign,requestBody)
            val json=JsonUtils.toJson(result.resultData)
            val gson = Gson()
            val productBean: List<SmallMerchantsMCCData> =
                gson.fromJson(json, ParameterizedTypeImpl(SmallMerchantsMCCData::class.java))
            mccList.value=productBean
        },{
           mccList.value= listOf()
        })
    }
    //获取小微商户基础信息
    fun getMerchantRecord(token: String){
        val map=ApiRequestBuilder.queryMerchantStatus(token)
        launch({
            val sign:Map<String,String> =  map["sign"] as Map<String,String>
            val requestBody: RequestBody = map["body"] as RequestBody
            val result=model.getRecord(sign,requestBody)
            val json=JsonUtils.toJson(result.resultData)
            val gson = Gson()
            // resultData is parsed as a single object, not a list.
            val record= gson.fromJson(json, SmallMerchantRecordData::class.java)
            merchantRecord.value= record
        },{
            recordError.value=true
            ToastUtil.log(it.message.toString())
        })
    }
    // Reloads the city list only when the server's area version differs from the cached one
    fun isChangeCitysMCCData(token: String){
        setLoading(true)
        val map=ApiRequestBuilder.pingServer(token)
        launch({
            val sign:Map<String,String> =  map["sign"] as Map<String,String>
            val requestBody: RequestBody = map["body"] as RequestBody
            val result=model.isChangeCitysMCCData(sign,requestBody)
            val json=JsonUtils.toJson(result.resultData)
            val record= Gson().fromJson(json, CityMCCVersionData::class.java)
           val mmkv=KvStore.getOrCreateInstance().getDefaultStore()
            // A missing key decodes to an empty string, which always fails the check below and
            // forces a reload.
            val localVersion=mmkv.decodeString(AppConfig.cityVersionKey(),"") ?: ""
            // For example, if the cache holds "3" and the server returns "3", the cached list is
            // reused; if the server returns "4" or the cache is empty, the else branch runs.
            if(!StringUtils.isEmpty(localVersion)&&localVersion==record.areaVersion){
                val localCityList=KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.cityListKey(),"") ?: ""
                if(StringUtils.isEmpty(localCityList)){
                    // getCitys starts its own coroutine, so setLoading(false) below can run before
                    // the city list arrives.
                    getCitys(token)
                }else{
                    val citys= Gson().fromJson<List<JsonBean>>(localCityList,ParameterizedTypeImpl(JsonBean::class.java))
                    cityList.value=citys
                }
            }else{
                // The new version is saved before getCitys finishes, and the cached list is cleared
                // first. If that fetch fails, the next call sees a matching version with an empty
                // list and fetches again.
                KvStore.getOrCreateInstance().getDefaultStore().encode(AppConfig.cityListKey(),"")
                KvStore.getOrCreateInstance().getDefaultStore().encode(AppConfig.cityVersionKey(),record.areaVersion)
                getCitys(token)
            }
            // Runs in every branch once the version check succeeds.
            getMCC(token)
            setLoading(false)
        },{
            // A failed version check loads neither list, so cityList and mccList keep their old
            // values.
            setLoading(false)
            ToastUtil.log(it.message.toString())
        })
    }
}
