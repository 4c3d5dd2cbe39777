/*
 * Immutable merchant record with codes, a count and a nullable terminal list.
 */
package com.gallerel.qspay.beans

data class MerchantMachinesData(
        val mercType: String,
        val merchantCode: String,
        val merchantName: String,
        val associatedTerNum: Long,

        val terminalList: List<MerchantMachinesListData>?

)
