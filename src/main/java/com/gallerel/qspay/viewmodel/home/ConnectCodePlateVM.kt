/*
 * Runs a screen that links QR code plates to devices: two methods send a link or unlink request,
 * and one queries the current link status. Each method turns on the loading indicator, builds a
 * signed request from the token and its arguments, and turns the indicator off on both success and
 * failure. On success, linking and unlinking show a toast and close the top activity. A successful
 * query publishes its parsed result through paymentConnect. Every failure shows the exception
 * message as a toast.
 */
package com.gallerel.qspay.viewmodel.home

import androidx.lifecycle.MutableLiveData
import app.api.ApiRequestBuilder
import com.gallerel.mybase.BaseViewModel
import com.gallerel.qspay.beans.PaymentConnectData
import com.gallerel.qspay.model.home.ConnectCodePlateModel
import com.google.gson.Gson
import app.util.ActivityStack
import app.util.ToastUtil
import okhttp3.RequestBody

class ConnectCodePlateVM(private val model: ConnectCodePlateModel) : BaseViewModel() {

     /**
      * Holds the latest query result and is set only on success, so a failed query leaves the
      * previous value in place.
      */
     val paymentConnect : MutableLiveData<PaymentConnectData> = MutableLiveData()


    /**
     * 绑定二维码与设备号
     *
     * @param qrCodeSn 二维码sn
     * @param deviceSn 设备号
     */
    fun addConnectYunAudio(token: String, qrCodeSn: String,deviceSn: String) {
        setLoading(true)
        val map = ApiRequestBuilder.bindQrCodeDevice(token, qrCodeSn, deviceSn)
        launch({
            val sign: Map<String, String> = map["sign"] as Map<String, String>
            val body: RequestBody = map["body"] as RequestBody
            val two = model.addConnect(sign, body)
            setLoading(false)
            // 操作成功
            ToastUtil.log("添加关联成功")
            // On success the screen closes. On failure it stays open.
            ActivityStack.finishTop()
        }, {
            setLoading(false)
            ToastUtil.log(it.message)
        })
    }


    /**
     * 解绑二维码与设备号
     * 即可取消关联
     * @param qrCodeSn 二维码sn
     * @param deviceSn 设备号
     */
    fun cancelConnectYunAudio(token: String, qrCodeSn: String,deviceSn: String) {

        setLoading(true)
        val map = ApiRequestBuilder.bindQrCodeDevice(token, qrCodeSn, deviceSn)
        launch({
            val sign: Map<String, String> = map["sign"] as Map<String, String>
            val body: RequestBody = map["body"] as RequestBody
            val two = model.cancelConnect(sign, body)
            setLoading(false)
            // 操作成功
            ToastUtil.log("取消关联成功")
            // As with adding, success closes the screen. An error only shows a toast.
            ActivityStack.finishTop()
        }, {
            setLoading(false)
            ToastUtil.log(it.message)
        })
    }


    /**
     * 查询关联状态
     * @param snCode 二维码sn
     * @param bindStatus 关联状态
     */
    fun queryData(token: String, snCode: String,bindStatus: String) {
        setLoading(true)
        val map = ApiRequestBuilder.queryAssociatedCodeCards(token, snCode, bindStatus)
        launch({
            val sign: Map<String, String> = map["sign"] as Map<String, String>
            val body: RequestBody = map["body"] as RequestBody
            val two = model.queryData(sign, body)
            // The response data is turned into a string and parsed again by Gson, so this step
            // works only when that string is JSON that fits PaymentConnectData.
            val jsonString = two.data.toString()
            val anotherObject = Gson().fromJson(jsonString, PaymentConnectData::class.java)
            setLoading(false)
            paymentConnect.value = anotherObject
        }, {
            setLoading(false)
            ToastUtil.log(it.message)
        })
    }
}
