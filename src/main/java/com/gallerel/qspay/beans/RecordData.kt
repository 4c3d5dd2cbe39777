/*
 * Immutable holder of eight non-null strings; as a data class it gets equals, hashCode and copy.
 */
package com.gallerel.qspay.beans

data class RecordData(
    val authStatus: String,

    val authTime: String,

    val bankCardNoMask: String,

    val bankName: String,

    val cardAttr: String,

    val cardOwnerType: String,

    val mobilePhoneMask: String,

    val personNameMask: String
)
