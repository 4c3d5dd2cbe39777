/*
 * Coupon record that matches Effect field for field, where only minTransAmountDesc may be null.
 */
package com.gallerel.qspay.beans

data class Expired(
    val couponAmount: Double,
    val minTransAmountDesc: String?,
    val couponCode: String,
    val couponName: String,
    val couponStatus: String,
    val effectDesc: String,
    val useNumberDesc: String
)
