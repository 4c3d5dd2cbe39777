/*
 * Immutable data class of four non-null strings, compared by value.
 */
package com.gallerel.qspay.beans

data class RefundConnectTransData(
    val merchantCode: String,

    val payOrderId: String,

    val transState: String,

    val refundTime: String
)
