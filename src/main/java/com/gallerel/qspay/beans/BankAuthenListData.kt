package com.gallerel.qspay.beans

/**
 * 银行卡列表
 */
data class BankAuthenListData(
    val recordDataList: List<RecordData>
)
