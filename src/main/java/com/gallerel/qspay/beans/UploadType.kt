package com.gallerel.qspay.beans

/**
 * Codes are not unique: BANK and EMPOWER both map to "35".
 */
enum class UploadType(val type: String) {
    IDFRONT("00"), // 身份证正面
    IDBACK("30"), // 身份证反面
    HAND("33"),
    CASHIER("i2"), // 收银台
    STOREIN("42"), // 门店照片
    STOREOUT("34"), // 门头照片
    BANK("35"), // 银行卡
    EMPOWER("35"), // 授权书
    LICENSE("19"); // 营业执照

    fun getData() = type
}
