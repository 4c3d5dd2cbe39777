/*
 * Holds one rule record as strings: parameter key, field, value and timestamps.
 */
package com.gallerel.qspay.beans

data class CloudPayRuleData(
    val createTime: String,
    val id: String,
    val orgNo: String,
    val paramField: String,
    val paramKey: String,
    val paramValue1: String,
    val updateTime: String
)
