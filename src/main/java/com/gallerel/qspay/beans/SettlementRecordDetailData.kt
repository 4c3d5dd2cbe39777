package com.gallerel.qspay.beans

/**
 * 结算账户查询流水详情 返回对象
 */
data class SettlementRecordDetailData(
    val createTime: String,
    val localDate: String,
    val localTime: String,
    val transType: String,
    val transTypeDesc: String,
    val payMerchantName: String,
    val tradeAmount: Long,
    val payOrderId: String,
)
