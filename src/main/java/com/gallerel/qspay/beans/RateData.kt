/*
 * Holds rate and coupon descriptions as strings; only couponStatus and couponCode may be null.
 */
package com.gallerel.qspay.beans

data class RateData(
    val rateDesc: String,
    val rateTypeDesc: String,
    val couponStatus: String?,
    val couponStatusDesc: String,
    val couponCode: String?
)
