package com.gallerel.qspay.beans

//结算结果类
data class SettlementRecordData(
        val settleBatchId: String,
        val settleState: String,
        val settleStateDesc: String,
        val transCount: Int,
        val settleAmount: Long,
        val tradeAmount: Long,
        val createTime: String,
        val payMerchantName: String
)
