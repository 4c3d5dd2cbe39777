/*
 * Terminal row whose mutable isSelect defaults to false; changing it changes equals and hashCode.
 */
package com.gallerel.qspay.beans

data class PaymentConnectDetailData(
    val terminalName: String,
    val snCode: String,
    var isSelect:Boolean = false
)
