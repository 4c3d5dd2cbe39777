/*
 * Checks a payment password for a refund order. The password is hashed with SM3, combined with the
 * key read from KvStore and the order number into a signed request, and sent through the model.
 * Success shows a toast and posts true to resultLiveData; failure only logs the message.
 */
package com.gallerel.qspay.viewmodel.mine

import androidx.lifecycle.MutableLiveData
import app.api.ApiRequestBuilder
import app.api.AppConfig
import app.media.KvStore
import cn.hutool.crypto.SmUtil
import com.gallerel.mybase.BaseViewModel
import com.gallerel.qspay.model.mine.SetRefundPSModel
import app.util.ToastUtil
import okhttp3.RequestBody

class SetRefundPSVM(private val model: SetRefundPSModel):BaseViewModel() {
    val resultLiveData = MutableLiveData<Boolean>()
    fun setRefundPS(token:String,payPwd:String,orderNo:String){
        setLoading(true)
        // A missing stored key becomes an empty string instead of null.
        val secretKey =
            KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.storeKey()) ?: ""
        val inputMap = ApiRequestBuilder.verifyPayPassword(token,SmUtil.sm3(payPwd),secretKey,orderNo)
        launch(
            {
                model.setRefundPS(inputMap["sign"] as Map<String, String>, inputMap["body"] as RequestBody)
                setLoading(false)
                ToastUtil.log("设置成功")
                resultLiveData.value = true
            },{
                // resultLiveData is not set here, so observers only ever receive true.
                setLoading(false)
                ToastUtil.log(it.message.toString())
            })
    }
}
