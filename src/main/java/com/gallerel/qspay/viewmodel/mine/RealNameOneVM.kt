/*
 * A view model for a real-name step that loads city and business-category lists, reads ID cards by
 * OCR, fetches upload parameters and submits personal details, publishing each outcome through
 * LiveData. Each request method builds a map with ApiRequestBuilder, takes its "sign" headers and
 * "body", calls the model inside launch, turns resultData back into JSON and parses it with Gson.
 * The second lambda passed to launch receives the error and posts a fallback value instead.
 * isChangeCitysMCCData is the entry point for the lists: it compares server versions with the
 * versions cached in KvStore, then either reuses the cached JSON or calls getCitys and getMCC,
 * which refresh that cache.
 */
package com.gallerel.qspay.viewmodel.mine

import androidx.lifecycle.MutableLiveData
import app.api.ApiRequestBuilder
import app.api.AppConfig
import app.text.StringUtils
import com.gallerel.mybase.BaseViewModel
import app.media.KvStore
import com.gallerel.qspay.beans.BusinessCategoryBean
import com.gallerel.qspay.beans.CityMCCVersionData
import com.gallerel.qspay.beans.IDOCRBackResultData
import com.gallerel.qspay.beans.IDOCRFrontResultData
import com.gallerel.qspay.beans.JsonBean
import com.gallerel.qspay.beans.OssParamsData
import com.gallerel.qspay.model.mine.RealNameOneModel
import com.google.gson.Gson
import app.util.JsonUtils
import app.util.ParameterizedTypeImpl
import app.util.ToastUtil
import kotlinx.coroutines.delay
import okhttp3.RequestBody

class RealNameOneVM(private val model: RealNameOneModel) : BaseViewModel() {

    var businessCategories = MutableLiveData<List<BusinessCategoryBean>>()
    var cities = MutableLiveData<List<JsonBean>>()
    var frontResult = MutableLiveData<IDOCRFrontResultData>()
    var backResult = MutableLiveData<IDOCRBackResultData>()
    var frontScanFailed = MutableLiveData<Boolean>()
    var backScanFailed = MutableLiveData<Boolean>()
    var judgeResult = MutableLiveData<Boolean>()
    var ossParams = MutableLiveData<OssParamsData>()
    /**
     * Set to true both after the delay and on failure, so an observer gets true in either case.
     */
    val delayFinished = MutableLiveData<Boolean>()

    fun delayBack2(time: Long) {
        launch({
            delay(time)
            delayFinished.value = true

        }, {
            delayFinished.value = true
        })

    }

    fun getCitys(token: String) {
        val request = ApiRequestBuilder.pingServer(token)
        launch({
            val sign = request["sign"] as Map<String, String>
            val body = request["body"] as RequestBody
            val response = model.queryCitys(sign, body)
            // resultData is serialized again so Gson can rebuild it as a typed List<JsonBean>.
            val json = JsonUtils.toJson(response.resultData)
            val data = Gson().fromJson<List<JsonBean>>(json, ParameterizedTypeImpl(JsonBean::class.java))
            // The raw list JSON is cached so that isChangeCitysMCCData can reuse it while the
            // server's area version is unchanged.
            KvStore.getOrCreateInstance().getDefaultStore().encode(AppConfig.cityListKey(),JsonUtils.toJson(response.resultData))
            cities.value = data

        }, {
            // On failure an empty list is posted, so observers still receive a value.
            cities.value = emptyList()
        })
    }

    /**
     * Works the same way as getCitys, but for business categories cached under the MCC list key.
     */
    fun getMCC(token: String) {
        val request = ApiRequestBuilder.pingServer(token)
        launch({
            val sign = request["sign"] as Map<String, String>
            val body = request["body"] as RequestBody
            val response = model.queryMCC(sign, body)
            val json = JsonUtils.toJson(response.resultData)
            val data = Gson().fromJson<List<BusinessCategoryBean>>(json, ParameterizedTypeImpl(BusinessCategoryBean::class.java))
            KvStore.getOrCreateInstance().getDefaultStore().encode(AppConfig.mccListKey(),JsonUtils.toJson(response.resultData))
            businessCategories.value = data

        }, {
            businessCategories.value = emptyList()
        })
    }

    /**
     * filePath and type are not sent in the request; they are copied onto the parsed params so the
     * observer can tell which file and kind the response belongs to.
     */
    fun getOssParams(token: String,filePath:String,type:Int) {
        val request = ApiRequestBuilder.queryInChannelInfo(token)
        launch({
            val sign = request["sign"] as Map<String, String>
            val body = request["body"] as RequestBody
            val response = model.getOssParams(sign, body)
            val json = JsonUtils.toJson(response.resultData)
            val data = Gson().fromJson(json, OssParamsData::class.java)
            data.path = filePath
            data.type = type
            ossParams.value = data

        }, {
            // On failure, observers get params with every text field empty except path, which
            // carries the error message, and type 0.
            ossParams.value = OssParamsData("", "", "", "", "", "", "", "", it.message ?: "", 0)
        })
    }

