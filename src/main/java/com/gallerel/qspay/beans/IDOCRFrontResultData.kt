/*
 * Holds the same twelve non-null String fields as IDOCRBackResultData, as an immutable data
 * record.
 */
package com.gallerel.qspay.beans

/**
 * Equality compares all twelve fields by value, so two instances with identical text are equal.
 */
data class IDOCRFrontResultData(
    val address: String,
    val authority: String,
    val birth: String,
    val borderCodeValue: String,
    val idNum: String,
    val name: String,
    val nation: String,
    val quality: String,
    val recordId: String,
    val sex: String,
    val validDate: String,
    val warnInfos: String
)
