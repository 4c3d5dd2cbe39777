package com.gallerel.qspay.beans

/**
 * 绑卡接口返回参数
 **/
data class CreditCardApplySignData(
    val recordId: String?,
    val scene: String
)
