/*
 * Holds one transaction's detail as an immutable value: masked card numbers, trade, deposit, fee
 * and settlement amounts as Long, and transaction, settlement and refund states as strings.
 */
package com.gallerel.qspay.beans

/**
 * Only payOrderId, settleType, tradeAmount, transDateTime, transState, transType, transTypeDesc
 * and allowRefund are non-null; every other field may be null.
 */
data class TransactionDetailData(
    val maskCardNo: String?,
    val acquiringBank: String?,
    val payOrderId: String,
    val depositAmount: Long?,
    val simFee: Long?,
    val settleAmount: Long?,
    val settleBankName: String?,
    val bankName: String ?,
    val settleCardNoMask: String?,
    val settleDateTime: String?,
    val settleStateDesc: String?,
    val snCode: String?,
    val settleType: String,
    val settleState: String?,
    val settleRespMsg: String?,
    val tradeAmount: Long,
    val transDateTime: String,
    val transRespMsg: String?,
    val transState : String,
    val transType: String,
    val settleBatchId : String?,
    val remark: String?,//备注
    val returnState: String?,
    val transTypeDesc: String,
    val allowRefund: String,
    val relatePayOrderId: String?,
    val origTransType: String?,
    val origTransTypeDesc: String?
)
