/*
 * Wraps a single authStatus string; as a data class, it compares by value.
 */
package com.gallerel.qspay.beans

data class CreditCardApplySignConfirmDdata(
    val authStatus: String
)
