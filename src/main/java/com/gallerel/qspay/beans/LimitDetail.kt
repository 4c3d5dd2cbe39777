/*
 * Carries one transaction category's limits and today's usage as plain Double values.
 */
package com.gallerel.qspay.beans

data class LimitDetail(
    val dayLimit: Double,
    val monthLimit: Double,
    val singleLimit: Double,
    val todayLimit: Double,// 可使用额度
    val dayUsed: Double, // 已用额度
    val transCategory: String,
    val transCategoryDesc: String
)
