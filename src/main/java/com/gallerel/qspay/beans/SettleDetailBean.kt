/*
 * Describes one settled transaction as an immutable value, with tradeAmount held as a Double and
 * times as strings.
 */
package com.gallerel.qspay.beans

data class SettleDetailBean(
        val createTime: String,
        val localDate: String,
        val localTime: String,
        val payOrderId: String,
        val transType: String,
        val transTypeDesc: String,
        val tradeAmount: Double
)
