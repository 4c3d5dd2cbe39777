/*
 * One transaction row: tradeAmount is a Long, but createTime is a String, unlike the Long
 * timestamps in HomeBannerData.
 */
package com.gallerel.qspay.beans

data class HomeLedgerListData(
    val payOrderId: String,
    val maskCardNo: String,
    val transType: String,
    val relateTransType: String,
    val transTypeDesc: String,
    val transState: String,
    val tradeAmount: Long,
    val createTime: String,
    val settleType: String,
    val payMerchantName: String
)
