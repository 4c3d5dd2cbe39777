/*
 * Holds a required silentFlag plus nullable faceIdType and silentDay strings.
 */
package com.gallerel.qspay.beans

data class YYSHData(
    val faceIdType: String?,
    val silentFlag: String,
    val silentDay: String?
)
