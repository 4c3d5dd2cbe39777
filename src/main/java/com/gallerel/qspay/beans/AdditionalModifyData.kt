/*
 * Immutable holder for four step-related strings, all compared by value.
 */
package com.gallerel.qspay.beans

data class AdditionalModifyData(
    val stepNo: String,
    val stepOpType: String,
    val setpOpTypeName: String,
    val isChanged: String
)
