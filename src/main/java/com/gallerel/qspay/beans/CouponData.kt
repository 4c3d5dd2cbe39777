/*
 * Pairs a list of Effect entries with a list of Expired entries.
 */
package com.gallerel.qspay.beans

data class CouponData(
    val effectList: List<Effect>,
    val expiredList: List<Expired>
)
