/*
 * Immutable code and name pair, where equality compares both strings.
 */
package com.gallerel.qspay.beans

data class Area(
    val code: String,
    val name: String
)
