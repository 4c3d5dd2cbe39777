/*
 * Immutable string fields plus one nullable, reassignable type that may change after construction.
 */
package com.gallerel.qspay.beans

data class FaceBackData(
    val appId: String,
    val bizSeqNo: String,
    val faceId: String,
    val orderNo: String,
    val sign: String,
    val nonce: String,
    val version: String,
    var type: String?
    )
