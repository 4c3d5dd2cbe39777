/*
 * Immutable record of a merchant's bank account, linked by merchantCode, holding both full and
 * masked forms of account name and card number.
 */
package com.gallerel.qspay.beans

data class MerchantBankInfo(
    val accountName: String,
    val accountNameMask: String,
    val accountType: String,
    val bankCardNo: String,
    val bankCardNoMask: String,
    val bankName: String,
    val createTime: String,
    val defaultSett: String,
    val legalPersonIsSett: String,
    val merchantCode: String,
    val openAccountAddress: String,
    val updateTime: String
)
