/*
 * Immutable record of ten values; data-class equality and hashCode compare every one, including
 * id.
 */
package com.gallerel.qspay.beans

data class SubBranchData(
    val bankNm: String,
    val blbnkNo: String,
    val cityCd: String,
    val id: Long,
    val lbnkNm: String,
    val lbnkNo: String,
    val provCd: String,
    val subCityCd: String,
    val updTm: String,
    val ysBankCd: String
)
