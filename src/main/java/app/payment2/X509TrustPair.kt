/*
 * Immutable pairing of an X509TrustManager with Android's X509TrustManagerExtensions, so the two
 * travel as one value.
 */
package app.payment2

import android.net.http.X509TrustManagerExtensions
import javax.net.ssl.X509TrustManager

internal data class X509TrustPair(
    val trustManager: X509TrustManager,
    val trustExtensions: X509TrustManagerExtensions
)
