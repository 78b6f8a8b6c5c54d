/*
 * Reads an installed package's signing certificates and returns them as SHA-256 digests or as
 * character strings. Both readers pick the source the same way. On Android P and later they take
 * all current signers when there are several, otherwise the signing certificate history; on older
 * versions they use the deprecated signatures field. An unknown package makes getPackageInfo
 * throw.
 */
package app.signing

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import java.security.MessageDigest

object SignatureHelper {

    /**
     * Produces uppercase hex, high nibble first, two characters per byte; byte -1 becomes 255
     * after masking and gives FF, and byte 10 gives 0A.
     */
    fun toHex(data: ByteArray): String {
        val hexArray = charArrayOf('0','1','2','3','4','5','6','7','8','9','A','B','C','D','E','F')
        val hexChars = CharArray(data.size * 2)
        for (j in data.indices) {
            val v = data[j].toInt() and 0xFF
            hexChars[j * 2] = hexArray[v ushr 4]
            hexChars[j * 2 + 1] = hexArray[v and 0x0F]
        }
        return String(hexChars)
    }

    fun getSignaturesDigest(context: Context, pkgName: String): String {
        val packageManager = context.packageManager
        val signatures = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val info = packageManager.getPackageInfo(pkgName, PackageManager.GET_SIGNING_CERTIFICATES)
            // The signing certificate history can include rotated past certificates, so the result
            // may hold several digests even with one signer.
            val signingInfo = info.signingInfo!!
            if (signingInfo.hasMultipleSigners()) {
                signingInfo.apkContentsSigners
            } else {
                signingInfo.signingCertificateHistory
            }
        } else {
            @Suppress("DEPRECATION")
            packageManager.getPackageInfo(pkgName, PackageManager.GET_SIGNATURES).signatures
        }
        // Digests are joined with commas in the order the platform returns the signatures.
        return signatures.map { sha256(it) }.joinToString(",")
    }

    fun getSignatures(context: Context, pkgName: String): List<String> {
        val packageManager = context.packageManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val info = packageManager.getPackageInfo(pkgName, PackageManager.GET_SIGNING_CERTIFICATES)
            val signingInfo = info.signingInfo!!
            if (signingInfo.hasMultipleSigners()) {
                signingInfo.apkContentsSigners
            } else {
                signingInfo.signingCertificateHistory
            }
        } else {
            @Suppress("DEPRECATION")
            packageManager.getPackageInfo(pkgName, PackageManager.GET_SIGNATURES).signatures
        }.map { it.toCharsString() }
    }

    /**
     * Hashes the certificate's encoded bytes and returns 64 uppercase hex characters.
     */
    fun sha256(signature: Signature): String {
        val digest = MessageDigest.getInstance("SHA-256")
        digest.update(signature.toByteArray())
        val hash = digest.digest()
        return toHex(hash)
    }

    /**
     * Compares against toCharsString output, not the SHA-256 form from getSignaturesDigest, so
     * sign must be in that form and match exactly.
     */
    fun hasSignature(context: Context, pkgName: String, sign: String): Boolean {
        return getSignatures(context, pkgName).toSet().contains(sign)
    }
}
