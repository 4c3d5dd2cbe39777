/*
 * Holds update details; version codes, isForced and promtTime are stored as Strings and are not
 * parsed here.
 */
package com.gallerel.qspay.beans

data class UpdateData(
    val apkName: String,
    val appKey: String,
    val appVersionCode: String,
    val id: Int,
    val isForced: String,
    val lastVersionCode: String,
    val promtTime: String,
    val showPage: String,
    val title: String,
    val upgradedes: String
)
