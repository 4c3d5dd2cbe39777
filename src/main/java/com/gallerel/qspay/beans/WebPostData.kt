/*
 * Carries the required token, ORG_CODE and phone; the other fields default to empty strings, and
 * navBarHeight to "44".
 */
package com.gallerel.qspay.beans

data class WebPostData(
    val token: String,
    val ORG_CODE: String,
    val phone: String,
    val userId: String = "",
    val nativeSource: String = "",
    val merchantCode: String = "",
    val navBarHeight: String = "44"
)
