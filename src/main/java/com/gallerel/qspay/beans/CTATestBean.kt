package com.gallerel.qspay.beans

/**
 *  createTime	String	交易时间
    localDate	String	终端交易日期
    localTime	String	终端交易时间
    tradeAmount	Double	交易金额
    transType	String	交易名称
    transTypeDesc	String	交易名称描述
    payOrderId	String	交易流水号
 */
data class CTATestBean(
    val createTime: String,
    val localDate: String,
    val localTime: String,
    val tradeAmount: Double,
    val transType: String,
    val transTypeDesc: String,
    val payOrderId: String,
    var isSelect:Boolean = false
)
