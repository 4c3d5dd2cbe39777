/*
 * Holds a status string and a remark that may be null.
 */
package com.gallerel.qspay.beans

data class UnionPayData(
    val cupsStatus: String,
    val cupsReportRemark: String?
)
