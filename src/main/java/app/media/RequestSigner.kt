package app.media

import android.os.Build
import j1.DeviceInfo
import j1.JsonUtils
import app.device.CipherUtil
import app.device.Constants
import app.api.AppConfig
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import app.text.StringUtils

object RequestSigner {

    /**
     * Builds signed headers and a JSON body. A non-empty domain puts the sign into the body and
     * sends Domain-Name and Authorization. Otherwise a non-empty token adds Authorization beside
     * the sign header, and with neither only the sign header is sent.
     */
    fun signRequest(
        mapSign: Map<String, Any>,
        mapBody: Map<String, Any>,
        timestamp: String,
        token: String = "",
        domain: String = ""
    ): Map<*, *> {


        // Copy so that adding "sign" never changes the caller's map.
        val body = HashMap<String, Any>()

        for (e in mapBody) {
            body[e.key] = e.value
        }

        val sb = StringBuilder()

        // Empty values are left out, and keys follow the map's iteration order, so {a=1, b=, c=2}
        // gives "a=1&c=2".
        for (e in mapSign) {
            val value = e.value.toString()
            if (StringUtils.isNotEmpty(value)) {
                sb.append(e.key)
                sb.append("=")
                sb.append(value)
                sb.append("&")
            }
        }
        // Drops the trailing "&". mapSign must hold at least one non-empty value, or the index
        // here is -1 and this throws.
        val ss = sb.deleteCharAt(sb.length - 1).toString()
        val signDeal = CipherUtil.sign(Constants.getPrimaryKey(), ss)
        val header =
            if (StringUtils.isNotEmpty(domain)) {
                body["sign"] = signDeal
                mapOf(
                    "appVersion" to AppConfig.appVersion(),
                    "deviceBrand" to DeviceInfo.deviceBrand(),
                    "Domain-Name" to domain,
                    "orgCode" to AppConfig.getOrgCode(),
                    "Dh-Source" to AppConfig.dhSource(),
                    "sdkVersion" to Build.VERSION.SDK_INT.toString(),
                    "sysOrgCode" to AppConfig.getSysOrgCode(),
                    "systemModel" to DeviceInfo.systemModel(),
                    "systemVersion" to DeviceInfo.systemVersion(),
                    "timestamp" to timestamp,
                    "Authorization" to token,
                )
            } else if (StringUtils.isNotEmpty(token)) {
                mapOf(
                    "appVersion" to AppConfig.appVersion(),
                    "deviceBrand" to DeviceInfo.deviceBrand(),
                    "orgCode" to AppConfig.getOrgCode(),
                    "Dh-Source" to AppConfig.dhSource(),
                    "sdkVersion" to Build.VERSION.SDK_INT.toString(),
                    "sign" to signDeal,
                    "sysOrgCode" to AppConfig.getSysOrgCode(),
                    "systemModel" to DeviceInfo.systemModel(),
                    "systemVersion" to DeviceInfo.systemVersion(),
                    "timestamp" to timestamp,
                    "Authorization" to token,
                )
            } else {
                mapOf(
                    "appVersion" to AppConfig.appVersion(),
                    "deviceBrand" to DeviceInfo.deviceBrand(),
                    "orgCode" to AppConfig.getOrgCode(),
                    "Dh-Source" to AppConfig.dhSource(),
                    "sdkVersion" to Build.VERSION.SDK_INT.toString(),
                    "sign" to signDeal,
                    "sysOrgCode" to AppConfig.getSysOrgCode(),
                    "systemModel" to DeviceInfo.systemModel(),
                    "systemVersion" to DeviceInfo.systemVersion(),
                    "timestamp" to timestamp,
                )
            }


        val jsonBody = JsonUtils.toJson(body)
        val requestBody = jsonBody.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        return mapOf("sign" to header, "body" to requestBody)
    }
}
