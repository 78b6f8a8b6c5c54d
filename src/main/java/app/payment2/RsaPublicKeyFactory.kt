/*
 * Turns PEM public key text into an RSA PublicKey.
 */
package app.payment2

import android.util.Base64
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec

object RsaPublicKeyFactory {
    fun createPublicKey(
        publicKey: PublicKeyData
    ): PublicKey {
        // Removes newline characters and the BEGIN/END marker text so only the Base64 body remains
        // for decoding.
        val pem = publicKey.pem
            .replace(Regex("\\n"), "")
            .replace("-----BEGIN PUBLIC KEY-----", "")
            .replace("-----END PUBLIC KEY-----", "")

        val decoded = Base64.decode(pem, Base64.DEFAULT)
        val keySpec = X509EncodedKeySpec(decoded)
        // generatePublic throws InvalidKeySpecException when the decoded bytes are not a valid
        // X.509-encoded RSA public key.
        return KeyFactory.getInstance("RSA").generatePublic(keySpec)
    }
}
