package com.gallerel.qspay.beans

/**
 * @describe 签约卡额度查询
 */
data class SignCardQuotaData(
    val signCardDaily: String,
    val signCardName: String,
    val signCardSingle: String
)
