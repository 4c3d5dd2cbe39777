/*
 * Backs the store verification screen. Each public method builds a signed request with
 * ApiRequestBuilder, runs the matching StoreAuthenModel call inside launch, and reports the
 * outcome by setting one of the LiveData fields the screen observes. Every network method reads
 * the same two entries from the builder's map, a "sign" header map and a "body" RequestBody,
 * before calling the model. OCR and upload replies are turned from resultData back into JSON and
 * parsed into a typed bean, while the MCC reply is parsed from data as a list. On failure each
 * method sets a flag or an empty value instead of throwing, and most also log the message.
 */
package com.gallerel.qspay.viewmodel.home

import androidx.lifecycle.MutableLiveData
import app.api.ApiRequestBuilder
import com.gallerel.mybase.BaseViewModel
import com.gallerel.qspay.beans.IDOCRBackResultData
import com.gallerel.qspay.beans.IDOCRFrontResultData
import com.gallerel.qspay.beans.ImgUploadData
import com.gallerel.qspay.beans.LicenseOCRData
import com.gallerel.qspay.beans.MCCData
import com.gallerel.qspay.model.home.StoreAuthenModel
import com.google.gson.Gson
import kotlinx.coroutines.delay
import okhttp3.RequestBody
import app.util.JsonUtils
import app.util.ParameterizedTypeImpl
import app.util.ToastUtil

class StoreAuthenVM(private val model: StoreAuthenModel) : BaseViewModel() {

    var mccList = MutableLiveData<List<MCCData>>()
    var storeAuthenSuccess = MutableLiveData<Boolean>()
    var frontResult = MutableLiveData<IDOCRFrontResultData>()
    var backResult = MutableLiveData<IDOCRBackResultData>()
    /**
     * The failure flags frontFailed, backFailed, licenseFailed and uploadFailed are only ever set
     * to true in this class, so a second failure posts the same value again.
     */
    var frontFailed = MutableLiveData<Boolean>()
    var backFailed = MutableLiveData<Boolean>()

    var licenseFailed = MutableLiveData<Boolean>()
    var licenseResult = MutableLiveData<LicenseOCRData>()

    /**
     * Holds only the returned path and nothing tags which imgBizType it came from, so with several
     * uploads running the caller has to match results to requests itself.
     */
    var uploadedImgPath = MutableLiveData<String>()
    var uploadFailed = MutableLiveData<Boolean>()

    val delayedBack = MutableLiveData<Boolean>()

    /**
     * Sets delayedBack to true after time milliseconds. The failure handler sets the same value,
     * so the screen goes back either way.
     */
    fun delayBack2(time: Long) {
        launch({
            delay(time)
            delayedBack.value = true
        }, {
            // Go back even when the wait fails
            delayedBack.value = true
        })
    }

    fun getMCC(token: String) {
        val params = ApiRequestBuilder.queryMccByOrg(token, "1")
        launch({
            val sign = params["sign"] as Map<String, String>
            val body = params["body"] as RequestBody
            val result = model.queryMCC(sign, body)
            val response = result.data.toString()
            // ParameterizedTypeImpl supplies the List<MCCData> element type, which Gson cannot
            // infer from List alone.
            val list = Gson().fromJson<List<MCCData>>(response, ParameterizedTypeImpl(MCCData::class.java))
            mccList.value = list

        }, {
            // An empty list on failure means observers of mccList always get a non-null list from
            // this method.
            mccList.value = emptyList()
        })
    }

    fun scanIDCard(token: String, cardSide: String, imageUrl: String) {
        val params = ApiRequestBuilder.uploadIdCardImage(token, cardSide, imageUrl)
        launch({
            val sign = params["sign"] as Map<String, String>
            val body = params["body"] as RequestBody
            val result = model.ocrIDCard(sign, body)
            // Only FRONT and BACK are handled. Any other cardSide still sends the request but sets
            // no LiveData on success or failure.
            if (cardSide == "FRONT") {
                // Fields whose JSON names don't match the bean are left at their defaults by Gson.
                frontResult.value = Gson().fromJson<IDOCRFrontResultData>(JsonUtils.toJson(result.resultData), IDOCRFrontResultData::class.java)
            } else if (cardSide == "BACK") {
                backResult.value = Gson().fromJson<IDOCRBackResultData>(JsonUtils.toJson(result.resultData), IDOCRBackResultData::class.java)
            }
        }, {
            if (cardSide == "FRONT") {
                frontFailed.value = true
            } else if (cardSide == "BACK") {
                backFailed.value = true
            }
            ToastUtil.log(it.message)
        })
    }

