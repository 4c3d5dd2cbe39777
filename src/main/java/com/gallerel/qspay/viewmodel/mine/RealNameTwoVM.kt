package com.gallerel.qspay.viewmodel.mine

import androidx.lifecycle.MutableLiveData
import app.api.ApiRequestBuilder
import app.api.AppConfig
import app.text.StringUtils
import com.gallerel.mybase.BaseViewModel
import app.media.KvStore
import com.gallerel.qspay.beans.BankNameData
import com.gallerel.qspay.beans.BankOcrReaultData
import com.gallerel.qspay.beans.CityMCCVersionData
import com.gallerel.qspay.beans.ImgUploadData
import com.gallerel.qspay.beans.JsonBean
import com.gallerel.qspay.beans.SubBranchData
import com.gallerel.qspay.model.mine.RealNameTwoModel
import com.google.gson.Gson
import app.util.JsonUtils
import app.util.ParameterizedTypeImpl
import app.util.ToastUtil
import kotlinx.coroutines.delay
import okhttp3.RequestBody

/**
 * ViewModel for the second real-name step. Each public method builds a request with
 * ApiRequestBuilder, which returns a map whose "sign" entry is cast to the header map and whose
 * "body" entry is cast to the RequestBody. It then calls the matching RealNameTwoModel method
 * inside launch and posts the outcome to one of the LiveData fields below.
 */
class RealNameTwoVM(private val model: RealNameTwoModel) : BaseViewModel() {

    var realNameVerified = MutableLiveData<Boolean>()
    /**
     * Set to true only after the bind call in changeBankCode returns without throwing.
     */
    var bankCodeChanged = MutableLiveData<Boolean>()
    /**
     * Holds the exception message when changeBankCode fails.
     */
    var errorMessage = MutableLiveData<String>()

    /**
     * Filled from the server, from the cached JSON, or with an empty list when getCitys fails, so
     * observers cannot tell a failure from an empty result.
     */
    var cityList = MutableLiveData<List<JsonBean>>()

    /**
     * Set only in the error branch of scanBankCard. A successful scan shows up in bankOcrResult
     * instead.
     */
    var bankCardScanDone = MutableLiveData<Boolean>()
    var bankOcrResult = MutableLiveData<BankOcrReaultData>()

    var subBranchList = MutableLiveData<List<SubBranchData>>()

    var bankNameData = MutableLiveData<BankNameData>()
    /**
     * Set only when queryBankName fails. No city loading method writes this flag.
     */
    var citysQueryDone = MutableLiveData<Boolean>()

    var imagePath = MutableLiveData<String>()
    /**
     * Set only when uploadImg fails. A successful upload shows up in imagePath instead.
     */
    var imageUploadDone = MutableLiveData<Boolean>()

    /**
     * Posted true both after the delay and from the error branch, so the observer is notified
     * whichever way delayBack2 ends.
     */
    val delayBackDone = MutableLiveData<Boolean>()

    fun changeBankCode(
        token: String,
        bankCardNo: String,
        openAccountAddress: String,
        bankName: String,
        provCode: String,
        lbnkNo: String,
        bankAboveImg: String,
        provName: String,
        cityName: String,
        lbnkNm: String,
        ysBankCd: String,
        cityCode: String
    ) {
        // Loading is switched off in both the success and the error branch, so the indicator is
        // cleared either way.
        setLoading(true)

        val data = ApiRequestBuilder.bindSettleBankCard(
            token,
            bankCardNo,
            openAccountAddress,
            bankName,
            provCode,
            lbnkNo,
            bankAboveImg,
            provName,
            cityName,
            lbnkNm,
            ysBankCd,
            cityCode
        )

        launch(
            block = {
                model.changeBankCode(
                    data["sign"] as Map<String, String>, data["body"] as RequestBody
                )
                setLoading(false)
                bankCodeChanged.value = true
            },
            error = {
                setLoading(false)
                errorMessage.value = it.message
            }
        )

    }

    /**
     * kotlinx delay takes milliseconds, so time = 1500 posts delayBackDone about 1.5 s later.
     */
    fun delayBack2(time: Long) {
        launch(
            block = {
                delay(time)
                delayBackDone.value = true
            },
            error = {
                delayBackDone.value = true
            }
        )
    }

    /**
     * The response is parsed before it is cached, so a parse failure leaves the stored list
     * untouched and posts an empty list. A successful fetch stores the raw JSON under cityListKey,
     * where isChangeCitysMCCData reads it back.
     */
    fun getCitys(token: String) {
        val data = ApiRequestBuilder.pingServer(
            token,
        )

        launch(
            block = {
                val response = model.queryCitys(
                    data["sign"] as Map<String, String>,
                    data["body"] as RequestBody,
                )

                val cityData: List<JsonBean> = Gson().fromJson(
                    JsonUtils.toJson(response.resultData),
                    ParameterizedTypeImpl(JsonBean::class.java)
                )

                KvStore.getOrCreateInstance().getDefaultStore().encode(
                    AppConfig.cityListKey(),
                    JsonUtils.toJson(response.resultData)
                )

                cityList.value = cityData
            },
            error = {
                cityList.value = listOf()
            }
        )
    }

