/*
 * Pairs two required, non-null String values in one immutable record.
 */
package com.gallerel.qspay.beans

data class ImgUploadData(
    val dhImgId: String,
    val dhImgPath: String
)
