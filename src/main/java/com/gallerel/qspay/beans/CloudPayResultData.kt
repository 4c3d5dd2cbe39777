/*
 * Holds a transaction state with a payment response code and message.
 */
package com.gallerel.qspay.beans

data class CloudPayResultData(
    val transState: String,
    val payRespCode: String,
    val payRespMsg: String
)
