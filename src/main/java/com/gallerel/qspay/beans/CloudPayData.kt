/*
 * Holds a pay order id, a QR code string and an expiry time.
 */
package com.gallerel.qspay.beans

data class CloudPayData(
    val payOrderId: String,
    val qrCode: String,
    val expireTime: String
)
