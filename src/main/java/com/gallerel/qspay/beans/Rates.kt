/*
 * Holds one rate record in which every rate, amount, status and time is a non-null String, so
 * callers must parse the numbers before doing arithmetic on them.
 */
package com.gallerel.qspay.beans

data class Rates(
    val merchantCode: String,
    val rateType: String,
    val basisRate: String,
    val lowestAmount: String,
    val highestAmount: String,
    val otherRate: String,
    val otherBasisRate: String,
    val otherLowestAmount: String,
    val otherHighestAmount: String,
    val otherAmount: String,
    val status: String,
    val createTime: String
)
