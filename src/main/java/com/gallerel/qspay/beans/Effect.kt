/*
 * Coupon record with the same fields as Expired, where only minTransAmountDesc may be null.
 */
package com.gallerel.qspay.beans

data class Effect(
    val couponAmount: Double,
    val minTransAmountDesc: String?,
    val couponCode: String,
    val couponName: String,
    val couponStatus: String,
    val effectDesc: String,
    val useNumberDesc: String
)
