/*
 * Holds one user account record as an immutable value, keeping the token, password, role and
 * status flags all as plain strings.
 */
package com.gallerel.qspay.beans

/**
 * Only the String? fields may be null; equality and hashCode cover every field, including userPwd
 * and token.
 */
data class RegisteData(
        val createTime: String,
        val id: Long,
        val userId: String?,
        val isBlack: String,
        val isCertification: String,
        val orgNo: String,
        val posManId: String?,
        val serviceTel: String?,
        val token: String,
        val updateTime: String,
        val isShowShopAuthentication: String?,
        val shopAuthenticationPrompt: String?,
        val userPhone: String?,
        val userPhoneMark: String,
        val userName: String?,
        val userManId: String?,
        val posManName: String?,
        val userPwd: String,
        val messageNum: String?,
        val showServiceTel: String?,
        val serviceTime: String?,
        val userRole: String
)
