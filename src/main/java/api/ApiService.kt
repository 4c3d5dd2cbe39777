/*
 * Declares the app's server endpoints for Retrofit: the proxy that Retrofit.create builds turns
 * each method into an HTTP request made from its annotation, the header map and the ready-made
 * body. All but the last method are POSTs under app/ that differ only in path and reply type. The
 * first group is read as ReturnModel, and the group from query-merchant-rate-info on is read as
 * ReturnModelTwo. The last method is a streaming GET whose path is the file name alone. No request
 * is sent until the returned Call is executed or enqueued.
 */
package api

import com.gallerel.mybase.retrofit.ReturnModel
import com.gallerel.mybase.retrofit.ReturnModelTwo
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Streaming

/**
 * The app's server calls. Each takes the signed headers and the JSON body that ApiRequestBuilder
 * makes. The paths written here are the only record of them: the server stand-in in stubs/server
 * reads them from these annotations. Calls that carry a queryAction are told apart by it.
 */
interface ApiService {
    /**
     * Every path here is relative, with no leading slash, so Retrofit appends it to the base URL
     * and keeps the base's own path. Retrofit requires that base URL to end in "/". A base path of
     * /v1/ therefore sends this call to /v1/app/query-citys.
     */
    @POST("app/query-citys")
    fun queryCitys(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<ReturnModel>

    /**
     * Every path in this interface follows one rule from its method name: each capital starts a
     * new hyphen-separated lower-case piece. So queryMCC maps to query-m-c-c, ocrIDCard to
     * ocr-i-d-card and getISPS to get-i-s-p-s.
     */
    @POST("app/query-m-c-c")
    fun queryMCC(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<ReturnModel>

    /**
     * Each entry of the header map becomes one request header, added to those OkHttp sets itself.
     * Retrofit throws IllegalArgumentException for a null map, key or value, which only Java
     * callers can pass.
     */
    @POST("app/is-change-citys-m-c-c-data")
    fun isChangeCitysMCCData(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<ReturnModel>

    @POST("app/check-update")
    fun checkUpdate(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<ReturnModel>

    /**
     * Calling the method sends nothing. The Call runs once, through execute (blocking) or enqueue
     * (callback). Use clone() to get a fresh Call for a retry.
     */
    @POST("app/set-refund-p-s")
    fun setRefundPS(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<ReturnModel>

    @POST("app/query-merchant-info")
    fun queryMerchantInfo(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<ReturnModel>

    @POST("app/ocr-bank-card")
    fun ocrBankCard(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<ReturnModel>

    @POST("app/upload-img")
    fun uploadImg(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<ReturnModel>

    /**
     * A non-2xx reply does not fail the Call: Response.isSuccessful is false, body() is null and
     * errorBody holds the raw reply. Only I/O or parse errors reach onFailure or are thrown.
     */
    @POST("app/change-bank-code")
    fun changeBankCode(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<ReturnModel>

    @POST("app/send-code")
    fun sendCode(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<ReturnModel>

    @POST("app/send-code-to-new-phone")
    fun sendCodeToNewPhone(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<ReturnModel>

    /**
     * Retrofit checks a method's annotations the first time that method is invoked, unless
     * validateEagerly is set. A malformed declaration fails there with IllegalArgumentException.
     */
    @POST("app/bind-new-phone")
    fun bindNewPhone(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<ReturnModel>

    @POST("app/verify-old-phone-code")
    fun verifyOldPhoneCode(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<ReturnModel>

    @POST("app/change-login-password")
    fun changeLoginPassword(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<ReturnModel>

    @POST("app/cancel-account")
    fun cancelAccount(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<ReturnModel>

    @POST("app/revoke-cancellation")
    fun revokeCancellation(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<ReturnModel>

    /**
     * On Android, Retrofit delivers enqueue callbacks on the main thread by default.
     */
    @POST("app/query-user-info")
    fun queryUserInfo(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<ReturnModel>

    @POST("app/change-settle-type")
    fun changeSettleType(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<ReturnModel>

    @POST("app/submit")
    fun submit(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<ReturnModel>

    @POST("app/get-record")
    fun getRecord(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<ReturnModel>

    /**
     * Short paths such as this one and app/query are exact paths, not prefixes. This call goes to
     * app/change only, apart from app/change-p-s and the other change- paths.
     */
    @POST("app/change")
    fun change(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<ReturnModel>

    @POST("app/get-oss-params")
    fun getOssParams(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<ReturnModel>

    @POST("app/judge-person-info")
    fun judgePersonInfo(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<ReturnModel>

    @POST("app/ocr-i-d-card")
    fun ocrIDCard(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<ReturnModel>

    @POST("app/feedback")
    fun feedback(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<ReturnModel>

    @POST("app/cancel-info")
    fun cancelInfo(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<ReturnModel>

    @POST("app/get-r-l-face-id")
    fun getRLFaceId(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<ReturnModel>

    @POST("app/authen")
    fun authen(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<ReturnModel>

    @POST("app/ocr-license")
    fun ocrLicense(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<ReturnModel>

    @POST("app/apply-authen")
    fun applyAuthen(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<ReturnModel>

    @POST("app/get-i-s-p-s")
    fun getISPS(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<ReturnModel>

    /**
     * cancel() stops a Call in flight. An enqueued Call then gets onFailure with an IOException,
     * and isCanceled returns true.
     */
    @POST("app/apply-withdrawal")
    fun applyWithdrawal(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<ReturnModel>

    @POST("app/add-connect")
    fun addConnect(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<ReturnModel>

    @POST("app/cancel-connect")
    fun cancelConnect(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<ReturnModel>

    @POST("app/get-y-y-face-id")
    fun getYYFaceId(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<ReturnModel>

    @POST("app/update-face-data")
    fun updateFaceData(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<ReturnModel>

    @POST("app/get-q-y-card-data")
    fun getQYCardData(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<ReturnModel>

    @POST("app/change-payment")
    fun changePayment(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<ReturnModel>

    @POST("app/change-bad-payment")
    fun changeBadPayment(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<ReturnModel>

    @POST("app/apply-sign")
    fun applySign(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<ReturnModel>

    @POST("app/sign-confirm")
    fun signConfirm(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<ReturnModel>

    @POST("app/query-sign-merchant-info")
    fun querySignMerchantInfo(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<ReturnModel>

    @POST("app/update-info")
    fun updateInfo(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<ReturnModel>

    @POST("app/update-photo-info")
    fun updatePhotoInfo(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<ReturnModel>

    @POST("app/get-data")
    fun getData(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<ReturnModel>

    @POST("app/change-status")
    fun changeStatus(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<ReturnModel>

    @POST("app/bind-payment")
    fun bindPayment(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<ReturnModel>

    @POST("app/judge-shen")
    fun judgeShen(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<ReturnModel>

    @POST("app/query-rule")
    fun queryRule(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<ReturnModel>

    @POST("app/submit-info")
    fun submitInfo(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<ReturnModel>

    @POST("app/change-address")
    fun changeAddress(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<ReturnModel>

    @POST("app/login")
    fun login(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<ReturnModel>

    @POST("app/change-p-s")
    fun changePS(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<ReturnModel>

    @POST("app/change-p-s-phone")
    fun changePSPhone(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<ReturnModel>

    /**
     * From here on, replies are parsed as ReturnModelTwo. The Call's type argument alone tells the
     * converter what to build, so moving an endpoint between the two groups changes how its reply
     * is read.
     */
    @POST("app/query-merchant-rate-info")
    fun queryMerchantRateInfo(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<ReturnModelTwo>

    @POST("app/query-merchant-data")
    fun queryMerchantData(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<ReturnModelTwo>

    @POST("app/request-data")
    fun requestData(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<ReturnModelTwo>

    @POST("app/post-for-return-model-two")
    fun postForReturnModelTwo(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<ReturnModelTwo>

    @POST("app/query-data")
    fun queryData(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<ReturnModelTwo>

    @POST("app/merge-payout")
    fun mergePayout(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<ReturnModelTwo>

    @POST("app/get-result")
    fun getResult(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<ReturnModelTwo>

    @POST("app/get-trans-result")
    fun getTransResult(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<ReturnModelTwo>

    @POST("app/query-trans-merchant-info")
    fun queryTransMerchantInfo(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<ReturnModelTwo>

    @POST("app/apply-refund")
    fun applyRefund(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<ReturnModelTwo>

    @POST("app/query-day-data")
    fun queryDayData(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<ReturnModelTwo>

    /**
     * Requests go to app/query exactly, separate from the query-* paths.
     */
    @POST("app/query")
    fun query(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<ReturnModelTwo>

    @POST("app/query-s-n-data")
    fun querySNData(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<ReturnModelTwo>

    /**
     * Like every POST here, this method takes the header map first and the body second. Retrofit
     * binds parameters by annotation, so the order matters only to callers.
     */
    @POST("app/get-list")
    fun getList(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<ReturnModelTwo>

    /** The update file; RetrofitUrlManager swaps in the "download" domain set before the call. */
    @Streaming
    @Headers("Domain-Name: download")
    @GET("{fileName}")
    fun downloadApp(@Path("fileName") fileName: String): Call<ResponseBody>
}
