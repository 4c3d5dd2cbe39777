/*
 * Holds four String values; the is-prefixed fields are typed String rather than Boolean.
 */
package com.gallerel.qspay.beans

data class CardAuthenTabData(
    val isClickSignCard: String,
    val signCardBankInfo: String,
    val isShowSignCardTime: String,
    val isShowSignCardCVN2: String
)
