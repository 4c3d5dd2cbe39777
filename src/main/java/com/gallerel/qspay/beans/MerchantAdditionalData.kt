/*
 * Groups thirteen image strings, several in above and below pairs, into one value.
 */
package com.gallerel.qspay.beans

/**
 * Every field is a non-null String, so each must be supplied when an instance is built.
 */
data class MerchantAdditionalData(
    val crpAboveImg: String,
    val crpBelowImg: String,
    val settCrpAboveImg: String,
    val settCrpBelowImg: String,
    val nonCrpSettleProImg: String,
    val receiptProImg: String,
    val bizLicenseImg: String,
    val cashDeskImg: String,
    val bizPlaceImg: String,
    val bizDoorImg: String,
    val bankAboveImg: String,
    val bankBelowImg: String,
    val settleProImg: String
)
