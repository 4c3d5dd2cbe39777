/*
 * Immutable record of seven non-null strings, where equality compares every field.
 */
package com.gallerel.qspay.beans

data class BankChangeHintData(
    val createTime: String,
    val id: String,
    val orgNo: String,
    val paramField: String,
    val paramKey: String,
    val paramValue1: String,
    val updateTime: String
)
