package com.gallerel.qspay.beans

/**
 * Merchant query result whose fields are all Strings, so status codes such as "01" keep their
 * leading zero and must be compared as text. The plain name, ID and result message may be null,
 * while every mask field is non-null and needs no null check.
 */
data class BizMerchantQueryData(

    /**认证状态初审中 01、初审拒绝 02、初审通过 03、审核中 04、审核拒绝 05、审核通过 06、补件 10 */
    val cupsReportStatus: String,
    /** 审核结果信息 */
    val rptResultMsg: String?,
    /**负责人身份类型 1-法人；2-经办人 */
    val ownerType: String,
    /**    经营类别 */
    val mccCode: String,
    /**    经营类别描述 */
    val mccCodeDesc: String,
    /*营业执照编号*/
    val businessLicenseNo: String,

    /**    营业执照图片 */
    val bizLicenseImg: String,

    /**    营业执照图片 URL*/
    val bizLicenseImgUrl: String,
    /**法人身份证号码*/
    val legalIdCardNo: String?,

    /** 法人身份证号码（掩码） */
    val legalIdCardNoMask: String,

    /**    法定代表人姓名 */
    val legalPersonName: String?,
    /** 法定代表人姓名（掩码） */
    val legalPersonNameMask: String,
    /**    证件有效开始日期 */
    val pidBeginDate: String,

    /**    证件有效结束日期 */
    val pidEndDate: String,

    /**    身份证正面照 */
    val crpAboveImg: String,

    /**    身份证正面照 URL */
    val crpAboveImgUrl: String,

    /**    身份证背面照 */
    val crpBelowImg: String,

    /**    身份证背面照 URL */
    val crpBelowImgUrl: String,

    /** 营业场所图片（门头照） */
    val bizDoorImg: String,

    /**    营业场所图片（门头照）URL */
    val bizDoorImgUrl: String,

    /** 营业场所内部图片 */
    val bizPlaceImg: String,

    /**    营业场所内部图片 URL */
    val bizPlaceImgUrl: String,

    /** 非法人委托书 */
    val nonCrpSettleProImg: String,

    /** 非法人委托书 URL */
    val nonCrpSettleProImgUrl: String,

    /**    商户(门店)简称 */
    val merShortName: String,

    /** 门店实际经营人姓名*/
    val actualManagerName: String?,
    /** 门店实际经营人姓名（掩码） */
    val actualManagerNameMask: String,

    /**    申请时间 */
    val applyTime: String
)
