/*
 * Immutable merchant profile combining identity, contact and region-code strings with a nested
 * DefaultMerchantSettle value and untyped lists.
 */
package com.gallerel.qspay.beans

/**
 * Elements of rates and terminals are typed only as Any, so readers must check and cast them.
 */
data class MerchantIncomingData(
    val businessAddress: String,
    val certificType: String,
    val cityCode: String,
    val defaultMerchantSettle: DefaultMerchantSettle,
    val legalIdcardNo: String,
    val legalPersonName: String,
    val mccCode: String,
    val mercViewStatus: String,
    val merchantCode: String,
    val merchantName: String,
    val merchantPhone: String,
    val orgCode: String,
    val provCode: String,
    val rates: List<Any>,
    val terminals: List<Any>
)
