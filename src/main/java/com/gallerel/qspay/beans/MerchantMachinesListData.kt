/*
 * One machine entry with five required string fields; every other field is nullable, and the flag
 * fields are held as strings, not booleans.
 */
package com.gallerel.qspay.beans

data class MerchantMachinesListData(
        val snCode: String,
        val merchantCode: String,
        val modTypeDesc: String,
        val modType: String?,
        val merchantName: String,
        val terminalCode: String,
        val terAddress:String?,
        val terminalName:String?,
        val associatedCodeCards:String?,
        val depositActivityFlag:String?,
        val chargeDesc:String?,
        val activateCashbackFlag:String?,
        val viewPayCodeFlag:String?
)