    fun scanLicense(token: String, imageUrl: String) {
        val params = ApiRequestBuilder.uploadAvatarImage(token, imageUrl)
        launch({
            val sign = params["sign"] as Map<String, String>
            val body = params["body"] as RequestBody
            val result = model.ocrLicense(sign, body)
            licenseResult.value = Gson().fromJson<LicenseOCRData>(JsonUtils.toJson(result.resultData), LicenseOCRData::class.java)
        }, {
            licenseFailed.value = true
            ToastUtil.log(it.message)
        })
    }

    fun storeAuthenMy(
        token: String,
        ownerType: String,
        mccCode: String,
        businessLicenseNo: String,
        bizLicenseImg: String,
        bizDoorImg: String,
        bizPlaceImg: String,
        merShortName: String,
        actualManagerName: String
    ) {
        // Loading is switched on before the request is built, and both branches clear it before
        // setting storeAuthenSuccess, so the spinner is already gone when observers react.
        setLoading(true)

        val params = ApiRequestBuilder.submitMerchantApply(
            token,
            ownerType,
            mccCode,
            businessLicenseNo,
            bizLicenseImg,
            bizDoorImg,
            bizPlaceImg,
            merShortName,
            actualManagerName
        )

        launch({
            val sign = params["sign"] as Map<String, String>
            val body = params["body"] as RequestBody

            // The returned value is not read. Reaching the next line without an exception is what
            // counts as success.
            val result = model.applyAuthen(sign, body)
            setLoading(false)
            storeAuthenSuccess.value = true
        }, {
            setLoading(false)
            ToastUtil.log(it.message)
            storeAuthenSuccess.value = false
        })
    }

    /**
     * Same flow as storeAuthenMy but with the legal person's identity fields. licenseFimg,
     * licenseBimg and inDoorPimg may be null and are passed to the builder unchanged. Both methods
     * set storeAuthenSuccess, so an observer cannot tell which one produced a value.
     */
    fun storeAuthenOther(
        token: String,
        ownerType: String,
        mccCode: String,
        businessLicenseNo: String,
        bizLicenseImg: String,
        legalIdCardNo: String,
        legalPersonName: String,
        pidBeginDate: String,
        pidEndDate: String,
        licenseFimg: String?,
        licenseBimg: String?,
        bizDoorImg: String,
        bizPlaceImg: String,
        inDoorPimg: String?,
        merShortName: String,
        actualManagerName: String
    ) {
        setLoading(true)

        val params = ApiRequestBuilder.submitMerchantApplyFull(
            token,
            ownerType,
            mccCode,
            businessLicenseNo,
            bizLicenseImg,
            legalIdCardNo,
            legalPersonName,
            pidBeginDate,
            pidEndDate,
            licenseFimg,
            licenseBimg,
            bizDoorImg,
            bizPlaceImg,
            inDoorPimg,
            merShortName,
            actualManagerName
        )

        launch({
            val sign = params["sign"] as Map<String, String>
            val body = params["body"] as RequestBody

            val result = model.applyAuthen(sign, body)
            setLoading(false)
            storeAuthenSuccess.value = true

        }, {
            setLoading(false)
            ToastUtil.log(it.message)
            storeAuthenSuccess.value = false
        })
    }

    fun uploadImg(token: String, imgFileType: String, imgBizType: String, imgData: String, imgDigest: String) {

        val params = ApiRequestBuilder.uploadImageFile(token, imgFileType, imgBizType, imgData, imgDigest)

        launch({
            val sign = params["sign"] as Map<String, String>
            val body = params["body"] as RequestBody

            val result = model.uploadImg(sign, body)

            val resp = Gson().fromJson(JsonUtils.toJson(result.resultData), ImgUploadData::class.java)
            // Only dhImgPath from the parsed bean is published; the other fields of the reply are
            // dropped.
            uploadedImgPath.value = resp.dhImgPath
        }, {
            uploadFailed.value = true
            ToastUtil.log(it.message)
        })
    }
}
