/*
 * Immutable per-stage row with amounts and counts as numbers, while start, end and status stay
 * strings.
 */
package com.gallerel.qspay.beans

data class PaymentActiveListData(
    val tradeAmount: Long,
    val reachStage: String,
    val reachAmount: Long,
    val reachNum: Int,
    val tradeNum: Int,
    val activityStartAt: String,
    val activityEndAt: String,
    val activityStatus: String
)
