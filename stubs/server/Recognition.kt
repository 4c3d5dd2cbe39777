package stubs.server

import app.device.CipherUtil
import app.device.Constants
import com.alibaba.fastjson.JSONObject
import stubs.server.ServerStandIn.Fail
import stubs.server.ServerStandIn.Req
import stubs.server.ServerStandIn.arr
import stubs.server.ServerStandIn.h
import stubs.server.ServerStandIn.maskName
import stubs.server.ServerStandIn.merchant
import stubs.server.ServerStandIn.now
import stubs.server.ServerStandIn.obj
import java.util.UUID

/**
 * Stand-in for the recognition services the backend buys in and which cannot be had here: OCR of
 * an ID card, a bank card and a business licence, and the face-verification order. Nothing is
 * recognised: once the image named in the request is stored on this server, the answer is made
 * from the records the server holds for the merchant (its legal person, settlement card, licence).
 * A face order is issued for the merchant's legal person and, when asked about later, marks the
 * merchant face-verified.
 */
object Recognition {
    private fun image(r: Req) {
        // A full address on this server, or the object key of an OSS upload (stored under its bucket).
        val path = r.s("imageUrl").removePrefix(r.base)
        if (path.isEmpty() || ServerStandIn.files.keys.none { it == path || it.endsWith("/$path") }) throw Fail("10031", "未找到上传的图片")
    }

    private fun face(type: String): JSONObject {
        val order = obj("appId" to "stand-in", "orderNo" to "FO" + System.nanoTime(), "faceId" to UUID.randomUUID().toString().replace("-", ""),
            "bizSeqNo" to now("yyyyMMddHHmmss"), "nonce" to UUID.randomUUID().toString().take(16), "version" to "1.0.0", "type" to type)
        order["sign"] = CipherUtil.sign(Constants.getPrimaryKey(), order.getString("orderNo") + order.getString("nonce"))
        arr("faceOrders").add(order)
        return order
    }

    val handlers: Map<String, (Req) -> Any?> = mapOf(
        "ocrIDCard" to h { r ->
            image(r)
            val m = merchant(); val id = m.getString("legalIdcardNo")
            obj("name" to m.getString("legalPersonName"), "idNum" to id, "address" to m.getString("legalAddress"), "birth" to id.substring(6, 14),
                "sex" to if ((id[16] - '0') % 2 == 1) "男" else "女", "nation" to "汉", "authority" to "公安局", "validDate" to m.getString("pidBeginDate") + "-" + m.getString("pidEndDate"),
                "cardSide" to r.s("cardSide"), "quality" to "0", "recordId" to "OCR" + System.nanoTime(), "warnInfos" to "", "borderCodeValue" to "")
        },
        "ocrBankCard" to h { r ->
            image(r)
            val bank = merchant().getJSONObject("bank")
            val bin = arr("cardBins").find { bank.getString("bankCardNo").startsWith(it.getString("cardBinPrefix")) }
            obj("bankInfo" to bank.getString("bankName"), "cardNo" to bank.getString("bankCardNo"), "cardName" to (bin?.getString("cardName") ?: ""),
                "cardType" to if (bin == null || bin.getString("cardAttr") == "1") "借记卡" else "贷记卡", "validDate" to "", "quality" to "0", "recordId" to "OCR" + System.nanoTime(), "warnInfos" to "")
        },
        "ocrLicense" to h { r ->
            image(r)
            val m = merchant()
            obj("requestId" to "OCR" + System.nanoTime(), "name" to m.getString("licenceName"), "regNum" to m.getString("businessLicenseNo"), "serialNumber" to "",
                "regType" to m.getString("mercTypeDesc"), "address" to m.getString("businessAddress"), "composition" to m.getString("mercTypeDesc"),
                "personName" to m.getString("legalPersonName"), "personNameMask" to maskName(m.getString("legalPersonName")), "businessScope" to m.getString("mccCodeDesc"),
                "operationPeriod" to "长期", "capital" to "", "registerDate" to m.getString("activationDate"), "registrationAuthoritySeal" to "")
        },
        "getRLFaceId" to h { r ->
            val m = merchant()
            if (r.p.containsKey("legalIdcardNo") && (r.s("legalIdcardNo") != m.getString("legalIdcardNo") || r.s("legalPersonName") != m.getString("legalPersonName")))
                throw Fail("10006", "身份信息与商户登记不一致")
            if (r.s("crpAboveImg").isNotEmpty()) m.getJSONObject("additional")["crpAboveImg"] = r.s("crpAboveImg")
            face("1")
        },
        "getYYFaceId" to h { _ -> face("2") },
        "updateFaceData" to h { r ->
            arr("faceOrders").find { it.getString("orderNo") == r.s("faceOrderNo") } ?: throw Fail("10016", "人脸核验订单不存在")
            merchant()["faceStatus"] = "1"; ServerStandIn.supplied(if (r.s("faceIdType") == "0") "WILLFACE" else "FACE"); null
        },
    )
}
