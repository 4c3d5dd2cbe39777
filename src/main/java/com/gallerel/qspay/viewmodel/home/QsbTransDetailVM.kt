/*
 * Backs a transaction-detail screen with four server calls: load the transaction, apply for a
 * refund, look up the merchant's legal person and request a face token, and read the isSet flag.
 * Each call takes a map from ApiRequestBuilder holding a "sign" entry (request parameters) and a
 * "body" entry (the request body), runs it through launch with a success block and an error block,
 * and posts the parsed result into one of the LiveData fields. Loading is switched on before a
 * request and off in both blocks. queryMerchantInfo leaves loading on and hands off to getFaceId,
 * which switches it off.
 */
package com.gallerel.qspay.viewmodel.home

import androidx.lifecycle.MutableLiveData
import app.api.AppConfig
import app.api.ApiRequestBuilder
import app.device.CipherUtil
import app.device.Constants
import app.media.KvStore
import com.gallerel.mybase.BaseViewModel
import com.gallerel.mybase.retrofit.ReturnModel
import com.gallerel.mybase.retrofit.ReturnModelTwo
import com.gallerel.qspay.beans.FaceBackData
import com.gallerel.qspay.beans.MerchantInfoData
import com.gallerel.qspay.beans.RefundResultData
import com.gallerel.qspay.beans.TransactionDetailData
import com.gallerel.qspay.model.home.QsbTransDetailModel
import com.google.gson.Gson
import app.util.JsonParser
import app.util.JsonUtils
import app.util.ToastUtil
import okhttp3.RequestBody

/**
 * Screens observe the LiveData fields below, either directly or through the matching getters,
 * which return the same instances.
 */
class QsbTransDetailVM(val model: QsbTransDetailModel) : BaseViewModel() {
    val transactionDetail = MutableLiveData<TransactionDetailData>()
    /**
     * getFaceId posts here, with type set to "1".
     */
    var faceBackData: MutableLiveData<FaceBackData> = MutableLiveData()
    /**
     * Holds the isSet value as text, as read by queryHasPS.
     */
    var hasPsStatus: MutableLiveData<String> = MutableLiveData()

    // Refund 相关 LiveData
    var refundResult: MutableLiveData<RefundResultData> = MutableLiveData()

    /**
     * Only applyRefund's error block writes here; the other calls only log their errors.
     */
    var errorMessage: MutableLiveData<String> = MutableLiveData()

    fun getTransactionDetailLiveData(): MutableLiveData<TransactionDetailData> {
        return transactionDetail
    }

    fun getFaceBackLiveData(): MutableLiveData<FaceBackData> {
        return faceBackData
    }

    fun getHasPsStatusLiveData(): MutableLiveData<String> {
        return hasPsStatus
    }

    /**
     * 独立的"退款结果" LiveData
     */
    fun getRefundResultLiveData(): MutableLiveData<RefundResultData> = refundResult

    /**
     * 申请退款失败时的错误提示 LiveData
     */
    fun getErrorMessageLiveData(): MutableLiveData<String> = errorMessage

    /**
     * 1. 获取交易详情
     */
    fun getData(token: String, payOrderId: String) {
        setLoading(true)
        val reqMap = ApiRequestBuilder.queryTransDetail(token, payOrderId)
        launch({
            val sign = reqMap["sign"] as Map<String,String>
            val body = reqMap["body"] as RequestBody
            val result: ReturnModelTwo = model.getResult(params = sign,body = body)
            // The response data is turned into a string with toString() and then parsed by Gson,
            // so the string form of data must be JSON matching TransactionDetailData.
            val json = result.data.toString()
            val details: TransactionDetailData = Gson().fromJson(json, TransactionDetailData::class.java)
            transactionDetail.value = details
            setLoading(false)
        }, {
            setLoading(false)
            ToastUtil.log(it.message.toString())
        })
    }

