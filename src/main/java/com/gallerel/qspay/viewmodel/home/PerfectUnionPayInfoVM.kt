/*
 * Drives a screen that completes a merchant's union-pay details. It fetches city lists, area data,
 * bank names from card numbers, card OCR results, upload parameters and address rules, and it
 * submits address or bank card changes. Each request method builds a request map with
 * ApiRequestBuilder, passes its "sign" and "body" entries to the model inside launch, parses the
 * reply with Gson and posts the result to a LiveData field. Failures go to the second callback,
 * which logs, sets a failure flag or posts a fallback value. The city list is cached in KvStore by
 * version, and isChangeCitysMCCData calls getCitys only when that cache cannot be used.
 */
package com.gallerel.qspay.viewmodel.home

import androidx.lifecycle.MutableLiveData
import app.api.ApiRequestBuilder
import app.api.AppConfig
import app.text.StringUtils
import com.gallerel.mybase.BaseViewModel
import app.media.KvStore
import com.gallerel.qspay.beans.AreaData
import com.gallerel.qspay.beans.BankNameData
import com.gallerel.qspay.beans.BankOcrReaultData
import com.gallerel.qspay.beans.CityMCCVersionData
import com.gallerel.qspay.beans.CloudPayRuleData
import com.gallerel.qspay.beans.JsonBean
import com.gallerel.qspay.beans.OssParamsData
import com.gallerel.qspay.beans.UnionPayData
import com.gallerel.qspay.model.home.PerfectUnionPayInfoModel
import com.google.gson.Gson
import app.util.JsonUtils
import app.util.ParameterizedTypeImpl
import app.util.ToastUtil
import kotlinx.coroutines.delay
import okhttp3.RequestBody

class PerfectUnionPayInfoVM(private val model: PerfectUnionPayInfoModel) : BaseViewModel() {
    var cityList = MutableLiveData<List<JsonBean>>()
    /**
     * Set true both when getOssParams fails and when scanBankCard fails, so an observer cannot
     * tell from this flag which step failed.
     */
    var ocrFailed = MutableLiveData<Boolean>()
    var ocrResult = MutableLiveData<BankOcrReaultData>()
    var bankName = MutableLiveData<BankNameData>()
    var bankQueryFailed = MutableLiveData<Boolean>()
    var ossParams = MutableLiveData<OssParamsData>()
    var unionPay = MutableLiveData<UnionPayData>()
    var areaData = MutableLiveData<AreaData>()
    val cloudRules = MutableLiveData<MutableList<CloudPayRuleData>>()
    val delayFinished = MutableLiveData<Boolean>()


    /**
     * Posts true after waiting time milliseconds, and also posts true from the error callback, so
     * observers get true either way.
     */
    fun delayBack2(time: Long) {
        launch({
            delay(time)
            delayFinished.value = true
        }, {
            delayFinished.value = true
        })
    }

    fun getAreaData(token: String, provCd: String, cityCd: String) {
        val map = ApiRequestBuilder.queryAreaInfo(token, provCd, cityCd)
        launch({
            // The unchecked casts expect a header map under "sign" and a RequestBody under "body".
            // Any other shape throws ClassCastException inside the launch block.
            val result = model.getArea(map["sign"] as Map<String, String>, map["body"] as RequestBody)
            val json = result.data.toString()
            val data = Gson().fromJson(json, AreaData::class.java)
            areaData.value = data
        }, {
            ToastUtil.log(it.message)
        })
    }

    fun getCitys(token: String) {
        val map = ApiRequestBuilder.pingServer(token)
        launch({
            val result = model.queryCitys(map["sign"] as Map<String, String>, map["body"] as RequestBody)
            val json = JsonUtils.toJson(result.resultData)
            val list = Gson().fromJson<MutableList<JsonBean>>(json, ParameterizedTypeImpl(JsonBean::class.java))
            // The serialized resultData is stored under cityListKey. isChangeCitysMCCData later
            // reads it back and parses it with the same element type.
            KvStore.getOrCreateInstance().getDefaultStore().encode(AppConfig.cityListKey(), JsonUtils.toJson(result.resultData))
            cityList.value = list
        }, {
            // On failure observers get an empty list, and the KvStore entry is left unchanged.
            cityList.setValue(emptyList())
        })
    }

    fun getOssParams(token: String, filePath: String) {
        val map = ApiRequestBuilder.queryInChannelInfo(token)
        launch({
            val result = model.getOssParams(map["sign"] as Map<String, String>, map["body"] as RequestBody)
            val json = JsonUtils.toJson(result.resultData)
            val data = Gson().fromJson(json, OssParamsData::class.java)
            // The path does not come from the server. It carries the caller's local file path to
            // observers together with the upload parameters.
            data.path = filePath
            ossParams.value = data
        }, {
            ocrFailed.value = true
            // On failure ossParams still receives a value: blank strings, the error message and 0.
            // ocrFailed is set at the same time.
            val data = OssParamsData("", "", "", "", "", "", "", "", it.message ?: "", 0)
            ossParams.value = data
        })
    }

