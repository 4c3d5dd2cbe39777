/*
 * Loads a paged message list and updates a message's status through MessageModel. Each request map
 * from ApiRequestBuilder holds a "sign" header map and a "body" RequestBody, and each call runs
 * inside launch. getMsgData turns resultData back into JSON and parses it as a List of MessageData
 * into messages. On error, messages gets an empty list, so observers still receive a value.
 */
package com.gallerel.qspay.viewmodel.home

import androidx.lifecycle.MutableLiveData
import app.api.ApiRequestBuilder
import com.gallerel.mybase.BaseViewModel
import com.gallerel.qspay.beans.MessageData
import com.gallerel.qspay.model.home.MessageModel
import com.google.gson.Gson
import okhttp3.RequestBody
import app.util.JsonUtils
import app.util.ParameterizedTypeImpl

class MessageVM(private val model: MessageModel) : BaseViewModel() {

    val messages = MutableLiveData<List<MessageData>>()

    /**
     * The result of changeStatus is discarded and the error block is empty, so a failure here is
     * silent and nothing is published.
     */
    fun changeMsgStatus(token: String, messageId: String) {
        val map = ApiRequestBuilder.queryMessageDetail(token, messageId)
        launch({
            val map1 = map["sign"] as Map<String, String>
            val body1 = map["body"] as RequestBody
            model.changeStatus(map1, body1)
        }) {

        }
    }

    fun getMsgData(token: String, page: String, pageSize: String){
        val map = ApiRequestBuilder.queryPagedList(token, page, pageSize)
        launch({
            val map1 = map["sign"] as Map<String, String>
            val body1 = map["body"] as RequestBody
            val netWorkModel = model.getData(map1, body1)
            val resultData1 = netWorkModel.resultData
            val resultData = JsonUtils.toJson(resultData1)
            val gson = Gson()
            val resultList: List<MessageData> =
                gson.fromJson<List<MessageData>>(resultData, ParameterizedTypeImpl( MessageData::class.java))
            messages.value = resultList
        }) {
            messages.value = listOf()
        }
    }

}