    /**
     * 2. 申请退款
     */
    fun applyRefund(token: String, payOrderId: String, returnAmount: String, remark: String, secretNum: String) {
        setLoading(true)
        val reqMap = ApiRequestBuilder.refundOrder(token, payOrderId, returnAmount, remark, secretNum)
        launch({
            val sign = reqMap["sign"] as Map<String,String>
            val body = reqMap["body"] as RequestBody
            val result = model.applyRefund(params = sign,body = body)

            val json = result.data.toString()
            val ef: RefundResultData = Gson().fromJson(json, RefundResultData::class.java)

            // Loading is cleared before the result is posted, so observers of refundResult already
            // see loading switched off.
            setLoading(false)

            // 把返回结果写回 VM 的 refundResult
            getRefundResultLiveData().value = ef
        }, {
            setLoading(false)
            // The failure message goes to errorMessage before it is logged, so the screen can show
            // it.
            getErrorMessageLiveData().value = it.message.toString()
            ToastUtil.log(it.message.toString())
        })
    }

    /**
     * 查询商户法人信息，再用其身份证号、姓名和照片获取人脸 token
     */

    fun queryMerchantInfo(token: String){
        setLoading(true)
        val maps = ApiRequestBuilder.queryMerInfoForApp(token)
        launch({
            val sign = maps["sign"] as Map<String,String>
            val body = maps["body"] as RequestBody
            // The right-hand side still calls the property model. From here on in this block,
            // model names the response.
            val model = model.queryMerchantInfo(sign,body)
            val json = model.data.toString()
            val data = Gson().fromJson(json, MerchantInfoData::class.java)
            // The legal person's ID number and name arrive encrypted and are decrypted with
            // Constants.getPrimaryKey() before being sent on.
            val idCode = CipherUtil.decrypt(Constants.getPrimaryKey(), data.legalIdcardNo)
            val name = CipherUtil.decrypt(Constants.getPrimaryKey(), data.legalPersonName)
            val img = data.merchantAdditional.crpAboveImg
            // Loading is not cleared here. getFaceId clears it when it finishes. If this block
            // fails before this line, the error block below clears it instead.
            getFaceId(token,idCode,name,img)

        },{
            setLoading(false)
            ToastUtil.log(it.message.toString())
        })
    }

    /**
     * 3. 获取人脸 token
     */
    fun getFaceId(
        token: String,
        card: String,
        name: String,
        base64Img: String
    ) {
        // getFaceId does not switch loading on itself. It relies on the caller having done so, as
        // queryMerchantInfo does.
        val reqMap = ApiRequestBuilder.uploadLegalPerson(token,card,name,base64Img)
        launch({
            val sign = reqMap["sign"] as Map<String,String>
            val body = reqMap["body"] as RequestBody
            val faceModel: ReturnModel = model.getRLFaceId(sign,body)
            // resultData is serialised with JsonUtils.toJson rather than toString(), and Gson then
            // reads that JSON back into FaceBackData.
            val json = JsonUtils.toJson(faceModel.resultData)
            val data: FaceBackData = Gson().fromJson(json, FaceBackData::class.java)
            data.type = "1"
            setLoading(false)
            faceBackData.value = data
        }, {
            setLoading(false)
            ToastUtil.log(it.message.toString())
        })
    }

    /**
     * 查询 isSet 状态
     */
    fun queryHasPS(token:String){
        setLoading(true)
        // The stored merchant code goes as merchantCode, "" when none is stored.
        val merchantCode = KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.getMerchantCodeKey(), "") ?: ""
        val requestMap = ApiRequestBuilder.queryOrgMerchant(token,merchantCode)
        launch({
            val sign = requestMap["sign"] as Map<String,String>
            val body = requestMap["body"] as RequestBody

            // As in queryMerchantInfo, this local model shadows the property for the rest of the
            // block.
            val model = model.getISPS(sign,body)
            val jsonTree = JsonParser.parseTree(JsonUtils.toJson(model.resultData))
            // Only the isSet field of the serialised resultData is read. The rest of the response
            // is ignored.
            val isSet = jsonTree.findValue("isSet").asText()
            setLoading(false)
            getHasPsStatusLiveData().value = isSet
        },{
            setLoading(false)
            ToastUtil.log(it.message.toString())
        })
    }
}
