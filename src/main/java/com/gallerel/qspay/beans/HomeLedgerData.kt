/*
 * Ledger totals with a nullable list of HomeLedgerListData rows that callers must null-check.
 */
package com.gallerel.qspay.beans

data class HomeLedgerData(
    val totalTransAmount: Long,
    val totalTransNum: Int,
    val totalCustomerNum: Int,
    val transDataList: List<HomeLedgerListData>?
)
