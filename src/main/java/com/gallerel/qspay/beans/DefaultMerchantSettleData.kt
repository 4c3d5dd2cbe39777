/*
 * Holds one settlement account record as an immutable data class, with the card number and the
 * account name each stored in full and in masked form.
 */
package com.gallerel.qspay.beans

data class DefaultMerchantSettleData(
    val accountName: String,
    val accountNameMask: String,
    val accountType: String,
    val bankAboveImg: String,
    val bankCardNo: String,
    val bankCardNoMask: String,
    val bankName: String,
    val cityCode: String,
    val createTime: String,
    val defaultSett: String,
    val id: Long,
    val lbnkNo: String,
    val merchantCode: String,
    val openAccountAddress: String,
    val provCode: String,
    val updateTime: String
)
