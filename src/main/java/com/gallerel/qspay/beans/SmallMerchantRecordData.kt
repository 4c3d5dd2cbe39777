package com.gallerel.qspay.beans

/**
 * 小平台商户号查询返回的对象
 */
data class SmallMerchantRecordData(
    val merchantList: List<Merchant>,
    val defaultEnable: String?
)
