/*
 * Wraps a list of TransData records as one transaction list.
 */
package com.gallerel.qspay.beans

data class TransactionListData (
    val transDataList: List<TransData>
)
