/*
 * Encrypts and decrypts game account strings with AES in CBC mode and PKCS5 padding, using a fixed
 * key and IV, and carries the ciphertext as single-line Base64. Both encrypt and decrypt build a
 * fresh Cipher through cipher, so no cipher state is shared between calls or threads.
 */
package com.quasaro.cloudgame.tools.gametool

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * 游戏账号凭据加解密：AES/CBC/PKCS5Padding，128 位密钥与 IV，密文以 Base64（NO_WRAP）传输。
 * 服务端用同一密钥与 IV 解开 game_account / game_account_pwd，并以同样方式加密 playGame 的 result。
 */
object AESCBCUtil {

    private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
    private const val KEY = "qsr.cloudgame.k1"
    private const val IV = "qsr.cloudgame.iv"

    /**
     * Cipher.init needs a key of 16, 24 or 32 bytes and a 16-byte IV, so a KEY or IV with another
     * UTF-8 byte length makes init throw.
     */
    private fun cipher(mode: Int): Cipher {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(
            mode,
            SecretKeySpec(KEY.toByteArray(Charsets.UTF_8), "AES"),
            IvParameterSpec(IV.toByteArray(Charsets.UTF_8))
        )
        return cipher
    }

    /**
     * 加密明文，返回 Base64 密文
     */
    @JvmStatic
    fun encrypt(content: String): String {
        val bytes = cipher(Cipher.ENCRYPT_MODE).doFinal(content.toByteArray(Charsets.UTF_8))
        // NO_WRAP gives one line with no trailing newline, matching the NO_WRAP decode in decrypt.
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    /**
     * 解密 Base64 密文；为空或无法解密时返回 null
     */
    @JvmStatic
    fun decrypt(content: String?): String? {
        // Null and empty input return null at once. Bad Base64, a wrong key or broken padding
        // throw inside the try and also return null, so callers cannot tell these cases apart.
        if (content.isNullOrEmpty()) return null
        return try {
            val bytes = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(content, Base64.NO_WRAP))
            String(bytes, Charsets.UTF_8)
        } catch (e: Exception) {
            null
        }
    }
}
