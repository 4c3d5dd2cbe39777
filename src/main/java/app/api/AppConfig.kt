/*
 * Names the slots of the default key-value store, fixed codes and the web page addresses. Key
 * getters return constant text, and several share one text, so they read and write the same slot.
 * The join time is kept in KvStore's default store, while the pending info types are one in-memory
 * list for the process.
 */
package app.api

import app.media.KvStore
import com.gallerel.mybase.retrofit.AppClient
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The app's keys for the key-value stores, its fixed codes and the addresses of its web pages.
 * Each key has one form; the web pages live on the server that MyApp reads from res/values/settings.xml.
 */
object AppConfig {
    const val IS_MZ = ""
    const val AuthInformation = "authInformation"
    const val AppUserStatus = "appUserStatus"
    const val ACCOUNTTYPE = "accountType"

    private val pendingInfoTypes = mutableListOf<String>()

    fun tokenKey() = "token"
    fun userIdKey() = "userId"
    fun phoneKey() = "phone"
    fun passwordKey() = "password"
    fun passwordVisibleKey() = "passwordVisible"
    fun accountKey() = "account"
    fun phoneMarkKey() = accountKey()
    fun posManIdKey() = "posManId"
    fun kefuPhoneKey() = "serviceTel"
    fun kefuTimeKey() = "serviceTime"
    fun agreementKey() = "agreement"
    fun agreeProtocolKey() = "agreeProtocol"
    fun cityListKey() = "cityList"
    fun cityVersionKey() = "cityVersion"
    fun mccListKey() = "mccList"
    fun mccVersionKey() = "mccVersion"
    fun nameKey() = getMerchantNameKey()
    /**
     * storeKey, userInfoKey, operatorKey, orgKey and signKey all give "merchantCode", so a value
     * written under one is read back under all of them.
     */
    fun storeKey() = getMerchantCodeKey()
    fun userInfoKey() = getMerchantCodeKey()
    fun operatorKey() = getMerchantCodeKey()
    fun orgKey() = getMerchantCodeKey()
    fun signKey() = getMerchantCodeKey()
    fun timestampKey() = "timestamp"
    fun getCacheKey() = "cache"
    fun getUserTypeKey() = "userType"
    fun getMerchantCodeKey() = "merchantCode"
    fun getMerchantNameKey() = "merchantName"
    fun getMerchantPhoneKey() = "merchantPhone"
    private fun joinTimeKey() = "joinTime"
    private fun joinYearKey() = "joinYear"

    fun getOrgCode() = "QS0001"
    fun getSysOrgCode() = "QSSYS01"
    fun dhSource() = "android"
    fun appVersion() = "1.0.0"
    fun getVersionName() = appVersion()
    /** The face SDK's licence: none is made here. */
    fun faceKeyLicence() = ""

    /**
     * Fourteen digits, from year to seconds, in the device's time zone. Each call builds a new
     * formatter, so threads share none.
     */
    fun dateString(): String = SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(Date())

    /**
     * Returns the live list, not a copy, so one caller's changes are seen by every later caller.
     */
    fun getPendingInfoTypes(): MutableList<String> = pendingInfoTypes

    fun setJoinTime(time: String?) {
        // A null time is stored as empty text, so getJoinTime cannot tell it from a missing value.
        KvStore.getOrCreateInstance().getDefaultStore().encode(joinTimeKey(), time ?: "")
    }

    fun getJoinTime(): String =
        KvStore.getOrCreateInstance().getDefaultStore().decodeString(joinTimeKey(), "") ?: ""

    fun setJoinYear(year: String?) {
        KvStore.getOrCreateInstance().getDefaultStore().encode(joinYearKey(), year ?: "")
    }

    /**
     * Plain concatenation: SERVICE_URL, then h5/, then the name. No slash is added, so SERVICE_URL
     * needs its own trailing one.
     */
    private fun page(name: String) = AppClient.SERVICE_URL + "h5/" + name
    fun agreementUrl() = page("agreement.html")
    fun privacyUrl() = page("privacy.html")
    fun operationRuleUrl() = page("operation-rule.html")
    fun userRuleUrl() = page("user-rule.html")
    fun webUrl() = page("index.html")
    fun getServiceUrl() = page("service.html")
}
