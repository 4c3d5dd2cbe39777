/*
 * Immutable record of a Long id and seven strings, where only cardAttr may be null.
 */
package com.gallerel.qspay.beans

data class BankNameData(
     val bankName: String,
     val cardAttr: String?,
     val cardBinPrefix: String,
    val id: Long,
     val cardLength: String,
     val cardName: String,
     val issInsCode: String,
     val ysBankCd: String
)
