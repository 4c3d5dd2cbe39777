/*
 * Only activationDate, remark and the sim fields may be null; the other three are always set.
 */
package com.gallerel.qspay.beans

data class MachineDeduDesData(
    val activationDate: String?,
    val displayFlag: String,
    val merchantCode: String,
    val remark: String?,
    val simBillDate: String?,
    val simIccid: String?,
    val simImei: String?,
    val snCode: String
)
