/*
 * Carries a required rule string and a nullable warning string.
 */
package com.gallerel.qspay.beans

data class PosActiveRule(
    val rule_info: String,
    val warn_info: String?
)
