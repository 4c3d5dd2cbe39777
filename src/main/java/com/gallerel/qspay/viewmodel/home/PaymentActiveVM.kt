/*
 * Runs the withdrawal, merchant-info and reach-detail requests for a payment screen, each built
 * the same way. ApiRequestBuilder yields a map whose "sign" entry is the header map and whose
 * "body" entry is the RequestBody. The model call runs inside launch, and its result goes to
 * LiveData. Every method turns loading on before the request and off in both the success and error
 * blocks. Errors are logged through ToastUtil, and only applyWithdrawal also sets failed.
 */
package com.gallerel.qspay.viewmodel.home

import androidx.lifecycle.MutableLiveData
import app.api.ApiRequestBuilder
import app.api.AppConfig
import com.gallerel.mybase.BaseViewModel
import app.media.KvStore
import com.gallerel.qspay.beans.MerchantInfoData
import com.gallerel.qspay.beans.PaymentActiveData
import com.gallerel.qspay.model.home.PaymentActiveModel
import com.google.gson.Gson
import okhttp3.RequestBody
import app.text.StringUtils
import app.util.JsonParser
import app.util.JsonUtils
import app.util.ToastUtil

class PaymentActiveVM(private val model: PaymentActiveModel) : BaseViewModel() {

    //下发结果liveData
    val paymentActiveData = MutableLiveData<PaymentActiveData>()
    val withdrawalSuccess = MutableLiveData<Boolean>()
    val failed = MutableLiveData<Boolean>()
    val merchantInfo = MutableLiveData<MerchantInfoData>()

    /**
     * 申请提现
     */
    fun applyWithdrawal(token: String, reachId: String) {

        setLoading(true)
        val map = ApiRequestBuilder.queryReachDetail(token, reachId)
        launch({
            val map1 = map["sign"] as Map<String, String>
            val body1 = map["body"] as RequestBody
            val netWorkModel1 = model.applyWithdrawal(map1, body1)

            // Serializes resultData back to JSON and searches the parsed tree for the
            // confirmStatus field.
            val confirmStatus = JsonParser.parseTree(JsonUtils.toJson(netWorkModel1.resultData))
                .findValue("confirmStatus").asText()

            setLoading(false)
            // Only the status "S" counts as accepted. Any other value logs a failure message but
            // leaves both withdrawalSuccess and failed unset, so observers see no change.
            if (StringUtils.isNotEmpty(confirmStatus) && confirmStatus == "S") {
                withdrawalSuccess.value = true
            } else {
                ToastUtil.log("提现受理失败")
            }
        }) {
            setLoading(false)
            failed.value = true
            ToastUtil.log(it.message.toString())
        }
    }

    /**
     * Reads the stored merchant code and publishes the parsed MerchantInfoData to merchantInfo; on
     * failure it only logs.
     */
    fun queryBankInfo(token: String) {
        setLoading(true)
        // A missing stored value is sent as an empty merchant code instead of stopping the query.
        val merchantCode = KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.getMerchantCodeKey(), "") ?: ""
        val map = ApiRequestBuilder.queryMerchantByOrg(token, merchantCode)
        launch({
            val map1 = map["sign"] as Map<String, String>
            val body1 = map["body"] as RequestBody
            val netWorkModel = model.queryMerchantInfo(map1, body1)
            val json = JsonUtils.toJson(netWorkModel.resultData)
            val gson = Gson()
            val merchantInfoData =
                gson.fromJson(json, MerchantInfoData::class.java)

            merchantInfo.value = merchantInfoData
            setLoading(false)

        }) {
            setLoading(false)
            ToastUtil.log(it.message.toString())
        }

    }

    fun queryData(token: String, terminalCode: String) {
        setLoading(true)
        val map = ApiRequestBuilder.queryMerchantReachDetail(token, terminalCode)
        launch({
            val map1 = map["sign"] as Map<String, String>
            val body1 = map["body"] as RequestBody
            val netWorkModel = model.queryData(map1, body1)
            // Unlike the other queries, this parses the toString output of netWorkModel.data, not
            // resultData, into a single PaymentActiveData.
            val resultData = netWorkModel.data.toString()
            val gson = Gson()
            val list = gson.fromJson<PaymentActiveData>(resultData, PaymentActiveData::class.java)
            setLoading(false)
            paymentActiveData.value = list
        }) {
            setLoading(false)
            ToastUtil.log(it.message)
        }
    }

}
