/*
 * Immutable holder for a merchant application's type, status, remark and result strings.
 */
package com.gallerel.qspay.beans

data class MerchantApplyInfoData(
    val applyType: String,
    val applyTypeName: String,
    val applyStatus: String,
    val applyRemark: String,
    val applyResult: String
)
