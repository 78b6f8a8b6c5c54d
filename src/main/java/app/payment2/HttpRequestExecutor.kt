/*
 * Stores an HTTP client and a deserializer, exposing neither publicly.
 */
package app.payment2

import ru.rustore.sdk.pay.internal.HttpClient

internal class HttpRequestExecutor(
    private val httpClient: HttpClient,
    private val deserializer: CouponState,
)
