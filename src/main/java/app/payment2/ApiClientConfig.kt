/*
 * Bundles an HTTP client with a BonusesState deserializer as two read-only properties that are set
 * once at construction.
 */
package app.payment2

import ru.rustore.sdk.pay.internal.o0_2

internal class ApiClientConfig(
    val httpClient: o0_2,
    val deserializer: BonusesState,
)
