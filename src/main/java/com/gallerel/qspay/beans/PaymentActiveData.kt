/*
 * Immutable activity record with amounts as Longs and times as strings; settleStatus and the
 * nested PaymentActiveListData stage list may be null.
 */
package com.gallerel.qspay.beans

data class PaymentActiveData(
    val reachId: Long,
    val merchantCode: String,
    val activityStatus: String,
    val name: String,
    val deviceActivateTime: String,
    val reachAward: Long,
    val ruleInfo: String,
    val settleStatus:String?,
    val reachDetailInfos: List<PaymentActiveListData>?
)
