/*
 * Snapshot of download progress whose message and isDone default to a failed, unfinished state
 * when they are omitted.
 */
package com.gallerel.qspay.beans

data class DownloadProcessBean(
        val contentLength: Long,
        val currentLength: Long,
        val percent: Int,
        val message: String = "failed",
        val isDone: Boolean = false,
        val fileName: String = ""
)
