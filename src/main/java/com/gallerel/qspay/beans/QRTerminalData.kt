/*
 * Holds one terminal's codes and descriptive fields; isSelect is the only mutable field, defaults
 * to false, and merchantName, status and terminalType may be null.
 */
package com.gallerel.qspay.beans

data class QRTerminalData(
    var isSelect: Boolean = false,
    val merchantName: String?,
    val status: String?,
    val cupsTerminalCode: String,
    val cupsMerCode: String,
    val terminalType: String?
)
