/*
 * Holds reachAmount and tradeAmount as Double, while the activity dates, status and reachStage
 * stay strings.
 */
package com.gallerel.qspay.beans

data class ReachDetail(
    val activityEndAt: String,
    val activityStartAt: String,
    val activityStatus: String,
    val reachAmount: Double,
    val reachStage: String,
    val tradeAmount: Double
)
