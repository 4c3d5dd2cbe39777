/*
 * Pairs a fixed QR code URL with a reassignable snCode; reassigning it alters equality.
 */
package com.gallerel.qspay.beans

data class PaymentQRCodeData(
    val qrCodeUrl: String,
    var snCode: String
)
