package app.device

import cn.hutool.crypto.SmUtil
import java.nio.charset.StandardCharsets

/**
 * The request protocol's signing and field encryption, shared by the app and its server.
 * Keys are the texts [Constants] holds, used as written:
 * - sign: HMAC-SM3 of the UTF-8 content under the key text, as lower-case hex;
 * - encrypt/decrypt: SM4 (ECB, PKCS#5) under the first 16 bytes of SM3(key text), hex text.
 */
object CipherUtil {

    fun sign(key: String, content: String): String =
        SmUtil.hmacSm3(key.toByteArray(StandardCharsets.UTF_8)).digestHex(content, StandardCharsets.UTF_8)

    /** "" stays "", so an empty field goes out empty. */
    fun encrypt(key: String, plainText: String?): String {
        if (plainText.isNullOrEmpty()) return ""
        return SmUtil.sm4(sm4Key(key)).encryptHex(plainText, StandardCharsets.UTF_8)
    }

    /** Text that is not a cipher text of this key comes back as it is. */
    fun decrypt(key: String, cipherText: String?): String {
        if (cipherText.isNullOrEmpty()) return ""
        return try {
            SmUtil.sm4(sm4Key(key)).decryptStr(cipherText, StandardCharsets.UTF_8)
        } catch (e: Exception) {
            cipherText
        }
    }

    private fun sm4Key(key: String): ByteArray = SmUtil.sm3().digest(key).copyOf(16)
}
