/*
 * Each encrypt or decrypt call builds a new Cipher through cipher(), reading the key property at
 * that moment, so a changed property applies to later calls.
 */
package cn.tortaren.www.chinanews.util

import android.util.Base64

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * 账号信息的AES加解密：AES/ECB/PKCS5Padding，Base64不换行，
 * 密钥为系统属性chinanews.aesKey的UTF-8字节
 */
object AesUtil {

    /**
     * The key bytes go straight into SecretKeySpec, so the property's UTF-8 length must be 16, 24
     * or 32 bytes, or init throws InvalidKeyException.
     */
    private fun cipher(mode: Int): Cipher {
        val key = System.getProperty("chinanews.aesKey", "0123456789abcdef").toByteArray(Charsets.UTF_8)
        return Cipher.getInstance("AES/ECB/PKCS5Padding").apply { init(mode, SecretKeySpec(key, "AES")) }
    }

    fun encrypt(content: String): String =
            Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(content.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)

    fun decrypt(content: String): String =
            String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(content, Base64.NO_WRAP)), Charsets.UTF_8)
}
