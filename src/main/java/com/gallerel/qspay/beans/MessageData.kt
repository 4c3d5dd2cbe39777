/*
 * Message record in which isRead is the only mutable field, so read state can change in place.
 */
package com.gallerel.qspay.beans

data class MessageData(
        val content: String,
        val createTime: Long,
        val id: Long,
        val isOrder: Long,
        val isOnline: String,
        var isRead: String,
        val title: String,
        val updateTime: Long
)
