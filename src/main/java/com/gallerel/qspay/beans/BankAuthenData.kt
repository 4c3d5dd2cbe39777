/*
 * Immutable holder of five strings, where only authRetMsg may be null.
 */
package com.gallerel.qspay.beans

data class BankAuthenData(
    val authRetCode: String,
    val authRetMsg: String?,
    val authStatus: String,
    val cardOwnerType: String,
    val merchantCode: String
)
