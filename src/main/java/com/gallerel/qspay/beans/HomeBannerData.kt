/*
 * Holds one banner record with Long timestamps; isShow, istoHtml and sort stay strings, so sorting
 * by sort compares text.
 */
package com.gallerel.qspay.beans

data class HomeBannerData(
    val content: String,
    val createTime: Long,
    val id: String,
    val htmlUrl: String,
    val imgUrl: String,
    val isShow: String,
    val istoHtml: String,
    val orgNo: String,
    val sort: String,
    val title : String,
    val updateTime: Long
)
