/*
 * Backs a settings screen with coroutine-launched network calls, each built as a signed request by
 * ApiRequestBuilder and sent through SettingModel. Merchant lookup chains into the private face-id
 * request, so one loading indicator spans both calls and only the second publishes faceBackData.
 */
package com.gallerel.qspay.viewmodel.mine

import androidx.lifecycle.MutableLiveData
import app.api.ApiRequestBuilder
import app.device.CipherUtil
import app.device.Constants
import com.gallerel.mybase.BaseViewModel
import com.gallerel.qspay.beans.CancellationInfoData
import com.gallerel.qspay.beans.FaceBackData
import com.gallerel.qspay.beans.MerchantInfoData
import com.gallerel.qspay.model.mine.SettingModel
import com.google.gson.Gson
import app.util.ActivityStack
import app.util.JsonUtils
import app.util.ToastUtil
import okhttp3.RequestBody

class SettingVM(private val settingModel: SettingModel) : BaseViewModel() {

    val cancellationInfo = MutableLiveData<CancellationInfoData>()

    var faceBackData = MutableLiveData<FaceBackData>()


    fun fetchCancellationInfo(token: String) {
        var request = ApiRequestBuilder.pingServer(token)
        setLoading(true)
        launch({
            val bean = settingModel.cancelInfo(
                request["sign"] as Map<String, String>,
                request["body"] as RequestBody
            ).resultData
            // The untyped resultData is serialized back to JSON and re-parsed so Gson can map it
            // onto CancellationInfoData.
            val resultJson = JsonUtils.toJson(bean)
            val cancellationInfoData =
                Gson().fromJson(resultJson, CancellationInfoData::class.java)
            setLoading(false)
            cancellationInfo.value = cancellationInfoData
        }, {
            setLoading(false)
            ToastUtil.log(it.message)
        })
    }

    /**
     * The server response is ignored; reaching the next line after the feedback call returns is
     * taken as success.
     */
    fun submitFeedback(token: String,feedBackInfo:String){
        setLoading(true)
        val request = ApiRequestBuilder.submitFeedback(
            token,feedBackInfo
        )

        launch({
            settingModel.feedback(
                request["sign"] as Map<String, String>,
                request["body"] as RequestBody
            )

            setLoading(false)
            ToastUtil.log("提交成功，感谢您的反馈")
            // Closes the feedback screen once the feedback has been accepted.
            ActivityStack.finishTop()
        }, {
            setLoading(false)
            ToastUtil.log(it.message)
        })
    }

    //获取人脸FaceId
    private fun getFaceId(token:String, id:String, name:String, idCardBase64:String){
        val request = ApiRequestBuilder.uploadLegalPerson(
            token, id, name, idCardBase64
        )


        launch({
            val resultData = settingModel.getRLFaceId(
                request["sign"] as Map<String, String>,
                request["body"] as RequestBody
            ).resultData


            val json = JsonUtils.toJson(resultData)


            val bean = Gson().fromJson(json, FaceBackData::class.java)
            // Observers receive the bean with type forced to "1", whatever the server sent.
            bean.type = "1"
            setLoading(false)
            faceBackData.value = bean
        }, {
            setLoading(false)
            ToastUtil.log(it.message.toString())
        })
    }

    /**
     * Loading stays on after this request succeeds, because the chained getFaceId call is the one
     * that switches it off.
     */
    fun queryMerchantInfo(token: String){
        setLoading(true)
        val request = ApiRequestBuilder.queryMerInfoForApp(
            token
        )
        launch({
            // Unlike the other calls here, this reads the data field, stringified, rather than
            // resultData.
            val resultData = settingModel.queryMerchantInfo(
                request["sign"] as Map<String, String>,
                request["body"] as RequestBody
            ).data.toString()
            val bean = Gson().fromJson(resultData, MerchantInfoData::class.java)
            // The legal person's ID number and name arrive encrypted and are decrypted with
            // Constants.getPrimaryKey before reaching getFaceId.
            val idCardNo = CipherUtil.decrypt(Constants.getPrimaryKey(), bean.legalIdcardNo)
            val name = CipherUtil.decrypt(Constants.getPrimaryKey(), bean.legalPersonName)
            getFaceId(token,idCardNo,name,bean.merchantAdditional.crpAboveImg)
        }, {
            setLoading(false)
            ToastUtil.log(it.message.toString())
        })
    }

}
