/*
 * Holds four read-only strings; equality and hashing compare all four.
 */
package com.gallerel.qspay.beans

data class Terminal(
    val createTime: String,
    val merchantCode: String,
    val snCode: String,
    val terminalCode: String,
)
