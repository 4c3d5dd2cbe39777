package app.api

import app.device.CipherUtil
import app.device.Constants
import app.json.JsonUtils
import app.media.KvStore
import app.media.RequestSigner
import app.media.TimeUtil
import com.alibaba.fastjson.JSONArray

/**
 * Each builder collects its fields into a key-sorted map, adds a timestamp, and returns whatever
 * RequestSigner.signRequest makes of it. Nothing here performs network I/O.
 */
object ApiRequestBuilder {

    /**
     * Reads the merchant code from the default MMKV instance. It returns "" when nothing is stored
     * under the key, and the elvis covers a null from the Java API. Every request that uses it
     * then sends merchantCode "".
     */
    private fun getMerchantCode(): String {
        return KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.getMerchantCodeKey(), "") ?: ""
    }

    /**
     * Returns 0 when no user id is stored. Callers send it with toString(), so a missing id goes
     * out as "0".
     */
    private fun getUserId(): Long {
        return KvStore.getOrCreateInstance().getDefaultStore().decodeLong(AppConfig.userIdKey(), 0L)
    }

    /**
     * Encrypts with the secondary key from Constants. Callers apply it to id numbers, personal
     * names, phone numbers and card numbers before putting them into a map.
     */
    fun encryptField(plainText: String?): String {
        return CipherUtil.encrypt(Constants.getSecondaryKey(), plainText)
    }

    // query_merchant_coupon（查询商户优惠券）
    fun queryMerchantCoupon(token: String, couponCode: String): Map<*, *> {
        // The time is read once and reused for logId, requestTime and timestamp, so all three
        // carry the same value. Separate reads could differ from one another.
        val timestamp = TimeUtil.currentTime()
        val merchantCode = getMerchantCode()
        val dataMap = mapOf(
            "merchantCode" to merchantCode,
            "couponCode" to couponCode
        )
        // dataMap becomes a single JSON string under "data". queryAction, not the method name,
        // tells the query-style requests apart.
        val dataJson = JsonUtils.toJson(dataMap)
        // sortedMapOf builds a TreeMap keyed by String.compareTo. Keys iterate in ascending,
        // case-sensitive order whatever order they are put in, and a second put with the same key
        // replaces the earlier value.
        val params = sortedMapOf<String, Any?>().apply {
            put("data", dataJson)
            put("logId", timestamp)
            put("queryAction", "queryMerchantCoupon")
            put("requestTime", timestamp)
            put("timestamp", timestamp)
        }
        // The same map is passed as both arguments: what is signed and what is sent are identical.
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    fun queryServerTime(token: String): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        val params = sortedMapOf<String, Any?>().apply {
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    // apply_merchant_type（申请商户类型）
    fun applyMerchantType(token: String, merchantCode: String, applyType: String): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        val orgCode = AppConfig.getOrgCode()
        val params = sortedMapOf<String, Any?>().apply {
            put("applyType", applyType)
            put("merchantCode", merchantCode)
            put("orgCode", orgCode)
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    // upload_legal_person（上传法人信息，需要加密字段）
    fun uploadLegalPerson(
        token: String,
        legalIdcardNo: String,
        legalPersonName: String,
        crpAboveImg: String
    ): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        // Both values are encrypted before the map is built. crpAboveImg goes as passed.
        val encryptedIdcardNo = encryptField(legalIdcardNo)
        val encryptedName = encryptField(legalPersonName)
        val userId = getUserId()
        val params = sortedMapOf<String, Any?>().apply {
            put("crpAboveImg", crpAboveImg)
            put("legalIdcardNo", encryptedIdcardNo)
            put("legalPersonName", encryptedName)
            // The user id is sent as decimal text, or "0" when none is stored.
            put("userId", userId.toString())
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    // verify_account_sms_code（验证账号短信验证码）
    fun verifyAccountSms(token: String, account: String, smsCode: String): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        val params = sortedMapOf<String, Any?>().apply {
            put("account", account)
            put("smsCode", smsCode)
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    // submit_feedback（提交反馈）
    fun submitFeedback(token: String, feedBackInfo: String): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        val params = sortedMapOf<String, Any?>().apply {
            put("feedBackInfo", feedBackInfo)
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    // query_area_info（查询区域信息）
    fun queryAreaInfo(token: String, provCd: String, cityCd: String): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        val dataMap = mapOf(
            "provCd" to provCd,
            "cityCd" to cityCd
        )
        val dataJson = JsonUtils.toJson(dataMap)
        val params = sortedMapOf<String, Any?>().apply {
            put("data", dataJson)
            put("logId", timestamp)
            put("queryAction", "queryAreaInfo")
            put("requestTime", timestamp)
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    // query_org_merchant（查询机构商户）
    fun queryOrgMerchant(token: String, merchantCode: String): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        val orgCode = AppConfig.getOrgCode()
        val params = sortedMapOf<String, Any?>().apply {
            put("merchantCode", merchantCode)
            put("orgCode", orgCode)
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    // query_transaction_list_by_page（分页查询交易列表）
    fun queryTransListByPage(
        token: String,
        currentPage: String,
        pageSize: String
    ): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        val merchantCode = getMerchantCode()
        val orgCode = AppConfig.getOrgCode()
        val dataMap = mapOf(
            "merchantCode" to merchantCode,
            "orgCode" to orgCode,
            "currentPage" to currentPage,
            "pageSize" to pageSize
        )
        val dataJson = JsonUtils.toJson(dataMap)
        val params = sortedMapOf<String, Any?>().apply {
            put("data", dataJson)
            put("logId", timestamp)
            // The same queryAction is sent by queryTransListByPage, queryTransListByDate and
            // queryTransListByFilter. Only the fields inside data tell them apart.
            put("queryAction", "queryTransList")
            put("requestTime", timestamp)
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    // query_local_merchant_info（查询本地商户信息）
    fun queryLocalMerchantInfo(token: String): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        val merchantCode = getMerchantCode()
        val orgCode = AppConfig.getOrgCode()
        val dataMap = mapOf(
            "merchantCode" to merchantCode,
            "orgCode" to orgCode
        )
        val dataJson = JsonUtils.toJson(dataMap)
        val params = sortedMapOf<String, Any?>().apply {
            put("data", dataJson)
            put("logId", timestamp)
            put("queryAction", "queryLocalMerchantInfo")
            put("requestTime", timestamp)
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    // query_mer_trans_summarize（查询商户交易汇总）
    fun queryMerTransSummary(
        token: String,
        startDate: String,
        currentPage: String,
        pageSize: String
    ): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        val merchantCode = getMerchantCode()
        val dataMap = mapOf(
            "merchantCode" to merchantCode,
            "currentPage" to currentPage,
            "startDate" to startDate,
            "pageSize" to pageSize
        )
        val dataJson = JsonUtils.toJson(dataMap)
        val params = sortedMapOf<String, Any?>().apply {
            put("data", dataJson)
            put("logId", timestamp)
            put("queryAction", "queryMerTransSummarize")
            put("requestTime", timestamp)
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    // upload_id_card_image（上传身份证图片）
    fun uploadIdCardImage(
        token: String,
        cardSide: String,
        imageUrl: String
    ): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        val userId = getUserId()
        val params = sortedMapOf<String, Any?>().apply {
            put("cardSide", cardSide)
            put("imageUrl", imageUrl)
            put("userId", userId.toString())
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    // query_transaction_list_by_date（按日期查询交易列表，queryAction为queryTransList）
    fun queryTransListByDate(
        token: String,
        currentPage: String,
        pageSize: String,
        startDate: String,
        endDate: String,
        querySummarize: Boolean
    ): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        val merchantCode = getMerchantCode()
        val orgCode = AppConfig.getOrgCode()
        val dataMap = mapOf(
            "merchantCode" to merchantCode,
            "orgCode" to orgCode,
            "startDate" to startDate,
            "endDate" to endDate,
            "querySummarize" to querySummarize,
            "currentPage" to currentPage,
            "pageSize" to pageSize
        )
        val dataJson = JsonUtils.toJson(dataMap)
        val params = sortedMapOf<String, Any?>().apply {
            put("data", dataJson)
            put("logId", timestamp)
            put("queryAction", "queryTransList")
            put("requestTime", timestamp)
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    // login（登录）
    fun login(
        loginAccount: String,
        loginPwd: String
    ): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        val params = sortedMapOf<String, Any?>().apply {
            // loginRole and loginType are fixed. login takes no token parameter.
            put("loginRole", "POS_IN_ACCOUNT")
            put("loginType", "Android")
            put("loginAccount", loginAccount)
            put("loginPwd", loginPwd)
            put("timestamp", timestamp)
        }
        // This is the signRequest overload without a token. sendResetSms, resetPassword and
        // changeBindPhone use it as well.
        return RequestSigner.signRequest(params, params, timestamp)
    }

    // query_settle_flow_summarize（查询结算流水汇总）
    fun querySettleFlowSummary(token: String): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        val merchantCode = getMerchantCode()
        val dataMap = mapOf("merchantCode" to merchantCode)
        val dataJson = JsonUtils.toJson(dataMap)
        val params = sortedMapOf<String, Any?>().apply {
            put("data", dataJson)
            put("logId", timestamp)
            put("queryAction", "querySettleFlowSummarize")
            put("requestTime", timestamp)
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    // query_pay_orders_by_ids（根据ID列表查询支付订单）
    fun queryPayOrdersByIds(token: String, payOrderIdList: JSONArray): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        // This 17-character pattern is 4 digits of year, 2 each of month, day, hour, minute and
        // second, and 3 of milliseconds. Here requestTime is this formatted text, while in the
        // queryAction builders it is the raw timestamp.
        val requestTime = TimeUtil.formatCurrentTime("yyyyMMddHHmmssSSS")
        val merchantCode = getMerchantCode()
        val params = sortedMapOf<String, Any?>().apply {
            put("merchantCode", merchantCode)
            // The JSONArray is put as an object value, not as a JSON string the way "data" is
            // elsewhere.
            put("payOrderIdList", payOrderIdList)
            put("requestTime", requestTime)
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    // query_in_channel_info（查询入账通道信息）
    fun queryInChannelInfo(token: String): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        // inChannel is filled with the org code.
        val inChannel = AppConfig.getOrgCode()
        val params = sortedMapOf<String, Any?>().apply {
            put("inChannel", inChannel)
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    // query_merchant_reach_detail（查询商户进件详情）
    fun queryMerchantReachDetail(token: String, terminalCode: String): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        val merchantCode = getMerchantCode()
        val sysOrgCode = AppConfig.getSysOrgCode()
        val dataMap = mapOf(
            "sysOrgCode" to sysOrgCode,
            "merchantCode" to merchantCode,
            "terminalCode" to terminalCode
        )
        val dataJson = JsonUtils.toJson(dataMap)
        val params = sortedMapOf<String, Any?>().apply {
            put("data", dataJson)
            put("logId", timestamp)
            put("queryAction", "queryMerchantReachDetail")
            put("requestTime", timestamp)
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    // query_qr_code_url（查询二维码链接）
    fun queryQrCodeUrl(token: String, snCode: String): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        val sysOrgCode = AppConfig.getSysOrgCode()
        val dataMap = mapOf(
            "sysOrgCode" to sysOrgCode,
            "snCode" to snCode
        )
        val dataJson = JsonUtils.toJson(dataMap)
        val params = sortedMapOf<String, Any?>().apply {
            put("data", dataJson)
            put("logId", timestamp)
            put("queryAction", "queryQrCodeUrl")
            put("requestTime", timestamp)
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    // query_terminal_info（查询终端信息）
    fun queryTerminalInfo(token: String): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        val merchantCode = getMerchantCode()
        val sysOrgCode = AppConfig.getSysOrgCode()
        val dataMap = mapOf(
            "sysOrgCode" to sysOrgCode,
            "merchantCode" to merchantCode
        )
        val dataJson = JsonUtils.toJson(dataMap)
        val params = sortedMapOf<String, Any?>().apply {
            put("data", dataJson)
            put("logId", timestamp)
            put("queryAction", "queryTerInfo")
            put("requestTime", timestamp)
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    // modify_merchant_address（修改商户地址）
    fun modifyMerchantAddress(
        token: String,
        modifyType: String,
        subCityCode: String,
        businessAddress: String
    ): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        val merchantCode = getMerchantCode()
        val params = sortedMapOf<String, Any?>().apply {
            put("businessAddress", businessAddress)
            put("modifyType", modifyType)
            put("subCityCode", subCityCode)
            put("merchantCode", merchantCode)
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    // modify_merchant_bank_card（修改商户银行卡，需要加密字段）
    fun modifyMerchantBankCard(
        token: String,
        modifyType: String,
        settProvCode: String,
        settCityCode: String,
        bankCardNo: String,
        bankName: String
    ): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        val merchantCode = getMerchantCode()
        val encryptedCardNo = encryptField(bankCardNo)
        val params = sortedMapOf<String, Any?>().apply {
            put("bankName", bankName)
            // Only the card number is encrypted in this request.
            put("bankCardNo", encryptedCardNo)
            put("merchantCode", merchantCode)
            put("modifyType", modifyType)
            put("settCityCode", settCityCode)
            put("settProvCode", settProvCode)
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    // submit_merchant_registration（提交商户进件）
    fun submitMerchantRegistration(
        token: String,
        legalPersonName: String,
        legalIdcardNo: String,
        proCode: String,
        cityCode: String,
        subCityCode: String,
        mccCode: String,
        pidBeginDate: String,
        pidEndDate: String,
        bizDoorImg: String?,
        bizPlaceImg: String?
    ): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        // The merchant phone comes from MMKV storage, not from the caller, and is encrypted like
        // the name and id number.
        val merchantPhone = encryptField(KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.getMerchantPhoneKey(), "") ?: "")
        val encryptedName = encryptField(legalPersonName)
        val encryptedIdCardNo = encryptField(legalIdcardNo)
        val userId = getUserId()
        val merchantCode = getMerchantCode()
        val orgCode = AppConfig.getOrgCode()

        // Worked order for this map: bizDoorImg, bizPlaceImg, cityCode, legalIdcardNo,
        // legalPersonName, mccCode, merchantCode, merchantPhone, orgCode, pidBeginDate,
        // pidEndDate, provCode, subCityCode, timestamp, userId. orgCode is put after provCode yet
        // iterates first.
        val params = sortedMapOf<String, Any?>().apply {
            put("cityCode", cityCode)
            put("legalIdcardNo", encryptedIdCardNo)
            put("legalPersonName", encryptedName)
            put("merchantCode", merchantCode)
            put("merchantPhone", merchantPhone)
            put("mccCode", mccCode)
            put("pidBeginDate", pidBeginDate)
            put("pidEndDate", pidEndDate)
            // The parameter proCode is sent under the key "provCode".
            put("provCode", proCode)
            put("orgCode", orgCode)
            // Null image values become "", so both keys are always present in the signed map.
            put("bizDoorImg", bizDoorImg ?: "")
            put("bizPlaceImg", bizPlaceImg ?: "")
            put("subCityCode", subCityCode)
            put("userId", userId.toString())
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    // send_sms_code（发送短信验证码）
    fun sendSmsCode(
        sendTel: String,
        sendType: String
    ): Map<*, *> {
        // Unlike the other builders, the token comes from the KvStore default store under the
        // token key rather than from the caller. A null result is turned into "".
        val token = KvStore.getInstance().getDefaultStore().decodeString(AppConfig.tokenKey()) ?: ""
        val timestamp = TimeUtil.currentTime()
        val encryptedTel = encryptField(sendTel) // 手机号需加密
        val params = sortedMapOf<String, Any?>().apply {
            put("sendTel", encryptedTel)
            put("sendType", sendType)
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    // query_app_mer_rate（查询商户费率）
    fun queryAppMerchantRate(token: String): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        val merchantCode = getMerchantCode()
        val dataMap = mapOf("merchantCode" to merchantCode)
        val dataJson = JsonUtils.toJson(dataMap)
        val params = sortedMapOf<String, Any?>().apply {
            put("data", dataJson)
            put("logId", timestamp)
            put("queryAction", "queryAppMerchantRate")
            put("requestTime", timestamp)
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    // query_paged_list（分页查询）
    fun queryPagedList(
        token: String,
        page: String,
        pageSize: String
    ): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        val params = sortedMapOf<String, Any?>().apply {
            put("page", page)
            put("pageSize", pageSize)
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    // query_sign_receipt（查询签收回执）
    fun querySignReceipt(token: String, payOrderId: String): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        val merchantCode = getMerchantCode()
        val orgCode = AppConfig.getOrgCode()
        val dataMap = mapOf(
            "merchantCode" to merchantCode,
            "orgCode" to orgCode,
            "payOrderId" to payOrderId
        )
        val dataJson = JsonUtils.toJson(dataMap)
        val params = sortedMapOf<String, Any?>().apply {
            put("data", dataJson)
            put("logId", timestamp)
            put("queryAction", "querySignReceipt")
            put("requestTime", timestamp)
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    // query_card_bin（查询卡BIN信息，需要加密字段）
    fun queryCardBin(token: String, cardNo: String): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        val sysOrgCode = AppConfig.getSysOrgCode()
        // The card number is encrypted before it goes into dataMap, so the data JSON carries the
        // encrypted text.
        val encryptedCardNo = encryptField(cardNo)
        val dataMap = mapOf(
            "cardNo" to encryptedCardNo,
            "sysOrgCode" to sysOrgCode
        )
        val dataJson = JsonUtils.toJson(dataMap)
        val params = sortedMapOf<String, Any?>().apply {
            put("data", dataJson)
            put("logId", timestamp)
            put("queryAction", "queryCardBinNew")
            put("requestTime", timestamp)
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    // bind_qr_code_device（绑定二维码设备）
    fun bindQrCodeDevice(
        token: String,
        qrCodeSn: String,
        deviceSn: String
    ): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        val params = sortedMapOf<String, Any?>().apply {
            put("deviceSn", deviceSn)
            put("qrCodeSn", qrCodeSn)
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    // query_associated_code_cards（查询关联码卡）
    fun queryAssociatedCodeCards(
        token: String,
        snCode: String,
        bindStatus: String
    ): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        val merchantCode = getMerchantCode()
        val sysOrgCode = AppConfig.getSysOrgCode()
        val dataMap = mapOf(
            "sysOrgCode" to sysOrgCode,
            "merchantCode" to merchantCode,
            "snCode" to snCode,
            "bindStatus" to bindStatus
        )
        val dataJson = JsonUtils.toJson(dataMap)
        val params = sortedMapOf<String, Any?>().apply {
            put("data", dataJson)
            put("logId", timestamp)
            put("queryAction", "queryAssociatedCodeCards")
            put("requestTime", timestamp)
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    // update_merchant_profile（更新商户资料）
    fun updateMerchantProfile(
        token: String,
        provCode: String,
        cityCode: String,
        subCityCode: String,
        provName: String,
        cityName: String,
        subCityName: String,
        businessAddress: String,
        mccCode: String
    ): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        val merchantCode = getMerchantCode()
        val orgCode = AppConfig.getOrgCode()
        val params = sortedMapOf<String, Any?>().apply {
            put("businessAddress", businessAddress)
            put("cityCode", cityCode)
            put("cityName", cityName)
            put("merchantCode", merchantCode)
            put("mccCode", mccCode)
            put("provCode", provCode)
            put("provName", provName)
            put("orgCode", orgCode)
            put("subCityCode", subCityCode)
            put("subCityName", subCityName)
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    // query_merchant_code（查询商户号）
    fun queryMerchantCode(token: String): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        val merchantCode = getMerchantCode()
        val params = sortedMapOf<String, Any?>().apply {
            put("merchantCode", merchantCode)
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    // query_reach_detail（查询进件详情）
    fun queryReachDetail(token: String, reachId: String): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        val merchantCode = getMerchantCode()
        val params = sortedMapOf<String, Any?>().apply {
            put("merchantCode", merchantCode)
            put("reachId", reachId)
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    // query_batch_draw_list（查询批量提现列表）
    fun queryBatchDrawList(
        token: String,
        currentPage: String,
        pageSize: String
    ): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        val merchantCode = getMerchantCode()
        val dataMap = mapOf(
            "merchantCode" to merchantCode,
            "currentPage" to currentPage,
            "pageSize" to pageSize
        )
        val dataJson = JsonUtils.toJson(dataMap)
        val params = sortedMapOf<String, Any?>().apply {
            put("data", dataJson)
            put("logId", timestamp)
            put("queryAction", "queryBatchDrawList")
            put("requestTime", timestamp)
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    // refund_order（退款申请）
    fun refundOrder(
        token: String,
        payOrderId: String,
        returnAmount: String,
        remark: String,
        secretNum: String
    ): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        // The merchant code is read from the KvStore default store under the same key
        // getMerchantCode() uses, giving "" when absent. registerTerminal, replaceTerminalSn,
        // updateTerminalLocation and updateTerminalName read it the same way.
        val merchantCode = KvStore.getInstance().getDefaultStore().decodeString(AppConfig.getMerchantCodeKey(), "") ?: ""
        val params = sortedMapOf<String, Any?>().apply {
            put("merchantCode", merchantCode)
            put("payOrderId", payOrderId)
            put("returnAmount", returnAmount)
            put("remark", remark)
            put("secretNum", secretNum)
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    // query_mcc_by_org（查询机构MCC）
    fun queryMccByOrg(token: String, merType: String): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        val orgCode = AppConfig.getOrgCode()
        val dataMap = mapOf(
            "merType" to merType,
            "orgCode" to orgCode
        )
        val dataJson = JsonUtils.toJson(dataMap)
        val params = sortedMapOf<String, Any?>().apply {
            put("data", dataJson)
            put("logId", timestamp)
            put("queryAction", "queryMccByOrg")
            put("requestTime", timestamp)
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    // bind_credit_card（绑定信用卡，需要加密字段）
    fun bindCreditCard(
        token: String,
        merchantCode: String,
        bankCardNo: String,
        mobilePhone: String,
        expDt: String?,
        cvv2: String?
    ): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        // The phone and the card number are encrypted before they are put into the map.
        val encryptedPhone = encryptField(mobilePhone)
        val encryptedCardNo = encryptField(bankCardNo)
        val orgCode = AppConfig.getOrgCode()
        val params = sortedMapOf<String, Any?>().apply {
            put("merchantCode", merchantCode)
            put("orgCode", orgCode)
            put("bankCardNo", encryptedCardNo)
            put("mobilePhone", encryptedPhone)
            // A null expDt or cvv2 is sent as "", which keeps both keys in the signed map.
            put("expDt", expDt ?: "")
            put("cvv2", cvv2 ?: "")
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    // query_merchant_by_org（根据机构查询商户）
    fun queryMerchantByOrg(token: String, merchantCode: String): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        val orgCode = AppConfig.getOrgCode()
        val params = sortedMapOf<String, Any?>().apply {
            put("merchantCode", merchantCode)
            put("orgCode", orgCode)
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    // upload_user_image（上传用户图片）
    fun uploadUserImage(token: String, imageUrl: String): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        val userId = getUserId()
        val params = sortedMapOf<String, Any?>().apply {
            put("imageUrl", imageUrl)
            put("userId", userId.toString())
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    // query_mer_info_for_app（查询APP商户信息）
    fun queryMerInfoForApp(token: String): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        val merchantCode = getMerchantCode()
        val sysOrgCode = AppConfig.getSysOrgCode()
        val dataMap = mapOf(
            "sysOrgCode" to sysOrgCode,
            "merchantCode" to merchantCode
        )
        val dataJson = JsonUtils.toJson(dataMap)
        val params = sortedMapOf<String, Any?>().apply {
            put("data", dataJson)
            put("logId", timestamp)
            put("queryAction", "queryMerInfoForApp")
            put("requestTime", timestamp)
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    // register_terminal（注册终端）
    fun registerTerminal(
        token: String,
        snCode: String,
        provCode: String,
        cityCode: String,
        terAddress: String,
        terLat: String,
        terLng: String,
        terminalName: String
    ): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        val merchantCode = KvStore.getInstance().getDefaultStore().decodeString(AppConfig.getMerchantCodeKey(), "") ?: ""
        val params = sortedMapOf<String, Any?>().apply {
            put("cityCode", cityCode)
            put("snCode", snCode)
            put("provCode", provCode)
            put("terAddress", terAddress)
            put("terLat", terLat)
            put("terLng", terLng)
            put("terminalName", terminalName)
            put("merchantCode", merchantCode)
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    // query_wait_for_batch_draw_list（查询待批量提现列表）
    fun queryWaitForBatchDrawList(token: String): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        val merchantCode = getMerchantCode()
        val dataMap = mapOf(
            "merchantCode" to merchantCode,
            "currentPage" to "1",
            "pageSize" to "100"
        )
        val dataJson = JsonUtils.toJson(dataMap)
        val params = sortedMapOf<String, Any?>().apply {
            put("data", dataJson)
            put("logId", timestamp)
            put("queryAction", "queryWaitForBatchDrawList")
            put("requestTime", timestamp)
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    // verify_sms_code（验证短信验证码）
    fun verifySmsCode(token: String, smsCode: String): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        val params = sortedMapOf<String, Any?>().apply {
            put("smsCode", smsCode)
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    // update_sys_param（系统参数）
    fun updateSysParam(
        token: String,
        paramKey: String,
        paramField: String
    ): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        val orgCode = AppConfig.getOrgCode()
        val params = sortedMapOf<String, Any?>().apply {
            put("paramField", paramField)
            put("paramKey", paramKey)
            put("orgCode", orgCode)
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    // replace_terminal_sn（更换终端SN）
    fun replaceTerminalSn(
        token: String,
        terminalCode: String,
        newSn: String
    ): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        val merchantCode = KvStore.getInstance().getDefaultStore().decodeString(AppConfig.getMerchantCodeKey(), "") ?: ""
        val params = sortedMapOf<String, Any?>().apply {
            put("newSn", newSn)
            put("terminalCode", terminalCode)
            put("merchantCode", merchantCode)
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    // query_batch_draw_detail（查询批量提现详情）
    fun queryBatchDrawDetail(token: String, settleBatchId: String): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        val merchantCode = getMerchantCode()
        val dataMap = mapOf(
            "merchantCode" to merchantCode,
            "settleBatchId" to settleBatchId
        )
        val dataJson = JsonUtils.toJson(dataMap)
        val params = sortedMapOf<String, Any?>().apply {
            put("data", dataJson)
            put("logId", timestamp)
            put("queryAction", "queryBatchDrawDetail")
            put("requestTime", timestamp)
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    // bind_settle_bank_card（绑定结算银行卡，需要加密字段）
    fun bindSettleBankCard(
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
    ): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        // Only the card number is encrypted. Bank, branch and region fields go as passed.
        val encryptedCardNo = encryptField(bankCardNo)
        val merchantCode = getMerchantCode()
        val params = sortedMapOf<String, Any?>().apply {
            put("bankCardNo", encryptedCardNo)
            put("bankName", bankName)
            // accountType "1" and defaultSett "Y" are fixed. Callers cannot choose either value.
            put("accountType", "1")
            put("cityCode", cityCode)
            put("defaultSett", "Y")
            put("merchantCode", merchantCode)
            put("bankAboveImg", bankAboveImg)
            put("provName", provName)
            put("cityName", cityName)
            put("lbnkNm", lbnkNm)
            put("ysBankCd", ysBankCd)
            put("lbnkNo", lbnkNo)
            put("openAccountAddress", openAccountAddress)
            put("provCode", provCode)
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    // query_batch_draw_list_by_merchant（按商户查询批量提现列表）
    fun queryBatchDrawListByMerchant(
        token: String,
        currentPage: String,
        pageSize: String
    ): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        val merchantCode = getMerchantCode()
        val dataMap = mapOf(
            "currentPage" to currentPage,
            "pageSize" to pageSize,
            "merchantCode" to merchantCode
        )
        val dataJson = JsonUtils.toJson(dataMap)
        val params = sortedMapOf<String, Any?>().apply {
            put("data", dataJson)
            put("logId", timestamp)
            // This sends the same queryAction and the same three data keys as queryBatchDrawList.
            put("queryAction", "queryBatchDrawList")
            put("requestTime", timestamp)
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    // update_terminal_location（更新终端位置）
    fun updateTerminalLocation(
        token: String,
        terminalCode: String,
        provCode: String,
        cityCode: String,
        terAddress: String,
        terLat: String,
        terLng: String
    ): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        val merchantCode = KvStore.getInstance().getDefaultStore().decodeString(AppConfig.getMerchantCodeKey(), "") ?: ""
        val params = sortedMapOf<String, Any?>().apply {
            put("cityCode", cityCode)
            put("terminalCode", terminalCode)
            put("provCode", provCode)
            put("terAddress", terAddress)
            put("terLat", terLat)
            put("terLng", terLng)
            put("merchantCode", merchantCode)
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    // query_batch_draw_detail_for_merchant（按商户查询批量提现详情）
    fun queryBatchDrawDetailByMerchant(token: String, settleBatchId: String): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        val merchantCode = getMerchantCode()
        val dataMap = mapOf(
            "settleBatchId" to settleBatchId,
            "merchantCode" to merchantCode
        )
        val dataJson = JsonUtils.toJson(dataMap)
        val params = sortedMapOf<String, Any?>().apply {
            put("data", dataJson)
            put("logId", timestamp)
            // This sends the same queryAction and the same two data keys as queryBatchDrawDetail.
            put("queryAction", "queryBatchDrawDetail")
            put("requestTime", timestamp)
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    // query_merchant_by_id（根据ID查询商户）
    fun queryMerchantById(token: String, merchantId: String): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        val merchantCode = getMerchantCode()
        val params = sortedMapOf<String, Any?>().apply {
            put("merchantCode", merchantCode)
            put("merchantId", merchantId)
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    // query_refund_info（查询退款信息）
    fun queryRefundInfo(token: String, payOrderId: String): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        val merchantCode = getMerchantCode()
        val sysOrgCode = AppConfig.getSysOrgCode()
        val dataMap = mapOf(
            "sysOrgCode" to sysOrgCode,
            "payOrderId" to payOrderId,
            "merchantCode" to merchantCode
        )
        val dataJson = JsonUtils.toJson(dataMap)
        val params = sortedMapOf<String, Any?>().apply {
            put("data", dataJson)
            put("logId", timestamp)
            put("queryAction", "queryRefundInfo")
            put("requestTime", timestamp)
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    // change_password（修改密码）
    fun changePassword(
        token: String,
        account: String,
        oldAccountPwd: String,
        accountNewPwd: String
    ): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        val params = sortedMapOf<String, Any?>().apply {
            put("account", account)
            put("oldAccountPwd", oldAccountPwd)
            put("accountNewPwd", accountNewPwd)
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    // send_reset_sms_code（发送短信验证码，无token）
    fun sendResetSms(account: String, sendType: String): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        val params = sortedMapOf<String, Any?>().apply {
            put("account", account)
            put("sendType", sendType)
            put("timestamp", timestamp)
        }
        // There is no token parameter, so the tokenless overload signs this request.
        return RequestSigner.signRequest(params, params, timestamp)
    }

    // query_message_detail（查询消息详情）
    fun queryMessageDetail(token: String, messageId: String): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        val params = sortedMapOf<String, Any?>().apply {
            put("messageId", messageId)
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    // upload_avatar_image（上传图片）
    fun uploadAvatarImage(token: String, imageUrl: String): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        val userId = getUserId()
        val params = sortedMapOf<String, Any?>().apply {
            put("imageUrl", imageUrl)
            put("userId", userId.toString())
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    // reset_password（重置密码）
    fun resetPassword(
        account: String,
        newUserPwd: String,
        smsCode: String
    ): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        val params = sortedMapOf<String, Any?>().apply {
            put("account", account)
            // The parameter newUserPwd is sent under the key "userNewPwd".
            put("userNewPwd", newUserPwd)
            put("smsCode", smsCode)
            put("timestamp", timestamp)
        }
        // There is no token parameter, so the tokenless overload signs this request.
        return RequestSigner.signRequest(params, params, timestamp)
    }

    // operate_sn（操作SN）
    fun operateSn(
        token: String,
        snCode: String,
        merchantCode: String,
        operateType: String
    ): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        val params = sortedMapOf<String, Any?>().apply {
            put("merchantCode", merchantCode)
            put("operateType", operateType)
            put("snCode", snCode)
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    // change_bind_phone（更换绑定手机，需要加密字段）
    fun changeBindPhone(
        name: String,
        idNumber: String,
        oldPhone: String,
        phoneNew: String,
        verificationCode: String,
        password: String
    ): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        // The four identity fields are encrypted. There is no token parameter, so signing uses the
        // tokenless overload.
        val encryptedName = encryptField(name)
        val encryptedIdNumber = encryptField(idNumber)
        val encryptedOldPhone = encryptField(oldPhone)
        val encryptedNewPhone = encryptField(phoneNew)
        val params = sortedMapOf<String, Any?>().apply {
            put("name", encryptedName)
            put("idNumber", encryptedIdNumber)
            put("oldPhone", encryptedOldPhone)
            put("phoneNew", encryptedNewPhone)
            put("verificationCode", verificationCode)
            put("password", password)
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp)
    }

    // verify_token（验证Token）
    fun verifyToken(token: String): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        val params = sortedMapOf<String, Any?>().apply {
            // The token goes in as a field too, so it is part of the signed map as well as the
            // token argument.
            put("token", token)
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    // update_terminal_name（更新终端名称）
    fun updateTerminalName(
        token: String,
        snCode: String,
        terminalName: String
    ): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        val merchantCode = KvStore.getInstance().getDefaultStore().decodeString(AppConfig.getMerchantCodeKey(), "") ?: ""
        val params = sortedMapOf<String, Any?>().apply {
            put("snCode", snCode)
            put("terminalName", terminalName)
            put("merchantCode", merchantCode)
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    // verify_record（核销记录）
    fun verifyRecord(
        token: String,
        merchantCode: String,
        recordId: String,
        verifyCode: String
    ): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        val orgCode = AppConfig.getOrgCode()
        val params = sortedMapOf<String, Any?>().apply {
            put("merchantCode", merchantCode)
            put("orgCode", orgCode)
            put("recordId", recordId)
            put("verifyCode", verifyCode)
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    // bind_user_phone（绑定用户手机，需要加密字段）
    fun bindUserPhone(
        token: String,
        account: String,
        smsCode: String,
        userPhone: String
    ): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        // Only the phone number is encrypted. account and smsCode go as passed.
        val encryptedPhone = encryptField(userPhone)
        val params = sortedMapOf<String, Any?>().apply {
            put("account", account)
            put("smsCode", smsCode)
            put("userPhone", encryptedPhone)
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    // query_merchant_status（查询商户状态）
    fun queryMerchantStatus(token: String): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        val merchantCode = getMerchantCode()
        val params = sortedMapOf<String, Any?>().apply {
            put("merchantCode", merchantCode)
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    // query_sn_by_qr_code（根据二维码查询SN）
    fun querySnByQrCode(token: String, qrCodeUrl: String): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        val sysOrgCode = AppConfig.getSysOrgCode()
        val dataMap = mapOf(
            "sysOrgCode" to sysOrgCode,
            "qrCodeUrl" to qrCodeUrl
        )
        val dataJson = JsonUtils.toJson(dataMap)
        val params = sortedMapOf<String, Any?>().apply {
            put("data", dataJson)
            put("logId", timestamp)
            put("queryAction", "querySn")
            put("requestTime", timestamp)
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    // submit_merchant_apply（提交商户申请）
    fun submitMerchantApply(
        token: String,
        ownerType: String,
        mccCode: String,
        businessLicenseNo: String,
        bizLicenseImg: String,
        bizDoorImg: String,
        bizPlaceImg: String,
        merShortName: String,
        actualManagerName: String
    ): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        val merchantCode = getMerchantCode()
        val orgCode = AppConfig.getOrgCode()
        val params = sortedMapOf<String, Any?>().apply {
            put("merchantCode", merchantCode)
            put("orgCode", orgCode)
            put("ownerType", ownerType)
            put("mccCode", mccCode)
            put("businessLicenseNo", businessLicenseNo)
            put("bizLicenseImg", bizLicenseImg)
            put("bizDoorImg", bizDoorImg)
            put("bizPlaceImg", bizPlaceImg)
            put("merShortName", merShortName)
            // actualManagerName is the only encrypted field in this request.
            put("actualManagerName", encryptField(actualManagerName))
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    // verify_pay_password（验证支付密码）
    fun verifyPayPassword(
        token: String,
        payPwd: String,
        merchantCode: String,
        orderNo: String
    ): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        val params = sortedMapOf<String, Any?>().apply {
            put("merchantCode", merchantCode)
            put("payPwd", payPwd)
            put("orderNo", orderNo)
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    // submit_merchant_apply_full（提交完整商户申请，需要加密法人信息）
    fun submitMerchantApplyFull(
        token: String,
        ownerType: String,
        mccCode: String,
        businessLicenseNo: String,
        bizLicenseImg: String,
        legalIdCardNo: String,
        legalPersonName: String,
        pidBeginDate: String?,
        pidEndDate: String?,
        crpAboveImg: String?,
        crpBelowImg: String?,
        bizDoorImg: String,
        bizPlaceImg: String,
        nonCrpSettleProImg: String?,
        merShortName: String,
        actualManagerName: String
    ): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        val merchantCode = getMerchantCode()
        val orgCode = AppConfig.getOrgCode()
        val params = sortedMapOf<String, Any?>().apply {
            put("merchantCode", merchantCode)
            put("orgCode", orgCode)
            put("ownerType", ownerType)
            put("mccCode", mccCode)
            put("businessLicenseNo", businessLicenseNo)
            put("bizLicenseImg", bizLicenseImg)
            // Keys are matched exactly. This request uses legalIdCardNo with a capital C, while
            // uploadLegalPerson and submitMerchantRegistration send legalIdcardNo.
            put("legalIdCardNo", encryptField(legalIdCardNo))
            put("legalPersonName", encryptField(legalPersonName))
            // Each nullable input becomes "", so every key is present in the signed map whether or
            // not a value was given.
            put("pidBeginDate", pidBeginDate ?: "")
            put("pidEndDate", pidEndDate ?: "")
            put("crpAboveImg", crpAboveImg ?: "")
            put("crpBelowImg", crpBelowImg ?: "")
            put("bizDoorImg", bizDoorImg)
            put("bizPlaceImg", bizPlaceImg)
            put("nonCrpSettleProImg", nonCrpSettleProImg ?: "")
            put("merShortName", merShortName)
            put("actualManagerName", encryptField(actualManagerName))
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    // update_settle_type（更新结算类型）
    fun updateSettleType(token: String, settleType: String): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        val merchantCode = getMerchantCode()
        val params = sortedMapOf<String, Any?>().apply {
            put("merchantCode", merchantCode)
            put("settleType", settleType)
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    // query_lbnk_info（查询银行信息）
    fun queryLbnkInfo(
        token: String,
        provCd: String,
        cityCd: String,
        bankNm: String,
        ysBankCd: String
    ): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        val dataMap = mapOf(
            "bankNm" to bankNm,
            "cityCd" to cityCd,
            "provCd" to provCd,
            "ysBankCd" to ysBankCd
        )
        val dataJson = JsonUtils.toJson(dataMap)
        val params = sortedMapOf<String, Any?>().apply {
            put("data", dataJson)
            put("logId", timestamp)
            put("queryAction", "queryLbnkInfo")
            put("requestTime", timestamp)
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    // query_app_config（查询APP配置）
    fun queryAppConfig(token: String): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        val params = sortedMapOf<String, Any?>().apply {
            // appKey is fixed as "android".
            put("appKey", "android")
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    /**
     * The body matches queryServerTime: only the timestamp is signed along with the token.
     */
    fun pingServer(token: String): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        val params = sortedMapOf<String, Any?>().apply {
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    // upload_legal_person_images（上传法人证件图片）
    fun uploadLegalPersonImages(
        token: String,
        crpAboveImg: String,
        crpBelowImg: String
    ): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        val merchantCode = getMerchantCode()
        val params = sortedMapOf<String, Any?>().apply {
            put("crpAboveImg", crpAboveImg)
            put("crpBelowImg", crpBelowImg)
            put("merchantCode", merchantCode)
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    // query_transaction_list_by_filter（按筛选条件查询交易列表，queryAction为queryTransList）
    fun queryTransListByFilter(
        token: String,
        startDate: String?,
        endDate: String?,
        transState: String?,
        currentPage: String,
        pageSize: String
    ): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        val merchantCode = getMerchantCode()
        val orgCode = AppConfig.getOrgCode()
        // startDate, endDate and transState may be null here. Other builders replace nullable
        // inputs with "" before putting them.
        val dataMap = mapOf(
            "currentPage" to currentPage,
            "endDate" to endDate,
            "pageSize" to pageSize,
            "merchantCode" to merchantCode,
            "orgCode" to orgCode,
            "startDate" to startDate,
            "transState" to transState
        )
        val dataJson = JsonUtils.toJson(dataMap)
        val params = sortedMapOf<String, Any?>().apply {
            put("data", dataJson)
            put("logId", timestamp)
            put("queryAction", "queryTransList")
            put("requestTime", timestamp)
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    // upload_crp_above_image（上传法人证件正面图片）
    fun uploadCrpAboveImage(token: String, crpAboveImg: String): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        val merchantCode = getMerchantCode()
        val params = sortedMapOf<String, Any?>().apply {
            put("crpAboveImg", crpAboveImg)
            put("merchantCode", merchantCode)
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    // query_transaction_detail（查询交易详情）
    fun queryTransDetail(token: String, payOrderId: String): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        val merchantCode = getMerchantCode()
        val orgCode = AppConfig.getOrgCode()
        val dataMap = mapOf(
            "merchantCode" to merchantCode,
            "orgCode" to orgCode,
            "payOrderId" to payOrderId
        )
        val dataJson = JsonUtils.toJson(dataMap)
        val params = sortedMapOf<String, Any?>().apply {
            put("data", dataJson)
            put("logId", timestamp)
            put("queryAction", "queryTransDetail")
            put("requestTime", timestamp)
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    // upload_biz_images（上传营业图片）
    fun uploadBizImages(
        token: String,
        bizDoorImg: String,
        bizPlaceImg: String
    ): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        val merchantCode = getMerchantCode()
        val params = sortedMapOf<String, Any?>().apply {
            put("bizDoorImg", bizDoorImg)
            put("bizPlaceImg", bizPlaceImg)
            put("merchantCode", merchantCode)
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    // query_face_order（查询人脸订单）
    fun queryFaceOrder(
        token: String,
        faceOrderNo: String,
        faceIdType: String
    ): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        val merchantCode = getMerchantCode()
        val params = sortedMapOf<String, Any?>().apply {
            put("faceIdType", faceIdType)
            put("faceOrderNo", faceOrderNo)
            put("merchantCode", merchantCode)
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    // query_merchant_account（查询商户账户）
    fun queryMerchantAccount(token: String): Map<*, *> {
        val timestamp = TimeUtil.currentTime()
        val merchantCode = getMerchantCode()
        val params = sortedMapOf<String, Any?>().apply {
            put("merchantCode", merchantCode)
            put("timestamp", timestamp)
        }
        return RequestSigner.signRequest(params, params, timestamp, token)
    }

    // upload_image_file（上传图片文件，签名参数不含imgData）
    fun uploadImageFile(
        token: String,
        imgFileType: String,
        imgBizType: String,
        imgData: String,
        imgDigest: String
    ): Map<*, *> {
        // The time is read once and used as requestId in both maps, so the signed requestId and
        // the sent requestId always match.
        val timestamp = TimeUtil.currentTime()
        // This is the same read as getUserId(): 0 when no id is stored, which goes out as belongId
        // "0".
        val userId = KvStore.getOrCreateInstance().getDefaultStore().decodeLong(AppConfig.userIdKey(), 0L)

        // As the header comment says, imgData is kept out of the signed set. Every other key goes
        // into both maps with the same value, so a field added to the payload also belongs here
        // unless it is to be left out of the signature the way imgData is.
        val signParams = sortedMapOf<String, Any?>().apply {
            put("orgCode", AppConfig.getOrgCode())
            put("requestId", timestamp)
            put("imgFileType", imgFileType)
            put("imgBizType", imgBizType)
            put("imgDigest", imgDigest)
            put("outChannel", "DHPRO")
            put("belongId", userId.toString())
        }

        // This map holds the same keys as signParams plus imgData. As a sorted map it iterates
        // imgBizType, imgData, imgDigest, imgFileType, because "Da" sorts before "Di" and
        // uppercase letters sort by code point.
        val businessDataRaw = sortedMapOf<String, Any?>().apply {
            put("orgCode", AppConfig.getOrgCode())
            put("requestId", timestamp)
            put("imgData", imgData)
            put("imgFileType", imgFileType)
            put("imgBizType", imgBizType)
            put("imgDigest", imgDigest)
            put("outChannel", "DHPRO")
            put("belongId", userId.toString())
        }
        // This is the only builder here that passes two different maps to signRequest, along with
        // a fifth argument "upload". The payload map is the only one of the two that carries
        // imgData.
        return RequestSigner.signRequest(signParams, businessDataRaw, timestamp, token, "upload")
    }
}
