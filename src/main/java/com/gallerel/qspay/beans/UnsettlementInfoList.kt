/*
 * Holds one transaction record; only origTransTypeDesc may be null, and both amounts are Long.
 */
package com.gallerel.qspay.beans

data class UnsettlementInfoList(
    val transType: String,
    val payMerchantName: String,
    val payOrderId:	String,
    val transDate: String,
    val origTransTypeDesc: String?,
    val tradeAmount: Long,
    val settleAmount: Long
)
