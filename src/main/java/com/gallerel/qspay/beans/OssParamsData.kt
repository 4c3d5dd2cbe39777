package com.gallerel.qspay.beans

/**
 * Oss参数实体类
 */
data class OssParamsData(
        val accessKeyId: String,
        val accessKeySecret: String,
        val bucketName: String,
        val endpoint: String,
        val fileName: String,
        val fileUrl: String,
        val securityToken: String,
        val timeStamp: String,
        var path: String,
        var type: Int
)
