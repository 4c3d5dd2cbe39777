package com.gallerel.qspay.beans

//城市mcc版本号
data class CityMCCVersionData(
    val areaVersion: String,
    val mccVersion: String
)
