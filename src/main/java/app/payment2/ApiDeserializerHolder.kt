/*
 * Pairs a public HTTP client with a PaymentParsers deserializer that only this class can read.
 */
package app.payment2

import ru.rustore.sdk.pay.internal.c4_2

internal class ApiDeserializerHolder(
    val httpClient: c4_2,
    private val deserializer: PaymentParsers,
)
