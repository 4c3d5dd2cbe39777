/*
 * Drives the ID-card completion screen: it fetches upload credentials, runs OCR on each side of
 * the card and submits both images, publishing every outcome to LiveData the view observes. Each
 * request is built by ApiRequestBuilder as a map whose "sign" entry and "body" entry are passed to
 * CompleteIdCardModel. Typed results come from converting resultData to JSON and parsing it back
 * with Gson. Failures surface as flags or placeholder beans, not exceptions, and delayBack2 is a
 * separate timer.
 */
package com.gallerel.qspay.viewmodel.home

import androidx.lifecycle.MutableLiveData
import app.api.ApiRequestBuilder
import com.gallerel.mybase.BaseViewModel
import com.gallerel.qspay.beans.IDOCRBackResultData
import com.gallerel.qspay.beans.IDOCRFrontResultData
import com.gallerel.qspay.beans.OssParamsData
import com.gallerel.qspay.model.home.CompleteIdCardModel
import com.google.gson.Gson
import kotlinx.coroutines.delay
import app.util.JsonUtils
import app.util.ToastUtil
import okhttp3.RequestBody

class CompleteIdCardVM(private val model: CompleteIdCardModel): BaseViewModel() {
    val frontResult = MutableLiveData<IDOCRFrontResultData>()
    val backResult = MutableLiveData<IDOCRBackResultData>()
    val frontError = MutableLiveData<Boolean>()
    val backError = MutableLiveData<Boolean>()
    val updateDone = MutableLiveData<Boolean>()
    val ossParamsResult = MutableLiveData<OssParamsData>()
    val backTimeout = MutableLiveData<Boolean>()

    /**
     * backTimeout becomes true both after the wait and in the error path, so observers see true
     * either way; for example, 3000 sets it about three seconds later.
     */
    fun delayBack2(time : Long) {
        launch(block = {
            delay(time)
            backTimeout.value = true
        }, error = {
            backTimeout.value = true
        })
    }

    /**
     * 获取oss上传凭证
     *
     * @param token
     * @param filePath
     * @param type
     */
    fun getOssParams(token : String, filePath : String, type: Int) {
        val request = ApiRequestBuilder.queryInChannelInfo(
            token
        )

        // filePath and type are never sent to the server; they are copied onto the parsed bean so
        // the observer knows which upload the credentials belong to. On failure it gets a bean of
        // empty strings carrying the error message and the same type.
        launch(block = {
            val sign = request["sign"] as Map<String, String>
            val body = request["body"] as RequestBody

            val r = model.getOssParams(sign, body)
            val json = JsonUtils.toJson(r.resultData)
            val data = Gson().fromJson(json, OssParamsData::class.java)
            data.path = filePath
            data.type = type
            ossParamsResult.value = data
        }, error = {
            ossParamsResult.value = OssParamsData("", "", "", "",
                "", "", "", "", it.message ?: "", type)
        })
    }

    /**
     * 获取身份证OCR
     *
     * @param token 登录token
     * @param cardSide 卡片正反面 FRONT BACK
     * @param imageUrl 图片url
     */
    fun scanIDCard(token : String, cardSide : String, imageUrl: String) {
        val request = ApiRequestBuilder.uploadIdCardImage(
            token, cardSide, imageUrl
        )

        // cardSide must be exactly "FRONT" or "BACK"; any other value still makes the request but
        // publishes nothing, apart from the logged message on failure.
        launch(block = {
            val sign = request["sign"] as Map<String, String>
            val body = request["body"] as RequestBody

            val r = model.ocrIDCard(sign, body)

            when(cardSide) {
                "FRONT" -> {
                    // The JSON round trip turns the untyped resultData into the typed front-side
                    // bean.
                    val json = JsonUtils.toJson(r.resultData)
                    frontResult.value = Gson().fromJson(json, IDOCRFrontResultData::class.java)
                }
                "BACK" -> {
                    val json = JsonUtils.toJson(r.resultData)
                    backResult.value = Gson().fromJson(json, IDOCRBackResultData::class.java)
                }
            }
        }, error = {
            if (cardSide == "FRONT") {
                // Each side has its own error flag, so a failed back scan leaves the front result
                // untouched.
                frontError.value = true
            }
            if(cardSide == "BACK") {
                backError.value = true
            }

            ToastUtil.log(it.message)
        })
    }

    /**
     * 完善信息
     *
     * @param token
     * @param crpAboveImg 正面照
     * @param crpBelowImg 反面照
     */
    fun updateInfo(token: String, crpAboveImg : String, crpBelowImg : String) {
        // Loading is switched on before the request and cleared in both the success and the error
        // branch, so the indicator never stays on after the call finishes.
        setLoading(true)
        val request = ApiRequestBuilder.uploadLegalPersonImages(
            token, crpAboveImg, crpBelowImg
        )

        // The response r is not read; success is signalled only by updateDone becoming true,
        // failure by false.
        launch(block = {
            val sign = request["sign"] as Map<String, String>
            val body = request["body"] as RequestBody

            val r = model.updateInfo(sign, body)
            setLoading(false)
            updateDone.value = true
        }, error = {
            setLoading(false)
            updateDone.value = false
            ToastUtil.log(it.message.toString())
        })
    }


}
