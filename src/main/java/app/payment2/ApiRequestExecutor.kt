/*
 * Bundles two constructor-supplied dependencies as private read-only properties, declaring no
 * members.
 */
package app.payment2

import ru.rustore.sdk.pay.internal.u

class ApiRequestExecutor(
    private val httpClient: u,
    private val deserializer: DiscountJsonDeserializer
)
