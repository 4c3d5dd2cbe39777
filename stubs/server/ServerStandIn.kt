package stubs.server

import app.device.CipherUtil
import app.device.Constants
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import retrofit2.http.POST
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.TreeMap
import java.util.UUID
import java.util.concurrent.Executors
import javax.imageio.ImageIO

/**
 * Stand-in for the app's backend (which cannot be had), listening on 127.0.0.1. It answers every
 * ApiService path (read from the @POST annotations there, the one place the paths are written),
 * checks the request sign with CipherUtil, decrypts the encrypted fields, answers 10300 to a
 * missing or unknown token, and works on the records of stubs/server/data/merchant.json, loaded
 * into memory at start. Calls with a queryAction are handled by it, the others by their ApiService
 * method. Beside the API it stores OSS uploads (PUT) and serves them, the images and the update file.
 * The recognition services (OCR, face verification) are in Recognition.kt. Start: ServerStandIn.start(port).
 */
object ServerStandIn {
    class Fail(val code: String, message: String) : Exception(message)
    class Req(val method: String, val p: JSONObject, val user: JSONObject?, val base: String) {
        fun s(k: String): String = p.getString(k) ?: ""
    }

    private var server: HttpServer? = null
    lateinit var db: JSONObject
    private val tokens = HashMap<String, String>()
    private val smsCodes = HashMap<String, String>()
    val files = HashMap<String, ByteArray>()
    private var routes = mapOf<String, String>()
    private val tokenless = setOf("login", "sendCode", "changePS", "changePSPhone")
    private val encrypted = setOf("actualManagerName", "bankCardNo", "cardNo", "idNumber", "legalIdCardNo", "legalIdcardNo",
        "legalPersonName", "mobilePhone", "name", "oldPhone", "phoneNew", "sendTel", "userPhone", "merchantPhone")

    @JvmStatic
    fun start(port: Int): HttpServer {
        stop()
        db = JSON.parseObject(ServerStandIn::class.java.getResourceAsStream("/server/merchant.json")!!.readBytes().toString(Charsets.UTF_8))
        tokens.clear(); smsCodes.clear(); files.clear()
        files["img/seed-front.png"] = PNG; files["img/seed-back.png"] = PNG; files["img/seed-licence.png"] = PNG
        routes = Class.forName("api.ApiService").methods.mapNotNull { m -> m.getAnnotation(POST::class.java)?.let { it.value to m.name } }.toMap()
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        s.createContext("/") { ex -> try { serve(ex) } catch (e: Exception) { e.printStackTrace(); send(ex, 500, ByteArray(0), "text/plain") } }
        s.executor = Executors.newFixedThreadPool(4)
        s.start()
        server = s
        oss = ServerSocket(0, 50, InetAddress.getByName("127.0.0.1")).also { ss -> Thread { ossLoop(ss) }.apply { isDaemon = true }.start() }
        return s
    }

    @JvmStatic
    fun stop() {
        oss?.close(); oss = null
        server?.let { it.stop(0); (it.executor as? java.util.concurrent.ExecutorService)?.shutdownNow() }
        server = null
    }

    /**
     * The OSS side: the SDK addresses an endpoint given by IP as "//<object key>", a request line
     * the JDK's HttpServer refuses, so OSS PUTs come to this plain listener and are stored under
     * their key.
     */
    private var oss: ServerSocket? = null

    /**
     * Stores the body of each request under the path of its request line and answers 200, whatever
     * the method and without checking any signature; OSS itself verifies the request signature,
     * refusing a mismatch with 403, and serves an object on GET rather than storing one.
     */
    private fun ossLoop(ss: ServerSocket) {
        while (!ss.isClosed) {
            val c = try { ss.accept() } catch (e: java.io.IOException) { return }
            c.use {
                val input = java.io.DataInputStream(java.io.BufferedInputStream(c.getInputStream()))
                fun line() = generateSequence { input.read().takeIf { it >= 0 && it != '\n'.code } }.map { it.toChar() }.joinToString("").trimEnd('\r')
                val path = line().split(" ").getOrElse(1) { "" }.substringBefore('?').trimStart('/')
                val length = generateSequence { line().takeIf { it.isNotEmpty() } }.toList().firstOrNull { it.startsWith("content-length:", true) }?.substringAfter(':')?.trim()?.toInt() ?: 0
                val body = ByteArray(length).also { input.readFully(it) }
                files[path] = body
                val tag = hex(MessageDigest.getInstance("MD5").digest(body)).uppercase()
                c.getOutputStream().write(("HTTP/1.1 200 OK\r\nETag: \"$tag\"\r\nx-oss-request-id: ${UUID.randomUUID()}\r\nContent-Length: 0\r\nConnection: close\r\n\r\n").toByteArray())
            }
        }
    }