    fun isChangeCitysMCCData(token: String) {
        // Both the success path and the error path turn loading off. getCitys, which is called
        // below, starts its own launch and does not touch loading.
        setLoading(true)
        val map = ApiRequestBuilder.pingServer(token)
        launch({
            val result = model.isChangeCitysMCCData(map["sign"] as Map<String, String>, map["body"] as RequestBody)
            val json = JsonUtils.toJson(result.resultData)
            val data = Gson().fromJson<CityMCCVersionData>(json, CityMCCVersionData::class.java)
            // A missing version becomes "". An empty version never matches, so the cache is
            // cleared and the list is fetched again.
            val areaVersion = KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.cityVersionKey(), "") ?: ""
            // Same area version as cached: reuse the stored city list, otherwise reload it
            if (!StringUtils.isEmpty(areaVersion) && areaVersion == data.areaVersion) {
                var cityJson = KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.cityListKey(), "")
                // For example, if the stored version and the server version are both "5" but the
                // cached list is "", getCitys fetches the list again. A non-empty cached list is
                // parsed locally without a request.
                if (cityJson == null) cityJson = ""
                if (StringUtils.isEmpty(cityJson)) {
                    getCitys(token)
                } else {
                    val list = Gson().fromJson<MutableList<JsonBean>>(cityJson, ParameterizedTypeImpl(JsonBean::class.java))
                    cityList.value = list
                }
            } else {
                // The cached list is cleared and the new version is stored before getCitys runs.
                // getCitys writes the list cache only when its request succeeds.
                KvStore.getOrCreateInstance().getDefaultStore().encode(AppConfig.cityListKey(), "")
                KvStore.getOrCreateInstance().getDefaultStore().encode(AppConfig.cityVersionKey(), data.areaVersion)
                getCitys(token)
            }
            setLoading(false)
        }, {
            setLoading(false)
            ToastUtil.log(it.message.toString())
        })
    }

    fun queryBankName(token: String, cardNo: String?) {
        // A null card number is sent as an empty string, so the request is still made.
        val map = ApiRequestBuilder.queryCardBin(token, cardNo ?: "")
        launch({
            val result = model.getBankName(map["sign"] as Map<String, String>, map["body"] as RequestBody)
            val data = Gson().fromJson(result.data.toString(), BankNameData::class.java)
            bankName.value = data
        }, {
            bankQueryFailed.value = true
        })
    }

    fun queryRule(token: String) {
        // The rule query is built with updateSysParam using the two fixed strings shown. The reply
        // is parsed as a list of CloudPayRuleData.
        val map = ApiRequestBuilder.updateSysParam(token, "operateAddress", "operateAddressInfo")
        launch({
            val result = model.queryRule(map["sign"] as Map<String, String>, map["body"] as RequestBody)
            val json = JsonUtils.toJson(result.resultData)
            val list = Gson().fromJson<MutableList<CloudPayRuleData>>(json, ParameterizedTypeImpl(CloudPayRuleData::class.java))
            cloudRules.value = list
        }, {
            ToastUtil.log(it.message)
        })
    }

    fun scanBankCard(token: String, imageUrl: String) {
        // The image reference goes to uploadUserImage. The parsed OCR result goes to ocrResult,
        // and any failure goes to ocrFailed.
        val map = ApiRequestBuilder.uploadUserImage(token, imageUrl)
        launch({
            val result = model.ocrBankCard(map["sign"] as Map<String, String>, map["body"] as RequestBody)
            val json = JsonUtils.toJson(result.resultData)
            ocrResult.value = Gson().fromJson(json, BankOcrReaultData::class.java)
        }, {
            ocrFailed.value = true
            ToastUtil.log(it.message)
        })
    }

    fun submitAddress(token: String, modifyType: String, subCityCode: String, businessAddress: String) {
        setLoading(true)
        val map = ApiRequestBuilder.modifyMerchantAddress(token, modifyType, subCityCode, businessAddress)
        launch({
            val result = model.submitInfo(map["sign"] as Map<String, String>, map["body"] as RequestBody)
            // Loading is cleared before parsing. If Gson throws, the error callback clears it
            // again, so both paths leave loading off.
            setLoading(false)
            unionPay.value = Gson().fromJson(JsonUtils.toJson(result.resultData), UnionPayData::class.java)
        }, {
            setLoading(false)
            ToastUtil.log(it.message)
        })
    }


    /**
     * Shares submitInfo and unionPay with submitAddress. Observers of unionPay receive the results
     * of both submissions with nothing to tell them apart.
     */
    fun submitBankInfo(
        token: String,
        modifyType: String,
        settProvCode: String,
        settCityCode: String,
        bankCardNo: String,
        bankName: String
    ) {
        setLoading(true)
        val map = ApiRequestBuilder.modifyMerchantBankCard(
            token,
            modifyType,
            settProvCode,
            settCityCode,
            bankCardNo,
            bankName
        )
        launch({
            val result = model.submitInfo(map["sign"] as Map<String, String>, map["body"] as RequestBody)
            setLoading(false)
            unionPay.value = Gson().fromJson(JsonUtils.toJson(result.resultData), UnionPayData::class.java)
        }, {
            setLoading(false)
            ToastUtil.log(it.message)
        })
    }

}
