/*
 * Fetches a merchant coupon by its code and publishes the parsed coupon, or the failure message,
 * through two LiveData fields. queryData builds the request, then sends it through the model
 * inside launch and converts the reply's data with Gson.
 */
package com.gallerel.qspay.viewmodel.mine

import androidx.lifecycle.MutableLiveData
import app.api.ApiRequestBuilder
import com.gallerel.mybase.BaseViewModel
import com.gallerel.qspay.beans.CouponData
import com.gallerel.qspay.model.mine.CoupobModel
import com.google.gson.Gson
import okhttp3.RequestBody

class CoupobVM(private val model: CoupobModel) : BaseViewModel(){
    val couponData = MutableLiveData<CouponData>()
    val errorMessage = MutableLiveData<String>()
    fun queryData(token: String, couponCode: String){
        val bodyMap=ApiRequestBuilder.queryMerchantCoupon(token, couponCode)

        launch({
            // Both casts are unchecked, so a missing or differently typed sign or body entry
            // throws right here.
            val sign = bodyMap["sign"] as MutableMap<String,String>
            val body = bodyMap["body"] as RequestBody
            val returnModel = model.getData(sign, body)
            val data = returnModel.data.toString()
            val resultData = Gson().fromJson<CouponData>(data, CouponData::class.java)
            couponData.value = resultData
        }, {
            // The second block receives the failure, and only its message text is kept.
            errorMessage.value = it.message
        })
    }
}
