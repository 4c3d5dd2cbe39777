/*
 * Wraps a non-null list of LimitDetail entries; the list may be empty.
 */
package com.gallerel.qspay.beans

data class MyQuotaData(
        val limitDetailList: List<LimitDetail>
)
