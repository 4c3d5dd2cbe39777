/*
 * Fetches one page of batch draw records and publishes it through recordList. getList builds a
 * signed request from the token, page number and page size, calls the model inside launch and
 * parses response.data into a list of CTARecordBean. A failure whose message marks an empty result
 * becomes an empty list, and other failures are only logged.
 */
package com.gallerel.qspay.viewmodel.mine

import androidx.lifecycle.MutableLiveData
import app.api.ApiRequestBuilder
import com.gallerel.mybase.BaseViewModel
import com.gallerel.qspay.beans.CTARecordBean
import com.gallerel.qspay.model.mine.CTARecordModel
import com.google.gson.Gson
import app.util.ParameterizedTypeImpl
import app.util.ToastUtil
import okhttp3.RequestBody

class CTARecordVM(private val model: CTARecordModel):BaseViewModel() {
    /**
     * Each successful call replaces the whole list with the page just fetched; it does not add to
     * earlier pages.
     */
    var recordList = MutableLiveData<List<CTARecordBean>>()
    fun getList(token: String,currentPage:String,pageSize:String) {
        val requestBuilder = ApiRequestBuilder.queryBatchDrawList(
            token,currentPage,pageSize
        )
        launch({
            val response = model.queryData(
                requestBuilder["sign"] as Map<String, String>,
                requestBuilder["body"] as RequestBody
            )

            // response.data is turned into a string with toString before Gson parses it.
            val list: List<CTARecordBean> = Gson().fromJson(
                response.data.toString(),
                ParameterizedTypeImpl(CTARecordBean::class.java)
            )

            (recordList as MutableLiveData).value = list

        }, { throwable ->
            // An empty result arrives as an error with this message
            if (throwable.message == "custom_query_empty") {
                // Setting an empty list lets observers show no records instead of keeping an older
                // page.
                recordList.value = emptyList()
            } else {
                // recordList keeps its previous value for any other error.
                ToastUtil.log(throwable.message)
            }
        })
    }

}
