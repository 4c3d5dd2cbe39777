/*
 * Value holder of four strings; returnOrderId and respMsg may be null.
 */
package com.gallerel.qspay.beans

data class RefundResultData(
    val returnState: String,

    val returnOrderId: String?,

    val respCode: String,

    val respMsg: String?
)
