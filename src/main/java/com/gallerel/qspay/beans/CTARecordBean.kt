package com.gallerel.qspay.beans

/**
 * CTA保留数据
 *  settleBatchId	String	批次号
    settleState	String	结算状态
    settleStateDesc	String	结算状态描述
    transCount	String	批次交易笔数
    createTime	String	交易时间
    settleAmount	Double	批次结算金额
    tradeAmount	Double	批次交易金额
 */
data class CTARecordBean(
    val settleBatchId: String,
    val settleState: String,
    val settleStateDesc: String,
    val transCount: String,
    val createTime: String,
    val settleAmount: Double,
    val tradeAmount: Double
)
