/*
 * Immutable holder of eight strings, where bankInfo and cardNo may be null and the rest are
 * required.
 */
package com.gallerel.qspay.beans

data class BankOcrReaultData(
    val bankInfo: String?,
    val cardName: String,
    val cardNo: String?,
    val cardType: String,
    val quality: String,
    val recordId: String,
    val validDate: String,
    val warnInfos: String
)
