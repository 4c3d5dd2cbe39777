package com.gallerel.qspay.beans

//注销页面数据
data class CancellationInfoData(
    val cancellationInfoOne: String,
    val cancellationInfoThree: String,
    val cancellationInfoTwo: String,
    val isSubmit: String,
    val serviceTel: String
)
