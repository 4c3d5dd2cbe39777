/*
 * Groups fourteen read-only, non-null String values into one immutable record with value-based
 * equality.
 */
package com.gallerel.qspay.beans

/**
 * No field has a default value, so every constructor call must pass all fourteen strings.
 */
data class LicenseOCRData(
    val requestId: String,
    val name: String,
    val regNum: String,
    val regType: String,
    val serialNumber: String,
    val address: String,
    val composition: String,
    val personName: String,
    val personNameMask: String,
    val businessScope: String,
    val operationPeriod: String,
    val capital: String,
    val registerDate: String,
    val registrationAuthoritySeal: String
)
