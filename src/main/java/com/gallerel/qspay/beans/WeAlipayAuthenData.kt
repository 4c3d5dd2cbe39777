/*
 * Holds apply status, remark, QR code data and names; only personName may be null.
 */
package com.gallerel.qspay.beans

data class WeAlipayAuthenData(
    val applyStatus: String,
    val applyRemark: String,
    val qrCodeData: String,
    val scanMerCode: String,
    val personName: String?,
    val reportName: String
)
