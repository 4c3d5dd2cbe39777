/*
 * Holds one merchant's profile as a single immutable value: identity and contact details, status
 * flags kept as plain strings rather than enums, and nested settlement, rate, terminal and
 * supplementary data. Nullable properties may be left as null, while every other property must be
 * given a value when the object is built.
 */
package com.gallerel.qspay.beans

/**
 * As a data class, its equals, hashCode, toString, copy and componentN functions cover every
 * constructor property. The lists are compared element by element through their elements' own
 * equals.
 */
data class MerchantInfoData(
    val activationDate: String,         //激活日期
    val activeStatus: String?,           //激活状态
    val auditStatus: String,            //审核状态 
    val businessAddress: String,        //经营地址
    val certificType: String,           // 证件类型
    val cityCode: String,               //地市编码
    val userScanSnCode: String?,
    val needAdditionalModify: String?,   //是否需要补录
    val addBizMerFlag: String?,          //是否添加过商户属性
    val cupsStatus: String?,
    val cupsReportRemark: String?,
    val bussinessLicenseNo: String?,
    val provincesCities: String?,       //营业地址
    val legalAddress: String?,          //法人地址
    val qrTermApply: String,            //是否申请码标
    val alApplyStatus: String,          //支付宝申请状态
    val wxApplyStatus: String,          //微信申请状态
    val additionalModifyConfig: List<AdditionalModifyData>?,    //补录对象
    val defaultMerchantSettle: MerchantBankInfo,
    val legalIdcardNo: String,          //法人身份证号
    val legalIdcardNoMask: String,      //法人身份证号掩码
    val legalPersonNameMask: String?,    //法人名称掩码
    val merchantPhoneMask: String,      //商户联系电话掩码
    val legalPersonName: String,        //法人姓名
    val settleType: String?,
    val mccCode: String,            //商户类别
    val mccCodeDesc: String?,        //商户类别描述
    val mercViewStatus: String,
    val merchantCode: String,
    val mercShortName: String,
    val channelMercCode: String?,
    val mercType: String?,
    val hasCardAuthRecord: String?,
    val mercTypeDesc: String?,
    val merchantName: String?,
    val merchantPhone: String,
    val hasDepositReachInfo: String?,   //存款信息
    val orgCode: String,
    val provCode: String,
    val rates: List<Rates>,
    val terminals: List<Terminal>,
    val merchantAdditional: MerchantAdditionalData
)
