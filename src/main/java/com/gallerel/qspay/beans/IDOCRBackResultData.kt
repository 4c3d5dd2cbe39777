/*
 * Bundles twelve read-only, non-null String values into one immutable record with generated
 * equality and copy.
 */
package com.gallerel.qspay.beans

/**
 * The field list matches IDOCRFrontResultData name for name and in the same order.
 */
data class IDOCRBackResultData(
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
