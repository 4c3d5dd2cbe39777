/*
 * Pairs an Int type code with a url, neither of which may be null.
 */
package com.gallerel.qspay.beans

data class UploadImgData(
    val type: Int,
    val url: String
)
