/*
 * Wraps a nullable terminal list, so callers must treat null apart from empty.
 */
package com.gallerel.qspay.beans

data class PaymentConnectData(
    val terminalList: List<PaymentConnectDetailData>?
)
