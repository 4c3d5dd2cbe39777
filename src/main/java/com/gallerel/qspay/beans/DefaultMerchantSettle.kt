/*
 * Holds one merchant account record, keeping both plain and masked forms of the account name and
 * the bank card number.
 */
package com.gallerel.qspay.beans

data class DefaultMerchantSettle(
    val accountName: String,
    val accountNameMask: String,
    val accountType: String,
    val bankCardNo: String,
    val bankCardNoMask: String,
    val bankName: String,
    val createTime: String,
    val defaultSett: String,
    val merchantCode: String,
    val openAccountAddress: String
)
