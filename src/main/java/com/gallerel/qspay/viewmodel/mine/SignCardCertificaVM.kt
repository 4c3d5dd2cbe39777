/*
 * Backs a credit-card binding screen by holding form fields and button state as LiveData and
 * publishing results from the SignCardCertificaModel calls: merchant lookup, card OCR, upload
 * parameters, bind request and code verification. Each network method asks ApiRequestBuilder for a
 * map and passes its "sign" map and "body" RequestBody to the model inside launch. It then turns
 * resultData back into JSON and parses it with Gson into a bean. The bind and confirm calls set
 * loading before the request and clear it on both success and failure. One shared 60-second timer
 * drives the verification-code button.
 */
package com.gallerel.qspay.viewmodel.mine

import android.graphics.Color
import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import com.gallerel.mybase.BaseViewModel
import app.media.KvStore
import com.gallerel.qspay.beans.BankOcrReaultData
import com.gallerel.qspay.beans.CreditCardApplySignConfirmDdata
import com.gallerel.qspay.beans.CreditCardApplySignData
import com.gallerel.qspay.beans.MerchantInfoData
import com.gallerel.qspay.beans.OssParamsData
import com.gallerel.qspay.model.home.SignCardCertificaModel
import com.google.gson.Gson
import app.util.JsonUtils
import app.util.ToastUtil
import app.api.AppConfig
import app.api.ApiRequestBuilder
import kotlinx.coroutines.delay
import okhttp3.RequestBody

