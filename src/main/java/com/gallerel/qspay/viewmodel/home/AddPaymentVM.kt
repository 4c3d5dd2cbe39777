/*
 * Runs the terminal binding, terminal lookup and city data sync calls through AddPaymentModel and
 * publishes what comes back. Each method asks ApiRequestBuilder for a map holding a "sign" header
 * map and a "body" RequestBody, then runs the model call inside BaseViewModel.launch. Results go
 * either to the LiveData fields or to KvStore. The city list is cached in the special store:
 * isChangeCitysMCCData compares the stored version with the server's and calls getCitys when a
 * refresh is needed. That flow keeps the loading flag set until getCitys finishes.
 */
package com.gallerel.qspay.viewmodel.home

import androidx.lifecycle.MutableLiveData
import app.api.ApiRequestBuilder
import app.api.AppConfig
import app.media.KvStore
import app.text.StringUtils
import app.util.JsonUtils
import app.util.ToastUtil
import com.gallerel.mybase.BaseViewModel
import com.gallerel.qspay.beans.CityMCCVersionData
import com.gallerel.qspay.beans.QR2SNData
import com.gallerel.qspay.beans.YYSHData
import com.gallerel.qspay.model.home.AddPaymentModel
import com.google.gson.Gson
import okhttp3.RequestBody

class AddPaymentVM(
    private val model: AddPaymentModel
) : BaseViewModel() {

    /**
     * Set to true when the model call returns without throwing and false on any error; the
     * response content is never inspected.
     */
    val bindResult: MutableLiveData<Boolean> = MutableLiveData()
    val qr2snData: MutableLiveData<QR2SNData> = MutableLiveData()
    val yyshData: MutableLiveData<YYSHData> = MutableLiveData()
    /**
     * Only judgeShen writes here; the other methods send failures to ToastUtil.log instead.
     */
    val errorMessage: MutableLiveData<String> = MutableLiveData()

    fun bindPayment(
        token: String,
        snCode: String,
        provCode: String,
        cityCode: String,
        terAddress: String,
        terLat: String,
        terLng: String,
        terminalName: String,
    ) {
        // The request map is built before launch, so an exception thrown while building it leaves
        // bindPayment directly and never reaches the error callback.
        val result = ApiRequestBuilder.registerTerminal(
            token, snCode, provCode, cityCode, terAddress, terLat, terLng, terminalName
        )
        launch(
            block = {
                @Suppress("UNCHECKED_CAST")
                val sign = result["sign"] as Map<String, String>
                val body = result["body"] as RequestBody
                val resp = model.bindPayment(sign, body)
                bindResult.value = true
            },
            error = { _ ->
                bindResult.value = false
            })
    }

    /**
     * Called only from isChangeCitysMCCData, which has already set loading to true. This method
     * clears loading on both success and failure, and stores resultData as JSON under cityListKey.
     */
    private fun getCitys(token: String){
        val result = ApiRequestBuilder.pingServer(token)
        launch(
            block = {
                @Suppress("UNCHECKED_CAST")
                val sign = result["sign"] as Map<String, String>
                val body = result["body"] as RequestBody
                val resp = model.queryCitys(sign, body)
                val json = JsonUtils.toJson(resp.resultData)
                KvStore.getOrCreateInstance().getSpecialStore().encode(AppConfig.cityListKey(), json)
                setLoading(false)
            },
            error = { _ ->
                setLoading(false)
            })
    }

    fun isChangeCitysMCCData(token: String){
        setLoading(true)
        val result = ApiRequestBuilder.pingServer(token)
        launch(
            block = {
                @Suppress("UNCHECKED_CAST")
                val sign = result["sign"] as Map<String, String>
                val body = result["body"] as RequestBody
                val resp = model.isChangeCitysMCCData(sign, body)
                val json = JsonUtils.toJson(resp.resultData)
                val versionData = Gson().fromJson(json, CityMCCVersionData::class.java)
                val kv = KvStore.getOrCreateInstance().getSpecialStore()
                val version = kv.decodeString(AppConfig.cityVersionKey(), "")?: ""
                if(!StringUtils.isEmpty(version)
                    && version == versionData.areaVersion){
                    val cityJson = kv.decodeString(AppConfig.cityListKey(), "")
                    if(StringUtils.isEmpty(cityJson?:"")){
                        getCitys(token)
                    }else {
                        setLoading(false)
                    }
                }else {
                    // The list is cleared before the new version is stored. If getCitys then
                    // fails, the next check finds a matching version with an empty list and
                    // fetches again, so it never keeps stale cities.
                    kv.encode(AppConfig.cityListKey(), "")
                    kv.encode(AppConfig.cityVersionKey(), versionData.areaVersion)
                    getCitys(token)
                }
            },
            error = { e ->
                setLoading(false)
                ToastUtil.log(e.message.toString())
            })
    }

    fun judgeShen(token: String, snCode: String, operateType: String){
        val kv = KvStore.getOrCreateInstance().getDefaultStore()
        // A missing operator code becomes an empty string and is still sent with the request.
        val operatorCode = kv.decodeString(AppConfig.operatorKey())?: ""
        val result = ApiRequestBuilder.operateSn(token, snCode, operatorCode, operateType)
        launch(
            block = {
                @Suppress("UNCHECKED_CAST")
                val sign = result["sign"] as Map<String, String>
                val body = result["body"] as RequestBody
                val resp = model.judgeShen(sign, body)
                val json = JsonUtils.toJson(resp.resultData)
                val yy = Gson().fromJson(json, YYSHData::class.java)
                yyshData.value = yy
            },
            error = { e->
                errorMessage.value = e.message.toString()
            })
    }

    //查询终端信息
    fun queryData(token: String, snCode: String){
        // Loading is cleared before qr2snData is set, so observers see loading off by the time the
        // terminal data arrives.
        setLoading(true)
        val result = ApiRequestBuilder.querySnByQrCode(token, snCode)
        launch(
            block = {
                @Suppress("UNCHECKED_CAST")
                val sign = result["sign"] as Map<String, String>
                val body = result["body"] as RequestBody
                val resp = model.querySNData(sign, body)
                val json = resp.data.toString()
                val qr = Gson().fromJson(json, QR2SNData::class.java)
                setLoading(false)
                qr2snData.value = qr
            },
            error = { e ->
                setLoading(false)
                ToastUtil.log(e.message)
            })
    }

}
