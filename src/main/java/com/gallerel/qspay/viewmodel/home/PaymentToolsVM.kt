/*
 * Loads the merchant's terminal list and the QR code for one chosen serial number from the server,
 * and saves a bitmap through the model, publishing each outcome in its own LiveData. Each request
 * map comes from ApiRequestBuilder and is handed to the model inside launch, whose first block
 * handles success and second block gets the error. Loading is switched on before each call and off
 * in both blocks. A failed terminal query fills messageText, while QR and save failures are only
 * logged, with saveResult set to false.
 */
package com.gallerel.qspay.viewmodel.home

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import app.api.ApiRequestBuilder
import app.util.AppContextHolder
import com.gallerel.mybase.BaseViewModel
import com.gallerel.qspay.beans.MerchantMachinesData
import com.gallerel.qspay.beans.PaymentQRCodeData
import com.gallerel.qspay.model.home.PaymentToolsModel
import com.google.gson.Gson
import app.util.ToastUtil
import okhttp3.RequestBody

/**
 * @description 功能描述：支付工具 - ViewModel
 */
class PaymentToolsVM(private val model: PaymentToolsModel) : BaseViewModel() {

    /** 机具列表 */
    val merchantMachines = MutableLiveData<MerchantMachinesData>()

    fun queryData(token: String) {
        setLoading(true)
        val map = ApiRequestBuilder.queryTerminalInfo(token)
        launch(
            {
                // The casts expect the builder's map to hold a header map under "sign" and a
                // RequestBody under "body"; the same pattern is used for the QR request.
                val result = model.queryData(
                    map["sign"] as Map<String, String>, map["body"] as RequestBody
                )
                result.data.toString()
                // The response payload is turned back into a JSON string so Gson can map it onto
                // MerchantMachinesData.
                val data = Gson().fromJson(
                    result.data.toString(),
                    MerchantMachinesData::class.java
                )
                setLoading(false)
                // The observer only gets the new list after loading has been cleared.
                merchantMachines.value = data
            },
            {
                setLoading(false)
                // The screen's observer closes its loading dialog and shows the message.
                messageText.value = it.message ?: ""
            }
        )
    }

    // ----------------------------------------------------------------------------------------------------

    /** 当前选中的sn码 获取二维码信息成功 */
    val qrCodeData = MutableLiveData<PaymentQRCodeData>()

    fun queryQRCodeData(token: String, snCode: String) {
        setLoading(true)
        val map = ApiRequestBuilder.queryQrCodeUrl(token, snCode)
        launch(
            {
                val result = model.queryData(
                    map["sign"] as Map<String, String>, map["body"] as RequestBody
                )
                result.data.toString()
                val data = Gson().fromJson(result.data.toString(), PaymentQRCodeData::class.java)
                setLoading(false)
                // The requested serial number is copied onto the parsed object, so the observer
                // can tell which selection this QR data belongs to.
                data.snCode = snCode
                qrCodeData.value = data
            },
            {
                setLoading(false)
                // A failed QR request leaves qrCodeData unchanged and shows nothing through
                // messageText.
                ToastUtil.log(it.message)
            }
        )
    }

    // ----------------------------------------------------------------------------------------------------

    val messageText = MutableLiveData<String>()

    // ----------------------------------------------------------------------------------------------------

    /** 保存图片的结果 */
    val saveResult = MutableLiveData<Boolean>()

    fun saveBitmap(bitmap: Bitmap) {
        setLoading(true)
        launch(
            {
                val result = model.savePhoto(AppContextHolder.context, bitmap)
                // The string returned by savePhoto is only logged; observers see true whatever
                // text it holds.
                saveResult.value = true
                setLoading(false)
                ToastUtil.log(result)
            },
            {
                saveResult.value = false
                setLoading(false)
                ToastUtil.log(it.message)
            }
        )
    }
}
