/*
 * Same three totals as HomeLedgerData, keyed by transDate, without a row list.
 */
package com.gallerel.qspay.beans

data class HomeTradeData(
    val transDate: String,
    val totalTransAmount: Long,
    val totalTransNum: Int,
    val totalCustomerNum: Int
)
