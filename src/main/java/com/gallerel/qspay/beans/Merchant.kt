/*
 * Describes one merchant by a numeric merchantId, with each code paired with its description text.
 */
package com.gallerel.qspay.beans

data class Merchant(
    val businessAddress: String,
    val limitGrade: String,
    val limitGradeDesc: String,
    val mccCode: String,
    val mccCodeDesc: String,
    val merchantId: Long,
    val merchantName: String,
    val status: String
)