    private fun send(ex: HttpExchange, status: Int, bytes: ByteArray, type: String) {
        ex.responseHeaders.add("Content-Type", type)
        if (ex.requestMethod == "HEAD") { ex.sendResponseHeaders(status, -1); ex.close(); return }
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun serve(ex: HttpExchange) {
        val path = ex.requestURI.path.trimStart('/')
        val bytes = ex.requestBody.readBytes()
        when (ex.requestMethod) {
            "PUT" -> {
                // Stored with no signature check, as on the OSS socket, where OSS answers an
                // unsigned or wrongly signed PUT with 403.
                files[path] = bytes
                ex.responseHeaders.add("ETag", "\"" + hex(MessageDigest.getInstance("MD5").digest(bytes)).uppercase() + "\"")
                ex.responseHeaders.add("x-oss-request-id", UUID.randomUUID().toString())
                send(ex, 200, ByteArray(0), "text/plain")
            }
            "GET", "HEAD" -> {
                val app = db.getJSONObject("app")
                val body = files[path] ?: if (path.endsWith(app.getString("file"))) apk(app.getIntValue("size")) else null
                if (body == null) send(ex, 404, ByteArray(0), "text/plain")
                else send(ex, 200, body, if (path.endsWith(".apk")) "application/vnd.android.package-archive" else "image/png")
            }
            else -> {
                val method = routes[path]
                val out = if (method == null) null else api(ex, method, bytes.toString(Charsets.UTF_8))
                if (out == null) send(ex, 404, ByteArray(0), "text/plain")
                else send(ex, 200, out.toByteArray(Charsets.UTF_8), "application/json; charset=utf-8")
            }
        }
    }

    private fun api(ex: HttpExchange, method: String, raw: String): String {
        val base = "http://" + (ex.requestHeaders.getFirst("Host") ?: "127.0.0.1") + "/"
        val result: Any? = try {
            val body = JSON.parseObject(raw) ?: JSONObject()
            // A call to another domain ("upload") carries its sign in the body, the image data left
            // out of it; the app's URL manager drops the Domain-Name header on the way.
            val inBody = ex.requestHeaders.getFirst("sign") == null
            val sign = if (inBody) body.getString("sign") else ex.requestHeaders.getFirst("sign")
            val signed = TreeMap<String, Any?>(body).apply { remove("sign"); if (inBody) remove("imgData") }
            val text = signed.entries.filter { (it.value?.toString() ?: "").isNotEmpty() }.joinToString("&") { it.key + "=" + it.value }
            if (sign != CipherUtil.sign(Constants.getPrimaryKey(), text)) throw Fail("10001", "签名校验失败")
            val account = ex.requestHeaders.getFirst("Authorization")?.let { tokens[it] }
            if (account == null && method !in tokenless) throw Fail("10300", "登录超时，请重新登录！")
            val p = JSONObject(HashMap(body))
            (body["data"] as? String)?.let { d -> if (d.startsWith("{")) p.putAll(JSON.parseObject(d)) }
            for (k in encrypted) p.getString(k)?.let { p[k] = CipherUtil.decrypt(Constants.getSecondaryKey(), it) }
            val key = p.getString("queryAction") ?: method
            val h = handlers[key] ?: Recognition.handlers[key] ?: throw Fail("10404", "未知接口 $key")
            synchronized(this) { h(Req(method, p, users().find { it.getString("account") == account }, base)) }
        } catch (f: Fail) {
            return envelope(f.code, f.message ?: "", null)
        }
        return envelope("00000", "成功", result)
    }

    private fun envelope(code: String, msg: String, result: Any?): String = JSON.toJSONString(JSONObject().apply {
        put("resultCode", code); put("resultInfo", msg); put("respCode", code); put("respMsg", msg)
        put("resultData", result); put("data", if (result == null) "" else JSON.toJSONString(result))
    })

    // ---- store helpers
    @Suppress("UNCHECKED_CAST")
    fun arr(name: String): MutableList<JSONObject> = db.getJSONArray(name) as MutableList<JSONObject>
    fun users() = arr("users")
    fun merchant(): JSONObject = db.getJSONObject("merchant")
    fun now(p: String = "yyyy-MM-dd HH:mm:ss"): String = SimpleDateFormat(p, Locale.CHINA).format(Date())
    fun hex(b: ByteArray) = b.joinToString("") { "%02x".format(it) }
    fun obj(vararg kv: Pair<String, Any?>) = JSONObject(linkedMapOf(*kv))
    fun maskName(n: String) = if (n.length < 2) n else "*" + n.substring(1)
    fun maskNo(n: String) = if (n.length < 8) n else n.take(4) + "*".repeat(n.length - 8) + n.takeLast(4)
    fun maskPhone(n: String) = if (n.length < 7) n else n.take(3) + "****" + n.takeLast(4)
    fun enc(s: String) = CipherUtil.encrypt(Constants.getPrimaryKey(), s)
    private fun fee(amount: Long) = amount * 38 / 10000

    fun sms(target: String): String {
        val code = (100000 + java.util.Random().nextInt(900000)).toString()
        smsCodes[target] = code
        println("[server stand-in] SMS code for $target: $code")
        return code
    }

    fun checkSms(target: String, code: String) {
        if (code.isEmpty() || smsCodes[target] != code) throw Fail("10004", "验证码错误")
        smsCodes.remove(target)
    }

    private fun me(r: Req): JSONObject = r.user ?: throw Fail("10300", "登录超时，请重新登录！")

    private fun <T> page(r: Req, list: List<T>, emptyCode: Boolean = true): List<T> {
        val n = (r.p.getString("currentPage") ?: r.p.getString("page"))?.toIntOrNull() ?: 1
        val size = r.p.getString("pageSize")?.toIntOrNull() ?: 10
        val out = list.drop((n - 1).coerceAtLeast(0) * size).take(size)
        if (out.isEmpty() && emptyCode && r.p.containsKey("queryAction")) throw Fail("14006", "暂无数据")
        return out
    }

    private fun day(s: String?) = (s ?: "").filter { it.isDigit() }.take(8)
    private fun trans() = arr("transactions").sortedByDescending { it.getString("createTime") }
    private fun trans(id: String) = arr("transactions").find { it.getString("payOrderId") == id } ?: throw Fail("10010", "交易不存在")
    private fun paid(t: JSONObject) = t.getString("transType") == "pay" && t.getString("transState") == "S"
    private fun batchOf(t: JSONObject) = arr("batches").find { it.getString("settleBatchId") == t.getString("settleBatchId") }

    private fun transOut(t: JSONObject): JSONObject {
        val amount = t.getLongValue("tradeAmount")
        val batch = batchOf(t)
        return JSONObject(HashMap(t)).apply {
            put("settleType", merchant().getString("settleType")); put("settleAmount", amount - fee(amount))
            put("settleState", batch?.getString("settleState") ?: "W"); put("settleStateDesc", batch?.getString("settleStateDesc") ?: "待结算")
            put("payMerchantName", merchant().getString("merchantName")); put("relateTransType", t.getString("origTransType"))
            put("transDateTime", t.getString("createTime")); put("dateTime", t.getString("createTime"))
            put("localDate", day(t.getString("createTime"))); put("localTime", t.getString("createTime").takeLast(8).filter { it.isDigit() })
            put("transDate", t.getString("createTime").take(10)); put("isSelect", false)
            put("allowRefund", if (paid(t) && t.getLongValue("refunded") < amount) "Y" else "N")
            put("bankName", merchant().getJSONObject("bank").getString("bankName")); put("settleBankName", merchant().getJSONObject("bank").getString("bankName"))
            put("settleCardNoMask", maskNo(merchant().getJSONObject("bank").getString("bankCardNo")))
            put("merchantCode", merchant().getString("merchantCode")); put("merchantName", merchant().getString("merchantName"))
            put("operatorNo", "01"); put("refNo", t.getString("payOrderId").takeLast(12)); put("voucherNo", t.getString("payOrderId").takeLast(6))
        }
    }

    private fun summary(list: List<JSONObject>) = obj(
        "totalTransAmount" to list.filter { paid(it) }.sumOf { it.getLongValue("tradeAmount") } - list.filter { it.getString("transType") == "payReturn" && it.getString("transState") == "S" }.sumOf { it.getLongValue("tradeAmount") },
        "totalTransNum" to list.count { paid(it) },
        "totalCustomerNum" to list.filter { paid(it) }.map { it.getString("customer") }.distinct().size)

    private fun batchOut(b: JSONObject): JSONObject {
        val list = arr("transactions").filter { it.getString("settleBatchId") == b.getString("settleBatchId") && paid(it) }
        val amount = list.sumOf { it.getLongValue("tradeAmount") }
        return JSONObject(HashMap(b)).apply {
            put("transCount", list.size); put("tradeAmount", amount); put("settleAmount", amount - list.sumOf { fee(it.getLongValue("tradeAmount")) })
            put("payMerchantName", merchant().getString("merchantName"))
        }
    }

    private fun unsettled() = trans().filter { paid(it) && it.getString("settleBatchId").isNullOrEmpty() }

    fun merchantInfo(): JSONObject {
        val m = merchant(); val bank = m.getJSONObject("bank")
        val info = JSONObject(HashMap(m))
        listOf("bank", "additional", "payPwd", "rates").forEach { info.remove(it) }
        info.putAll(mapOf(
            "legalIdcardNo" to enc(m.getString("legalIdcardNo")), "legalPersonName" to enc(m.getString("legalPersonName")),
            "legalIdcardNoMask" to maskNo(m.getString("legalIdcardNo")), "legalPersonNameMask" to maskName(m.getString("legalPersonName")),
            "merchantPhoneMask" to maskPhone(m.getString("merchantPhone")), "bussinessLicenseNo" to m.getString("businessLicenseNo"),
            "channelMercCode" to m.getString("merchantCode"), "needAdditionalModify" to "0", "usageStatus" to "1", "hasDepositReachInfo" to "1",
            "hasCardAuthRecord" to if (arr("cardAuthRecords").isEmpty()) "0" else "1",
            "defaultMerchantSettle" to JSONObject(HashMap(bank)).apply {
                put("accountNameMask", maskName(bank.getString("accountName"))); put("bankCardNoMask", maskNo(bank.getString("bankCardNo")))
                put("defaultSett", "Y"); put("merchantCode", m.getString("merchantCode")); put("legalPersonIsSett", "Y"); put("id", 1)
            },
            "merchantAdditional" to m.getJSONObject("additional"),
            "rates" to m.getJSONArray("rates").map { JSONObject(HashMap(it as Map<String, Any?>)).apply { put("merchantCode", m.getString("merchantCode")); put("status", "1") } },
            "terminals" to arr("terminals").map { obj("createTime" to it.getString("createTime"), "merchantCode" to m.getString("merchantCode"), "snCode" to it.getString("snCode"), "terminalCode" to it.getString("terminalCode")) },
            "applyInfoList" to listOf(obj("applyType" to "2", "applyTypeName" to "支付宝认证", "applyStatus" to m.getString("alApplyStatus"), "applyRemark" to "", "applyResult" to (m.getString("alApplyResult") ?: "")),
                obj("applyType" to "1", "applyTypeName" to "微信认证", "applyStatus" to m.getString("wxApplyStatus"), "applyRemark" to "", "applyResult" to (m.getString("wxApplyResult") ?: "")))))
        return info
    }

    private fun registe(u: JSONObject, token: String) = obj(
        "id" to u.getLongValue("id"), "userId" to u.getString("id"), "token" to token, "createTime" to u.getString("createTime"), "updateTime" to now(),
        "isBlack" to "0", "isCertification" to u.getString("isCertification"), "orgNo" to merchant().getString("orgCode"), "posManId" to u.getString("posManId"),
        "posManName" to u.getString("userName"), "userName" to u.getString("userName"), "userRole" to u.getString("userRole"), "userPwd" to "",
        "userPhone" to u.getString("account"), "userPhoneMark" to maskPhone(u.getString("account")),
        "serviceTel" to db.getJSONObject("service").getString("serviceTel"), "showServiceTel" to db.getJSONObject("service").getString("serviceTel"),
        "serviceTime" to db.getJSONObject("service").getString("serviceTime"),
        "messageNum" to arr("messages").count { it.getString("isRead") == "0" }.toString(), "isShowShopAuthentication" to "1")

    private fun terminal(sn: String) = arr("terminals").find { it.getString("snCode") == sn || it.getString("terminalCode") == sn }
        ?: throw Fail("10020", "机具不存在")

    private fun storeApplication(): JSONObject {
        val a = arr("storeApplications").lastOrNull() ?: throw Fail("14006", "暂无申请记录")
        val out = JSONObject(HashMap(a))
        for (k in listOf("legalIdCardNo", "legalPersonName", "actualManagerName")) {
            val v = a.getString(k) ?: continue
            out[k] = enc(v); out[k + "Mask"] = if (k == "legalIdCardNo") maskNo(v) else maskName(v)
        }
        for (k in listOf("bizLicenseImg", "crpAboveImg", "crpBelowImg", "bizDoorImg", "bizPlaceImg", "nonCrpSettleProImg")) out[k + "Url"] = a.getString(k) ?: ""
        return out
    }

    private fun reach(r: Req): JSONObject {
        val rc = db.getJSONObject("reach")
        val sn = r.s("terminalCode").ifEmpty { null }
        val list = arr("transactions").filter { paid(it) && (sn == null || it.getString("terminalCode") == sn || it.getString("snCode") == sn) }
        // activityStatus: "2" under assessment, "0" reached; settleStatus (stored): "3" not claimed, "2" claim accepted.
        val stages = rc.getJSONArray("stages").map { s -> JSONObject(HashMap(s as Map<String, Any?>)).apply {
            put("tradeNum", list.size); put("tradeAmount", list.sumOf { it.getLongValue("tradeAmount") })
            put("activityStatus", if (list.size >= getIntValue("reachNum") && getLongValue("tradeAmount") >= getLongValue("reachAmount")) "0" else "2")
        } }
        return JSONObject(HashMap(rc)).apply {
            remove("stages"); put("merchantCode", merchant().getString("merchantCode"))
            put("activityStatus", if (stages.all { it.getString("activityStatus") == "0" }) "0" else "2")
            put("reachDetailInfos", stages)
        }
    }

    /** Marks one step of the merchant's information supplement (additionalModifyConfig) as supplied. */
    fun supplied(step: String) = merchant().getJSONArray("additionalModifyConfig")?.forEach { (it as JSONObject).let { c -> if (c.getString("stepOpType") == step) c["isChanged"] = "Y" } }

    private fun setPassword(u: JSONObject, pwd: String) { if (pwd.isEmpty()) throw Fail("10003", "密码不能为空"); u["pwd"] = pwd }

    fun h(f: (Req) -> Any?) = f

    private val handlers: Map<String, (Req) -> Any?> = mapOf(
        // account
        "login" to h { r ->
            val u = users().find { it.getString("account") == r.s("loginAccount") }
            if (u == null || u.getString("pwd") != r.s("loginPwd")) throw Fail("10002", "账号或密码错误")
            val token = UUID.randomUUID().toString().replace("-", "")
            tokens[token] = u.getString("account")
            registe(u, token)
        },
        "queryUserInfo" to h { r -> registe(me(r), "") },
        "sendCode" to h { r ->
            if (r.s("sendType") != "SmsUpTel" && users().none { it.getString("account") == r.s("account") }) throw Fail("10005", "账号不存在")
            sms(r.s("account")); null
        },
        "sendCodeToNewPhone" to h { r -> sms(r.s("sendTel")); null },
        "changePS" to h { r ->
            val u = users().find { it.getString("account") == r.s("account") } ?: throw Fail("10005", "账号不存在")
            checkSms(r.s("account"), r.s("smsCode")); setPassword(u, r.s("userNewPwd")); null
        },
        "changePSPhone" to h { r ->
            val u = users().find { it.getString("account") == r.s("oldPhone") } ?: throw Fail("10005", "账号不存在")
            val m = merchant()
            if (r.s("name") != m.getString("legalPersonName") || r.s("idNumber") != m.getString("legalIdcardNo")) throw Fail("10006", "身份信息不一致")
            checkSms(r.s("phoneNew"), r.s("verificationCode"))
            setPassword(u, r.s("password")); u["account"] = r.s("phoneNew"); null
        },
        "changeLoginPassword" to h { r ->
            val u = me(r)
            if (u.getString("pwd") != r.s("oldAccountPwd")) throw Fail("10002", "原密码错误")
            setPassword(u, r.s("accountNewPwd")); null
        },
        "verifyOldPhoneCode" to h { r -> checkSms(me(r).getString("account"), r.s("smsCode")); null },
        "bindNewPhone" to h { r ->
            val u = me(r); checkSms(r.s("userPhone"), r.s("smsCode"))
            if (u.getString("userRole") == "MERCHANT") merchant()["merchantPhone"] = r.s("userPhone")
            tokens.entries.filter { it.value == u.getString("account") }.forEach { it.setValue(r.s("userPhone")) }
            u["account"] = r.s("userPhone"); null
        },
        "cancelInfo" to h { r ->
            JSONObject(HashMap(db.getJSONObject("cancellation"))).apply {
                put("isSubmit", if (arr("cancellations").any { it.getString("account") == me(r).getString("account") }) "1" else "0")
                put("serviceTel", db.getJSONObject("service").getString("serviceTel"))
            }
        },
        "cancelAccount" to h { r ->
            val u = me(r); checkSms(u.getString("account"), r.s("smsCode"))
            arr("cancellations").add(obj("account" to u.getString("account"), "createTime" to now(), "status" to "1")); null
        },
        "revokeCancellation" to h { r ->
            if (!arr("cancellations").removeIf { it.getString("account") == me(r).getString("account") }) throw Fail("10007", "没有待撤销的注销申请"); null
        },
        "feedback" to h { r ->
            if (r.s("feedBackInfo").isBlank()) throw Fail("10008", "反馈内容不能为空")
            arr("feedback").add(obj("account" to me(r).getString("account"), "feedBackInfo" to r.s("feedBackInfo"), "createTime" to now())); null
        },
        // app data
        "checkUpdate" to h { r -> JSONObject(HashMap(db.getJSONObject("app"))).apply { put("apkName", r.base + "apk/" + getString("file")); remove("file"); remove("size") } },
        "isChangeCitysMCCData" to h { _ -> db.getJSONObject("versions") },
        "queryCitys" to h { _ -> arr("cities") },
        "queryMCC" to h { _ -> arr("mccs").map { JSONObject(HashMap(it)).apply { put("data", listOf(it)) } } },
        "queryMccByOrg" to h { _ -> arr("mccs") },
        "queryAreaInfo" to h { r ->
            val prov = arr("cities").find { it.getString("code") == r.s("provCd") } ?: throw Fail("14006", "暂无数据")
            val city = prov.getJSONArray("cityList").map { it as JSONObject }.find { it.getString("code") == r.s("cityCd") } ?: throw Fail("14006", "暂无数据")
            obj("provCd" to prov.getString("code"), "provNm" to prov.getString("name"), "cityCd" to city.getString("code"), "cityNm" to city.getString("name"), "subset" to city.getJSONArray("area"))
        },
        "queryCardBinNew" to h { r -> arr("cardBins").find { r.s("cardNo").startsWith(it.getString("cardBinPrefix")) } ?: throw Fail("14006", "未识别的卡号") },
        "queryLbnkInfo" to h { r -> arr("branches").filter { b -> listOf("provCd", "cityCd", "ysBankCd").all { r.s(it).isEmpty() || b.getString(it) == r.s(it) } && b.getString("lbnkNm").contains(r.s("bankNm")) } },
        "queryRule" to h { r -> arr("rules").filter { it.getString("paramKey") == r.s("paramKey") } },
        // merchant
        "queryMerchantInfo" to h { r -> if (r.s("merchantCode") != merchant().getString("merchantCode")) throw Fail("14006", "暂无数据"); merchantInfo() },
        "querySignMerchantInfo" to h { _ -> merchantInfo() },
        "queryMerInfoForApp" to h { _ -> merchantInfo() },
        "queryLocalMerchantInfo" to h { _ -> merchantInfo() },
        "getISPS" to h { _ -> obj("isSet" to if (merchant().getString("payPwd").isNullOrEmpty()) "0" else "1") },
        "setRefundPS" to h { r -> if (r.s("payPwd").isEmpty()) throw Fail("10003", "密码不能为空"); merchant()["payPwd"] = r.s("payPwd"); null },
        "changeSettleType" to h { r -> merchant()["settleType"] = r.s("settleType"); null },
        "authen" to h { r ->
            // The WeChat screen asks with applyType 1 and shows the QR from Base64, the Alipay screen with 2 and loads a URL;
            // the QR, drawn for the channel asked, holds the merchant's number.
            val m = merchant(); val wx = r.s("applyType") == "1"
            val path = "auth/" + r.s("applyType") + "/" + m.getString("merchantCode"); files[path] = qr(m.getString("merchantCode"))
            obj("applyStatus" to m.getString(if (wx) "wxApplyStatus" else "alApplyStatus"), "applyRemark" to "",
                "qrCodeData" to if (wx) Base64.getEncoder().encodeToString(files[path]) else r.base + path,
                "scanMerCode" to m.getString("merchantCode"), "personName" to m.getString("legalPersonName"), "reportName" to m.getString("merchantName"))
        },
        "queryMerchantCoupon" to h { r ->
            val list = arr("coupons").filter { r.s("couponCode").isEmpty() || it.getString("couponCode") == r.s("couponCode") }
            obj("effectList" to list.filter { it.getString("couponStatus") == "1" }, "expiredList" to list.filter { it.getString("couponStatus") != "1" })
        },
        "queryAppMerchantRate" to h { _ ->
            val c = arr("coupons").firstOrNull { it.getString("couponStatus") == "1" }
            merchant().getJSONArray("rates").map { it as JSONObject }.map { obj("rateDesc" to it.getString("rateDesc"), "rateTypeDesc" to it.getString("rateTypeDesc"),
                "couponStatus" to (c?.getString("couponStatus") ?: "0"), "couponStatusDesc" to if (c != null) "优惠中" else "无", "couponCode" to c?.getString("couponCode")) }
        },
        // transactions
        "queryTransList" to h { r ->
            val list = trans().filter { t -> (r.s("startDate").isEmpty() || day(t.getString("createTime")) >= day(r.s("startDate"))) &&
                (r.s("endDate").isEmpty() || day(t.getString("createTime")) <= day(r.s("endDate"))) && (r.s("transState").isEmpty() || t.getString("transState") == r.s("transState")) }
            summary(list).apply { put("transDataList", page(r, list, false).map { transOut(it) }) }
        },
        "queryMerTransSummarize" to h { r ->
            val days = trans().groupBy { it.getString("createTime").take(10) }.filter { r.s("startDate").isEmpty() || day(it.key) <= day(r.s("startDate")) }
            page(r, days.map { (d, l) -> summary(l).apply { put("transDate", d) } })
        },
        "queryTransDetail" to h { r -> transOut(trans(r.s("payOrderId"))) },
        "querySignReceipt" to h { r -> transOut(trans(r.s("payOrderId"))).apply { put("signImgUrl", r.base + "img/seed-front.png") } },
        "queryRefundInfo" to h { r -> arr("transactions").filter { it.getString("relatePayOrderId") == r.s("payOrderId") }
            .map { obj("merchantCode" to merchant().getString("merchantCode"), "payOrderId" to it.getString("payOrderId"), "transState" to it.getString("transState"), "refundTime" to it.getString("createTime")) } },
        "applyRefund" to h { r ->
            val t = trans(r.s("payOrderId"))
            val amount = r.s("returnAmount").toBigDecimalOrNull()?.toLong() ?: throw Fail("10011", "退款金额有误")
            if (merchant().getString("payPwd").isNullOrEmpty() || merchant().getString("payPwd") != r.s("secretNum")) throw Fail("10012", "操作密码错误")
            if (!paid(t) || amount <= 0 || t.getLongValue("refunded") + amount > t.getLongValue("tradeAmount")) throw Fail("10013", "该交易不可退款")
            val id = "RF" + now("yyyyMMddHHmmssSSS")
            t["refunded"] = t.getLongValue("refunded") + amount; t["returnState"] = "S"
            arr("transactions").add(obj("payOrderId" to id, "createTime" to now(), "transType" to "payReturn", "transTypeDesc" to "退款", "payType" to t.getString("payType"),
                "transState" to "S", "tradeAmount" to amount, "relatePayOrderId" to t.getString("payOrderId"), "origTransType" to "pay", "origTransTypeDesc" to t.getString("transTypeDesc"),
                "snCode" to t.getString("snCode"), "terminalCode" to t.getString("terminalCode"), "customer" to t.getString("customer"), "settleBatchId" to "", "returnState" to "", "remark" to r.s("remark")))
            obj("returnState" to "S", "returnOrderId" to id, "respCode" to "00000", "respMsg" to "退款成功")
        },
        // settlement
        "querySettleFlowSummarize" to h { _ ->
            val list = unsettled()
            obj("totalSettleAmount" to list.sumOf { it.getLongValue("tradeAmount") - fee(it.getLongValue("tradeAmount")) }, "total" to list.size.toString(), "settleInfoList" to list.map { transOut(it) })
        },
        "queryBatchDrawList" to h { r -> page(r, arr("batches").sortedByDescending { it.getString("createTime") }.map { batchOut(it) }) },
        "queryBatchDrawDetail" to h { r -> arr("transactions").filter { it.getString("settleBatchId") == r.s("settleBatchId") && paid(it) }.map { transOut(it) }.ifEmpty { throw Fail("14006", "暂无数据") } },
        "queryWaitForBatchDrawList" to h { r -> page(r, unsettled().map { transOut(it) }) },
        "mergePayout" to h { r ->
            val ids = (r.p["payOrderIdList"] as? JSONArray)?.map { it.toString() } ?: emptyList()
            val list = unsettled().filter { it.getString("payOrderId") in ids }
            if (list.isEmpty()) throw Fail("10014", "请选择待结算交易")
            val batch = obj("settleBatchId" to "SB" + now("yyyyMMddHHmmss"), "settleState" to "I", "settleStateDesc" to "结算中", "createTime" to now())
            list.forEach { it["settleBatchId"] = batch.getString("settleBatchId") }
            arr("batches").add(batch); batchOut(batch)
        },
        // messages and store certification share getData
        "getData" to h { r ->
            if (r.p.containsKey("page")) page(r, arr("messages").sortedByDescending { it.getLongValue("createTime") }, false) else storeApplication()
        },
        "changeStatus" to h { r -> (arr("messages").find { it.getString("id") == r.s("messageId") } ?: throw Fail("10015", "消息不存在"))["isRead"] = "1"; null },
        "applyAuthen" to h { r ->
            val a = JSONObject(HashMap(r.p)).apply { listOf("timestamp", "orgCode").forEach { remove(it) }; put("applyTime", now()); put("cupsReportStatus", "0"); put("rptResultMsg", "审核中") }
            a["mccCodeDesc"] = arr("mccs").find { it.getString("mccCode") == r.s("mccCode") }?.getString("value") ?: ""
            if (!a.containsKey("legalIdCardNo")) { a["legalIdCardNo"] = merchant().getString("legalIdcardNo"); a["legalPersonName"] = merchant().getString("legalPersonName") }
            arr("storeApplications").add(a); null
        },
        // real name, bank card, supplements
        "judgePersonInfo" to h { r ->
            val m = merchant()
            for (k in listOf("legalIdcardNo", "legalPersonName", "pidBeginDate", "pidEndDate", "provCode", "cityCode", "subCityCode", "mccCode")) if (r.s(k).isNotEmpty()) m[k] = r.s(k)
            arr("mccs").find { it.getString("mccCode") == r.s("mccCode") }?.let { m["mccCodeDesc"] = it.getString("value") }
            arr("realNameApplications").add(JSONObject(HashMap(r.p)).apply { put("createTime", now()) })
            me(r)["isCertification"] = "1"; m["auditStatus"] = "1"; null
        },
        "changeBankCode" to h { r ->
            val bank = merchant().getJSONObject("bank")
            for (k in listOf("bankCardNo", "bankName", "lbnkNo", "openAccountAddress", "provCode", "cityCode", "accountType", "bankAboveImg")) if (r.s(k).isNotEmpty()) bank[k] = r.s(k)
            if (r.s("lbnkNm").isNotEmpty()) bank["openAccountAddress"] = r.s("lbnkNm")
            bank["createTime"] = now(); null
        },
        // The UnionPay report passes ("0") when the area is one of the stored districts and the card a
        // debit card of a known BIN; otherwise it is refused ("1") with the reason.
        "submitInfo" to h { r ->
            val m = merchant(); val card = r.s("bankCardNo").filter { it.isDigit() }
            val areas = arr("cities").flatMap { it.getJSONArray("cityList") }.flatMap { (it as JSONObject).getJSONArray("area") }.map { (it as JSONObject).getString("code") }
            val fault = when {
                r.s("modifyType") == "1" && r.s("subCityCode") !in areas -> "经营地区有误"
                r.s("modifyType") == "2" && arr("cardBins").none { card.startsWith(it.getString("cardBinPrefix")) && it.getString("cardAttr") == "1" } -> "结算卡须为借记卡"
                else -> null
            }
            if (fault == null && r.s("modifyType") == "1") { m["businessAddress"] = r.s("businessAddress"); m["subCityCode"] = r.s("subCityCode") }
            if (fault == null && r.s("modifyType") == "2") m.getJSONObject("bank").apply { put("bankCardNo", card); put("bankName", r.s("bankName")) }
            m["cupsStatus"] = if (fault == null) "0" else "1"; m["cupsReportRemark"] = fault ?: ""
            obj("cupsStatus" to m.getString("cupsStatus"), "cupsReportRemark" to m.getString("cupsReportRemark"))
        },
        "updateInfo" to h { r -> merchant().getJSONObject("additional").apply { put("crpAboveImg", r.s("crpAboveImg")); put("crpBelowImg", r.s("crpBelowImg")) }; supplied("CRP"); null },
        "updatePhotoInfo" to h { r -> merchant().getJSONObject("additional").apply { put("bizDoorImg", r.s("bizDoorImg")); put("bizPlaceImg", r.s("bizPlaceImg")) }; supplied("BIZ"); null },
        // sign card
        "getQYCardData" to h { _ -> arr("signCards") },
        "applySign" to h { r ->
            if (r.s("bankCardNo").length < 12) throw Fail("10017", "卡号有误")
            val rec = obj("recordId" to "RC" + System.nanoTime(), "bankCardNo" to r.s("bankCardNo"), "mobilePhone" to r.s("mobilePhone"), "authStatus" to "I", "authTime" to now())
            arr("cardAuthRecords").add(rec); sms(r.s("mobilePhone"))
            obj("recordId" to rec.getString("recordId"), "scene" to "2")
        },
        "signConfirm" to h { r ->
            val rec = arr("cardAuthRecords").find { it.getString("recordId") == r.s("recordId") } ?: throw Fail("10018", "签约记录不存在")
            checkSms(rec.getString("mobilePhone"), r.s("verifyCode")); rec["authStatus"] = "S"
            obj("authStatus" to "0") // "0": certified, as the sign-card screen reads it
        },
        // terminals and code plates
        "queryTerInfo" to h { _ ->
            val m = merchant()
            obj("mercType" to m.getString("mercType"), "merchantCode" to m.getString("merchantCode"), "merchantName" to m.getString("merchantName"), "associatedTerNum" to arr("terminals").size,
                "terminalList" to arr("terminals").map { t -> JSONObject(HashMap(t)).apply {
                    put("merchantCode", m.getString("merchantCode")); put("merchantName", m.getString("merchantName"))
                    // Flags: a cloud speaker (modType 5) links code plates and takes part in the activation reward.
                    val speaker = t.getString("modType") == "5"
                    put("associatedCodeCards", if (speaker) "Y" else "N")
                    put("viewPayCodeFlag", "Y"); put("depositActivityFlag", if (speaker) "S" else "N"); put("activateCashbackFlag", if (speaker) "Y" else "N")
                } })
        },
        "queryQrCodeUrl" to h { r -> terminal(r.s("snCode")); obj("qrCodeUrl" to r.base + "pay/" + r.s("snCode"), "snCode" to r.s("snCode")) },
        "querySn" to h { r -> r.s("qrCodeUrl").substringAfterLast('/').let { obj("sn" to it, "snCode" to it) } },
        "queryAssociatedCodeCards" to h { r ->
            val bound = r.s("bindStatus") != "0"
            obj("terminalList" to arr("plates").filter { if (bound) it.getString("boundTo") == r.s("snCode") else it.getString("boundTo").isNullOrEmpty() }
                .map { obj("terminalName" to it.getString("terminalName"), "snCode" to it.getString("snCode"), "isSelect" to false) })
        },
        "addConnect" to h { r -> plates(r).forEach { it["boundTo"] = terminal(r.s("deviceSn")).getString("snCode") }; null },
        "cancelConnect" to h { r -> plates(r).forEach { it["boundTo"] = "" }; null },
        "bindPayment" to h { r ->
            if (arr("terminals").any { it.getString("snCode") == r.s("snCode") }) throw Fail("10021", "该机具已绑定")
            arr("terminals").add(obj("terminalCode" to "T%04d".format(arr("terminals").size + 1), "snCode" to r.s("snCode"), "terminalName" to r.s("terminalName"),
                "modType" to "5", "modTypeDesc" to "云音箱", "terAddress" to r.s("terAddress"), "terLat" to r.s("terLat"), "terLng" to r.s("terLng"),
                "provCode" to r.s("provCode"), "cityCode" to r.s("cityCode"), "createTime" to now())); null
        },
        "judgeShen" to h { r ->
            if (arr("terminals").any { it.getString("snCode") == r.s("snCode") }) throw Fail("10021", "该机具已绑定")
            obj("faceIdType" to "1", "silentFlag" to if (merchant().getString("faceStatus") == "1") "1" else "0", "silentDay" to "30")
        },
        "changePayment" to h { r -> terminal(r.s("snCode"))["terminalName"] = r.s("terminalName"); null },
        "changeBadPayment" to h { r ->
            if (arr("terminals").any { it.getString("snCode") == r.s("newSn") }) throw Fail("10021", "该机具已绑定")
            terminal(r.s("terminalCode"))["snCode"] = r.s("newSn"); null
        },
        "changeAddress" to h { r -> terminal(r.s("terminalCode")).apply { put("terAddress", r.s("terAddress")); put("terLat", r.s("terLat")); put("terLng", r.s("terLng"))
            put("provCode", r.s("provCode")); put("cityCode", r.s("cityCode")) }; null },
        "queryMerchantReachDetail" to h { r -> reach(r) },
        "applyWithdrawal" to h { r ->
            val rc = reach(r)
            val ok = rc.getString("activityStatus") == "0" && rc.getString("settleStatus") == "3"
            if (ok) db.getJSONObject("reach")["settleStatus"] = "2"
            obj("confirmStatus" to if (ok) "S" else "F")
        },
        // small merchants
        "submit" to h { r ->
            arr("smallMerchants").add(obj("merchantId" to arr("smallMerchants").size + 1L, "merchantName" to merchant().getString("merchantName"), "businessAddress" to r.s("businessAddress"),
                "mccCode" to r.s("mccCode"), "mccCodeDesc" to (arr("mccs").find { it.getString("mccCode") == r.s("mccCode") }?.getString("value") ?: ""),
                "limitGrade" to "1", "limitGradeDesc" to "一类", "status" to "0")); null
        },
        "getRecord" to h { _ -> obj("merchantList" to arr("smallMerchants"), "defaultEnable" to if (arr("smallMerchants").size > 1) "0" else "1") },
        "change" to h { r ->
            if (arr("smallMerchants").none { it.getString("merchantId") == r.s("merchantId") }) throw Fail("10022", "商户不存在")
            arr("smallMerchants").forEach { it["status"] = if (it.getString("merchantId") == r.s("merchantId")) "1" else "0" }; null
        },
        // OSS and image upload
        "getOssParams" to h { r ->
            obj("accessKeyId" to "stand-in", "accessKeySecret" to "stand-in", "securityToken" to "", "bucketName" to "qspay", "endpoint" to "http://127.0.0.1:" + oss!!.localPort,
                "path" to "upload/", "fileName" to "upload/" + merchant().getString("merchantCode"), "fileUrl" to r.base + "qspay/", "timeStamp" to now("yyyyMMddHHmmssSSS"), "type" to 1)
        },
        "uploadImg" to h { r ->
            val bytes = try { Base64.getMimeDecoder().decode(r.s("imgData")) } catch (e: IllegalArgumentException) { throw Fail("10030", "图片数据有误") }
            val id = "IMG" + System.nanoTime()
            files["img/$id." + r.s("imgFileType").ifEmpty { "jpg" }] = bytes
            obj("dhImgId" to id, "dhImgPath" to r.base + "img/$id." + r.s("imgFileType").ifEmpty { "jpg" })
        },
    )

    private fun plates(r: Req) = r.s("qrCodeSn").split(",").filter { it.isNotBlank() }.map { sn ->
        arr("plates").find { it.getString("snCode") == sn.trim() } ?: throw Fail("10023", "码牌不存在")
    }

    private fun apk(size: Int) = ByteArray(size) { (it % 251).toByte() }

    /** The text as a QR code (ZXing), a PNG. */
    private fun qr(text: String): ByteArray {
        val bits = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
        val img = BufferedImage(bits.width, bits.height, BufferedImage.TYPE_BYTE_BINARY)
        for (x in 0 until bits.width) for (y in 0 until bits.height) img.setRGB(x, y, if (bits[x, y]) 0xFF000000.toInt() else -1)
        return ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
    }

    private val PNG: ByteArray = Base64.getDecoder().decode(
        "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==")
}
