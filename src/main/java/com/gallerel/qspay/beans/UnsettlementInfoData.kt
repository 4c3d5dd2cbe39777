/*
 * Pairs a Long settle total and String total with UnsettlementInfoList entries.
 */
package com.gallerel.qspay.beans

data class UnsettlementInfoData(
    val totalSettleAmount: Long,
    val total : String,
    val settleInfoList: List<UnsettlementInfoList>
)
