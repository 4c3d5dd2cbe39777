/*
 * Checks for app updates, downloads the app with progress, and keeps cached city and
 * industry-category lists in step with server versions. Each call builds a request with
 * ApiRequestBuilder, takes its "sign" map and "body", and passes them to MainModel inside launch,
 * which has a success block and an error block. Update and download results reach observers
 * through the LiveData fields. City and category data go to the default KvStore instead.
 * isChangeCitysMCCData compares stored versions with the server's and calls getCitys or getMCC
 * when a list is stale or missing.
 */
package com.gallerel.qspay.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.api.ApiRequestBuilder
import app.api.AppConfig
import app.text.StringUtils
import app.util.JsonUtils
import app.util.ParameterizedTypeImpl
import com.gallerel.mybase.BaseViewModel
import app.media.KvStore
import com.gallerel.qspay.beans.BusinessCategoryBean
import com.gallerel.qspay.beans.CityMCCVersionData
import com.gallerel.qspay.beans.DownloadProcessBean
import com.gallerel.qspay.beans.JsonBean
import com.gallerel.qspay.beans.UpdateData
import com.gallerel.qspay.model.MainModel
import com.google.gson.Gson
import kotlinx.coroutines.delay
import okhttp3.RequestBody

class MainVM(private val model: MainModel) : BaseViewModel() {

    var updateData =  MutableLiveData<UpdateData>()
    val downloadProcess = MutableLiveData<DownloadProcessBean>()
    /**
     * Set to true only when the update request or its parsing throws in checkUpdate.
     */
    val updateFailed = MutableLiveData<Boolean>()

    /**
     * 检查更新
     */
    private fun checkUpdate(token: String) {
        val request = ApiRequestBuilder.queryAppConfig(token)
        launch({
            // The request map must hold "sign" and "body" entries. A missing entry or one of
            // another type makes these casts throw, which runs the error block.
            val sign = request["sign"] as Map<String, String>
            val body = request["body"] as RequestBody
            val res = model.checkUpdate(sign, body)
            val resStr = JsonUtils.toJson(res.resultData)
            // resultData is turned back into JSON so that Gson can map it onto UpdateData.
            updateData.value = Gson().fromJson(resStr, UpdateData::class.java)
        }, {
            updateFailed.value = true
        })
    }

    /**
     * Waits time milliseconds before checking. If the delayed block throws, the error block runs
     * the check at once, so a check is still made.
     */
    fun delayBack(token: String, time: Long) {
        launch( {
            delay(time)
            checkUpdate(token)
        }, {
            checkUpdate(token)
        })
    }

    fun downApp(context: Context, fileName: String, time: String) {
        launch( {
            model.downApp(context, fileName, time) {
                // Each progress value from the model is posted as it arrives.
                downloadProcess.value = it
            }
        }, {
            // On failure this posts a bean with zero progress and the exception message, or a
            // default text when the message is null.
            downloadProcess.value = DownloadProcessBean(
                0L, 0L, 0, it.message ?: "下载失败", false
            )
        })
    }

    /**
     * 拉取城市
     * token
     */
    private fun getCitys(token: String) {
        val request = ApiRequestBuilder.pingServer(token)
        launch( {
            val sign = request["sign"] as Map<String, String>
            val body = request["body"] as RequestBody
            val res = model.queryCitys(sign, body)
            val resStr = JsonUtils.toJson(res.resultData)
            val data: List<JsonBean?> = Gson().fromJson(resStr, ParameterizedTypeImpl(JsonBean::class.java))
            // The list is stored as fresh JSON of resultData under cityListKey.
            KvStore.getOrCreateInstance().getDefaultStore().encode(AppConfig.cityListKey(), JsonUtils.toJson(res.resultData))
        }, {
            // Clearing the city version makes the next isChangeCitysMCCData see an empty local
            // version, so it fetches the list again.
            KvStore.getOrCreateInstance().getDefaultStore().encode(AppConfig.cityVersionKey(), "")
        })
    }

    /**
     * 拉取行业
     * @param token
     */
    private fun getMCC(token: String) {
        val request = ApiRequestBuilder.pingServer(token)
        launch( {
            val sign = request["sign"] as Map<String, String>
            val body = request["body"] as RequestBody
            val res = model.queryMCC(sign, body)
            val resStr = JsonUtils.toJson(res.resultData)
            val data: List<BusinessCategoryBean?> = Gson().fromJson(resStr, ParameterizedTypeImpl(BusinessCategoryBean::class.java))
            KvStore.getOrCreateInstance().getDefaultStore().encode(AppConfig.mccListKey(), JsonUtils.toJson(res.resultData))
        }, {
            KvStore.getOrCreateInstance().getDefaultStore().encode(AppConfig.mccVersionKey(), "")
        })
    }


    /**
     * 城市行业版本判断
     * @param token  是否存在数据 以及数据是否最新
     */
    fun isChangeCitysMCCData(token: String) {
        val request = ApiRequestBuilder.pingServer(token)
        launch( {
            val sign = request["sign"] as Map<String, String>
            val body = request["body"] as RequestBody
            val res = model.isChangeCitysMCCData(sign, body)
            val resStr = JsonUtils.toJson(res.resultData)
            val versionData = Gson().fromJson(resStr, CityMCCVersionData::class.java)
            val localCityVersion = KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.cityVersionKey(), "") ?: ""
            val localMccVersion = KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.mccVersionKey(), "") ?: ""
            // The new version is saved before getCitys finishes. For example, with local "3" and
            // server "4", this saves "4" and fetches. If the fetch fails, getCitys clears the
            // version, so the fetch is retried later.
            if (StringUtils.isEmpty(localCityVersion) || localCityVersion != versionData.areaVersion) {
                KvStore.getOrCreateInstance().getDefaultStore().encode(AppConfig.cityVersionKey(), versionData.areaVersion)
                getCitys(token)
            } else {
                // When the versions match but no list is cached, the list is fetched anyway.
                val datas =
                    KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.cityListKey(), "") ?: ""
                if (StringUtils.isEmpty(datas)) {
                    getCitys(token)
                }
            }
            // The same version and empty-cache rules apply to the category list, checked
            // independently of the city result.
            if (StringUtils.isEmpty(localMccVersion) || localMccVersion != versionData.mccVersion) {
                KvStore.getOrCreateInstance().getDefaultStore().encode(AppConfig.mccVersionKey(), versionData.mccVersion)
                getMCC(token)
            } else {
                val datas =
                    KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.mccListKey(), "") ?: ""
                if (StringUtils.isEmpty(datas)) {
                    getMCC(token)
                }
            }
        }, {

        })
    }
}
