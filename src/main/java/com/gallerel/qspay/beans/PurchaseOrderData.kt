package com.gallerel.qspay.beans

/**
 * Merchant, operator, order id and transType are required; everything else, including the Double
 * tradeAmount, may be null.
 */
data class PurchaseOrderData(
    val acquiringBank: String?,
    val authNo: String?,
    val batchNo: String?,
    val dateTime: String?,//交易时间
    val maskCardNo: String?,//卡号
    val merchantCode: String,//商户号
    val merchantName: String,//商户名称
    val operatorNo: String,//操作员号
    val payOrderId: String,//商户订单号
    val refNo: String?,//参考号
    val terminalCode: String?,//终端号
    val issuingBank: String?,//发卡行
    val tradeAmount: Double?,//交易金额
    val transType: String,//交易类型
    val transTypeDesc: String?,//交易类型名称
    val signImgUrl: String?,//签名图片地址
    val voucherNo: String?//凭证号
)
