package com.gallerel.qspay.beans

/**
 * Only the two remarks may be null; times, statuses and the transaction count are all kept as
 * strings.
 */
data class PosActiveDetailData(
    val activityEndAt: String,//活动结束时间
    val activityRemark: String?,//活动说明
    val settleRemark: String?,//结算说明
    val activityStartAt: String,//活动开始时间
    val activityStatus: String,//活动状态
    val merchantCode: String,//商户号
    val settleStatus: String,//结算状态
    val reachDetails: List<ReachDetail>,
    val reachPayForMerchant: String,//已打款给商户
    val reachStage: String,
    val ruleInfo: String,//活动规则
    val bannerUrl: String,//banner
    val reachId: String,
    val settleBtnTip: String,
    val tolTransQuantity: String,//交易次数
)