    fun isChangeCitysMCCData(token: String) {
        // Loading is cleared at the end of this block, which can be before the getCitys or getMCC
        // launches started here have finished.
        setLoading(true)
        val request = ApiRequestBuilder.pingServer(token)
        launch({
            val sign = request["sign"] as Map<String, String>
            val body = request["body"] as RequestBody
            val response = model.isChangeCitysMCCData(sign, body)
            val json = JsonUtils.toJson(response.resultData)
            val data = Gson().fromJson(json, CityMCCVersionData::class.java)

            val mmkv  = KvStore.getOrCreateInstance().getDefaultStore()
            // A missing key decodes to the empty default, and null is folded to "", so a first run
            // always takes the refresh branch.
            val cityVersion = mmkv.decodeString(AppConfig.cityVersionKey(),"")?:""
            var localMccVersion=mmkv.decodeString(AppConfig.mccVersionKey(),"")?:""
            // 校验城市
            if (StringUtils.isEmpty(cityVersion) || cityVersion!=data.areaVersion){
              // The new version is stored and the cached list is cleared before fetching. Example:
              // cached "3" and server "4" stores "4", empties the list and calls getCitys. If that
              // fetch fails, the next call sees matching versions but an empty list, so it fetches
              // again.
              mmkv.encode(AppConfig.cityVersionKey(),data.areaVersion)
                mmkv.encode(AppConfig.cityListKey(),"")
                getCitys(token)
            } else {
                var str = mmkv.decodeString(AppConfig.cityListKey(),"")?:""
                if (StringUtils.isEmpty(str)) {
                    getCitys(token)
                }else{
                    // This local shadows the outer version data and parses the cached list JSON.
                    val data = Gson().fromJson<List<JsonBean>>(str, ParameterizedTypeImpl(JsonBean::class.java))
                    cities.value = data
                }
        }

            //校验 mcc
            if (StringUtils.isEmpty(localMccVersion) || localMccVersion!=data.mccVersion){
                mmkv.encode(AppConfig.mccVersionKey(),data.mccVersion)
                mmkv.encode(AppConfig.mccListKey(),"")
                getMCC(token)
            } else {
                var str = mmkv.decodeString(AppConfig.mccListKey(),"")?:""
                if (StringUtils.isEmpty(str)) {
                    getMCC(token)
                }else{
                    val data = Gson().fromJson<List<BusinessCategoryBean>>(str, ParameterizedTypeImpl(BusinessCategoryBean::class.java))
                    businessCategories.value = data
                }
            }

            setLoading(false)
        }, {
            setLoading(false)
            ToastUtil.log(it.message.toString())
        })
    }

    /**
     * The response body is ignored. Success means only that the model call returned without
     * throwing, which posts true; any error posts false and logs the message.
     */
    fun judgePersonInfo(
        token: String,
        legalPersonName: String,
        legalIdcardNo: String,
        proCode: String,
        cityCode: String,
        subCityCode: String,
        mccCode: String,
        pidBeginDate: String,
        pidEndDate: String,
        geocity: String,
        georange: String
    ) {
        setLoading(true)
        val request = ApiRequestBuilder.submitMerchantRegistration(
            token,
            legalPersonName,
            legalIdcardNo,
            proCode,
            cityCode,
            subCityCode,
            mccCode,
            pidBeginDate,
            pidEndDate,
            geocity,
            georange)
        launch({
            val sign = request["sign"] as Map<String, String>
            val body = request["body"] as RequestBody
            model.judgePersonInfo(sign, body)
            setLoading(false)
            judgeResult.value = true
        }, {
            setLoading(false)
            judgeResult.value = false
            ToastUtil.log(it.message)
        })
    }

    /**
     * cardSide must be exactly "FRONT" or "BACK". For any other value, a successful response posts
     * nothing, and a failure sets no flag and only logs.
     */
    fun scanIDCard(token: String, cardSide: String, imageUrl: String) {
        val request = ApiRequestBuilder.uploadIdCardImage(token, cardSide, imageUrl)
        launch({
            val sign = request["sign"] as Map<String, String>
            val body = request["body"] as RequestBody
            val response = model.ocrIDCard(sign, body)
            if (cardSide == "FRONT") {
                val json = JsonUtils.toJson(response.resultData)
                val data = Gson().fromJson<IDOCRFrontResultData>(json, IDOCRFrontResultData::class.java)
                frontResult.value = data
            } else if (cardSide == "BACK") {
                val json = JsonUtils.toJson(response.resultData)
                val data = Gson().fromJson<IDOCRBackResultData>(json, IDOCRBackResultData::class.java)
                backResult.value = data
            }
        }, {
            // The failure flag that is set matches the side that was requested, so front and back
            // scans can fail independently.
            if (cardSide == "FRONT") {
                frontScanFailed.value = true
            } else if (cardSide == "BACK") {
                backScanFailed.value = true
            }
            ToastUtil.log(it.message)
        })
    }
}