class SignCardCertificaVM(private var model: SignCardCertificaModel) :
    BaseViewModel() {
    var codeButtonText = MutableLiveData<String>()
    var codeEnabled = MutableLiveData<Int>() // 0 disable , 1 enable
    var codeTextColor = MutableLiveData<Int>()
    var bankCardNo = MutableLiveData<String>()
    var expDtHint = MutableLiveData<String>()
    var cvv2 = MutableLiveData<String>()
    var mobilePhone = MutableLiveData<String>()
    var expDt = MutableLiveData<String>()
    var agreementChecked = MutableLiveData<Boolean>()
    val merchantInfo = MutableLiveData<MerchantInfoData>()
    val applySignData = MutableLiveData<CreditCardApplySignData>()
    val signConfirmData = MutableLiveData<CreditCardApplySignConfirmDdata>()
    var requestFailed = MutableLiveData<Boolean>()
    var bankOcrResult = MutableLiveData<BankOcrReaultData>()
    var ossParams = MutableLiveData<OssParamsData>()
    /**
     * Built lazily on first use, it runs 60 s with 1 s ticks. Each tick disables and greys the
     * code button and shows whole seconds left, so 45000 ms gives "45s后重新获取". onFinish re-enables
     * the button in orange with resend text.
     */
    private val countDownTimer by lazy {
        object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                codeEnabled.value = 0
                codeTextColor.value = Color.parseColor("#9092A5")
                codeButtonText.value = "${millisUntilFinished / 1000}s后重新获取"
            }

            override fun onFinish() {
                codeEnabled.value = 1
                codeButtonText.value = "重新发送"
                codeTextColor.value = Color.parseColor("#FF7C03")
                // 倒计时结束
            }
        }
    }
    /**
     * Set to true by delayBack2 after its wait, and also if that wait fails.
     */
    val delayBackFinished = MutableLiveData<Boolean>()

    /**
     * Text fields start as empty strings, not null, so startCodeCountDown sees a length of 0 until
     * the user types.
     */
    init {
        codeButtonText.value = "获取验证码"
        codeEnabled.value = 1
        codeTextColor.value = Color.parseColor("#9092A5")
        bankCardNo.value = ""
        expDtHint.value = "请选择卡片有效期 MM/YY"
        cvv2.value = ""
        mobilePhone.value = ""
        expDt.value = ""
        agreementChecked.value = false
    }

    fun queryUserInfo(token: String) {
        // The merchant code comes from the default KvStore. The "" default and the ?: "" fallback
        // mean orgId is never null, though it may be empty.
        val orgId = KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.getMerchantCodeKey(), "") ?: ""
        val param = ApiRequestBuilder.queryMerchantByOrg(token, orgId)
        launch({
            val model = model.queryMerchantInfo(
                param["sign"] as Map<String, String>,
                param["body"] as RequestBody
            )
            val gson = Gson()
            // Serializing resultData and parsing it again lets Gson map the untyped result onto
            // MerchantInfoData.
            val json = JsonUtils.toJson(model.resultData)
            val merchantInfoData = gson.fromJson(json, MerchantInfoData::class.java)
            merchantInfo.value = merchantInfoData

        }, {
            // Failure is only logged, so merchantInfo keeps its previous value and observers get
            // nothing.
            ToastUtil.log(it.message ?: "")
        })
    }

    fun scanBankCard(token: String, imageUrl: String) {
        val param = ApiRequestBuilder.uploadUserImage(token, imageUrl)
        launch({
            val model = model.ocrBankCard(
                param["sign"] as Map<String, String>,
                param["body"] as RequestBody
            )
            val json = JsonUtils.toJson(model.resultData)
            val gson = Gson()
            val data = gson.fromJson(json, BankOcrReaultData::class.java)
            bankOcrResult.value = data
        }, {
            // Raising requestFailed is the only failure signal here; bankOcrResult is left
            // untouched.
            requestFailed.value = true
            ToastUtil.log(it.message)
        })
    }

    fun signConfirm(token: String, recordId: String, verifyCode: String) {
        // Loading is switched on before the request, and both branches below switch it off, so the
        // indicator cannot stay on after this call ends.
        setLoading(true)
        val orgId = KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.getMerchantCodeKey(), "") ?: ""
        val param = ApiRequestBuilder.verifyRecord(token, orgId, recordId, verifyCode)
        launch({
            val model = model.signConfirm(
                param["sign"] as Map<String, String>,
                param["body"] as RequestBody
            )
            val json = JsonUtils.toJson(model.resultData)
            val data = Gson().fromJson(json, CreditCardApplySignConfirmDdata::class.java)
            setLoading(false)
            signConfirmData.value = data
        }, {
            setLoading(false)
            ToastUtil.log(it.message ?: "")
        })
    }

    fun startCodeCountDown() {
        // Whitespace is stripped before checking for exactly 11 characters. "138 1234 5678"
        // passes, while a null or 10-digit value returns without starting the timer.
        if (mobilePhone.value?.replace(Regex("\\s"), "")?.length != 11) {
            return
        }
        countDownTimer.start()
    }

    /**
     * Sends the bind request with the card details. applySignData receives the parsed result,
     * which the screen uses before calling signConfirm.
     */
    fun applySign(token: String, bankCardNo: String, mobilePhone: String, expDt: String, cvv2: String) {
        setLoading(true)
        val orgId = KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.getMerchantCodeKey(), "") ?: ""
        val param = ApiRequestBuilder.bindCreditCard(token, orgId, bankCardNo, mobilePhone, expDt, cvv2)
        launch({
            val model = model.applySign(
                param["sign"] as Map<String, String>,
                param["body"] as RequestBody
            )
            val json = JsonUtils.toJson(model.resultData)
            val data = Gson().fromJson(json, CreditCardApplySignData::class.java)
            setLoading(false)
            applySignData.value = data
        }, {
            setLoading(false)
            ToastUtil.log(it.message ?: "")
        })
    }

    /**
     * Same bind request as applySign, but expiry and CVV2 may be null. On success it starts the
     * countdown directly, without the phone-length check used by startCodeCountDown.
     */
    fun applySignAgain(token: String, bankCardNo: String, mobilePhone: String, expDt: String?, cvv2: String?) {
        setLoading(true)
        val orgId = KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.getMerchantCodeKey(), "") ?: ""
        val param = ApiRequestBuilder.bindCreditCard(token, orgId, bankCardNo, mobilePhone, expDt, cvv2)
        launch({
            val model = model.applySign(
                param["sign"] as Map<String, String>,
                param["body"] as RequestBody
            )
            val json = JsonUtils.toJson(model.resultData)
            val gson = Gson()
            val data = gson.fromJson(json, CreditCardApplySignData::class.java)
            setLoading(false)
            applySignData.value = data
            // The timer starts only after the resend succeeds, so a failed request leaves the code
            // button as it was.
            countDownTimer.start()
        }, {
            setLoading(false)
            ToastUtil.log(it.message ?: "")
        })
    }

    /**
     * Waits time milliseconds, then signals. The error branch also sets true, so an observer
     * always gets a result.
     */
    fun delayBack2(time:Long){
        launch({
            delay(time)
            delayBackFinished.value = true
        },{
            delayBackFinished.value = true
        })
    }

    fun getOssParams(token: String,filePath:String) {
        val param = ApiRequestBuilder.queryInChannelInfo(token)
        launch({
                val model = model.getOssParams(
                param["sign"] as Map<String, String>,
                param["body"] as RequestBody
            )
            val json = JsonUtils.toJson(model.resultData)
            val gson = Gson()
            val data = gson.fromJson(json, OssParamsData::class.java)
            // The caller's file path is attached to the parsed parameters so the observer knows
            // which file they belong to.
            data.path = filePath
            ossParams.value = data
        },{
            requestFailed.value = true
            // On failure, ossParams still emits a placeholder with empty fields that carries the
            // error message, so code observing only ossParams sees an outcome too.
            val errModel = OssParamsData("","",
                "","","","","","",it.message ?:"",0)
            ossParams.value = errModel
        })
    }

    override fun onCleared() {
        // Cancelling stops pending ticks from writing to LiveData after the ViewModel is cleared.
        countDownTimer.cancel()
        super.onCleared()
    }

}
