/*
 * Holds a network HTTP client and a response deserializer; no methods.
 */
package app.payment2

import ru.rustore.sdk.pay.internal.NetworkHttpClient

internal class HttpClientWrapper(
    private val httpClient: NetworkHttpClient,
    private val deserializer: ResponseDeserializer,
)
