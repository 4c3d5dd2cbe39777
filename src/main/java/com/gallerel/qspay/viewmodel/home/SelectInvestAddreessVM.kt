/*
 * Sends a terminal's new province, city, street address and coordinates to the server and reports
 * the outcome through successLiveData. changeAddress builds a signed request map with
 * ApiRequestBuilder, then inside launch passes its "sign" headers and "body" to the model. The
 * loading flag is raised first and cleared in both the success and error lambdas.
 */
package com.gallerel.qspay.viewmodel.home

import androidx.lifecycle.MutableLiveData
import app.api.ApiRequestBuilder
import com.gallerel.mybase.BaseViewModel
import com.gallerel.qspay.model.home.SelectInvestAddreessModel
import app.util.ToastUtil
import okhttp3.RequestBody

class SelectInvestAddreessVM(private val model: SelectInvestAddreessModel) : BaseViewModel() {

    /**
     * True once model.changeAddress returns without throwing, false when the error lambda runs.
     */
    val successLiveData = MutableLiveData<Boolean>()

    fun changeAddress(token: String,
                      terminalCode: String,
                      // 省编号
                      provCode: String,
                      // 市编号
                      cityCode: String,
                      // 详细地址
                      terAddress: String,

                      terLat: String,
                      terLng: String
    ) {
        setLoading(true)
        // The map is built before launch, and only read inside the success lambda.
        val signBodyMap = ApiRequestBuilder.updateTerminalLocation(
                token = token,
                terminalCode = terminalCode,
                provCode = provCode,
                cityCode = cityCode,
                terAddress = terAddress,
                terLat = terLat,
                terLng = terLng)

        launch({
            @Suppress("UNCHECKED_CAST")
            val heads = signBodyMap["sign"] as Map<String, String>
            val body = signBodyMap["body"] as RequestBody
            model.changeAddress(heads, body)
            setLoading(false)
            successLiveData.value = true
        }, { e ->
            setLoading(false)
            successLiveData.value = false
            ToastUtil.log(e.message)
        })
    }
}