    /**
     * Failure is only logged and subBranchList keeps its old value, so observers receive nothing
     * in that case.
     */
    fun getSubBranchName(
        token: String,
        provCd: String,
        cityCd: String,
        bankNm: String,
        ysBankCd: String
    ) {
        setLoading(true)
        val data = ApiRequestBuilder.queryLbnkInfo(
            token,
            provCd,
            cityCd,
            bankNm,
            ysBankCd
        )

        // The sub-branch list is parsed from response.data.toString() rather than from resultData,
        // unlike the city and OCR calls.
        launch(
            block = {
                val response = model.subBranchName(
                    data["sign"] as Map<String, String>,
                    data["body"] as RequestBody
                )
                setLoading(false)
                val subBranchDataSet: List<SubBranchData> = Gson().fromJson(
                    response.data.toString(),
                    ParameterizedTypeImpl(SubBranchData::class.java)
                )
                subBranchList.value = subBranchDataSet
            },
            error = {
                setLoading(false)
                ToastUtil.log(it.message)
            }
        )
    }

    /**
     * Decides whether the cached city list can be used. It fetches the server's area version and
     * compares it with the stored cityVersionKey. Example: stored "3" and server "3" with a
     * non-empty cache decodes the cache without a second request. A stored value of "" fails the
     * isEmpty check and forces a refetch. The setLoading(false) at the end of the block runs as
     * soon as getCitys has launched its own coroutine, not when the list arrives.
     */
    fun isChangeCitysMCCData(token: String) {
        setLoading(true)
        val data = ApiRequestBuilder.pingServer(
            token,
        )

        launch(
            block = {
                val response = model.isChangeCitysMCCData(
                    data["sign"] as Map<String, String>,
                    data["body"] as RequestBody,
                )
                val cityMCCData =
                    Gson().fromJson(
                        JsonUtils.toJson(response.resultData),
                        CityMCCVersionData::class.java
                    )
                // Reuse the cached city list while the stored area version is current
                val cityVersion = KvStore.getOrCreateInstance().getDefaultStore()
                    .decodeString(AppConfig.cityVersionKey(), "") ?: ""
                if (!StringUtils.isEmpty(cityVersion) && cityVersion == cityMCCData.areaVersion) {
                    val cityListJson = KvStore.getOrCreateInstance().getDefaultStore()
                        .decodeString(AppConfig.cityListKey(), "") ?: ""
                    // The versions match but the cached list is blank. This happens when an
                    // earlier getCitys failed after the new version had already been stored by the
                    // else branch.
                    if (StringUtils.isEmpty(cityListJson)) {
                        getCitys(token)
                    } else {
                        val jsonBean: List<JsonBean> = Gson().fromJson(
                            cityListJson,
                            ParameterizedTypeImpl(JsonBean::class.java)
                        )
                        // Serves the cached list with no network call.
                        cityList.value = jsonBean
                    }
                } else {
                    // Stores the new version and clears the old list before the list is fetched.
                    // getCitys writes the matching list under cityListKey once it succeeds.
                    KvStore.getOrCreateInstance().getDefaultStore()
                        .encode(AppConfig.cityListKey(), "")
                    // The version is written before the list is fetched. If getCitys then fails,
                    // the next call sees a matching version with a blank list and takes the
                    // refetch path.
                    KvStore.getOrCreateInstance().getDefaultStore()
                        .encode(AppConfig.cityVersionKey(), cityMCCData.areaVersion)
                    getCitys(token)
                }
                setLoading(false)
            },
            error = {
                setLoading(false)
                ToastUtil.log(it.message.toString())
            }
        )
    }

    /**
     * A null cardNo is sent as an empty string. On failure only citysQueryDone is posted, and
     * bankNameData keeps its previous value.
     */
    fun queryBankName(token: String, cardNo: String?) {
        val data = ApiRequestBuilder.queryCardBin(
            token,
            cardNo ?: ""
        )

        launch(
            block = {
                val response = model.getBankName(
                    data["sign"] as Map<String, String>,
                    data["body"] as RequestBody,
                )
                bankNameData.value =
                    Gson().fromJson(response.data.toString(), BankNameData::class.java)
            },
            error = {
                citysQueryDone.value = true
            }
        )
    }

    /**
     * Sends imageUrl through the uploadUserImage builder and parses resultData into
     * BankOcrReaultData. On failure it posts bankCardScanDone and logs the message.
     */
    fun scanBankCard(token: String, imageUrl: String) {
        val data = ApiRequestBuilder.uploadUserImage(
            token,
            imageUrl
        )

        launch(
            block = {
                val response =
                    model.ocrBankCard(
                        data["sign"] as Map<String, String>,
                        data["body"] as RequestBody,
                    )
                bankOcrResult.value =
                    Gson().fromJson(
                        JsonUtils.toJson(response.resultData),
                        BankOcrReaultData::class.java
                    )

            },
            error = {
                bankCardScanDone.value = true
                ToastUtil.log(it.message)
            }
        )
    }

    /**
     * Uploads an image described by its file type, business type, data and digest. On success it
     * posts the dhImgPath returned by the server to imagePath. On failure it posts imageUploadDone
     * and logs the message.
     */
    fun uploadImg(
        token: String,
        imgFileType: String,
        imgBizType: String,
        imgData: String,
        imgDigest: String
    ) {
        val data = ApiRequestBuilder.uploadImageFile(
            token,
            imgFileType,
            imgBizType,
            imgData,
            imgDigest
        )
        launch(
            block = {
                val response = model.uploadImg(
                    data["sign"] as Map<String, String>,
                    data["body"] as RequestBody,
                )

                val imgUploadData = Gson().fromJson(
                    JsonUtils.toJson(response.resultData),
                    ImgUploadData::class.java
                )

                imagePath.value = imgUploadData.dhImgPath
            },
            error = {
                imageUploadDone.value = true
                ToastUtil.log(it.message)
            }
        )


    }

}
