package app.media

import cn.hutool.crypto.SecureUtil

object Md5Utils {
    /** Lower-case hex MD5 of the bytes. */
    fun md5Byte(bytes: ByteArray): String = SecureUtil.md5().digestHex(bytes)
}
