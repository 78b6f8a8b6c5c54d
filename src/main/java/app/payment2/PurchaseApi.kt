/*
 * Holds an HTTP client plus a single-purchase deserializer and a purchase-list deserializer, all
 * private and supplied at construction.
 */
package app.payment2

import ru.rustore.sdk.pay.internal.z2_2

internal class PurchaseApi(
    private val httpClient: z2_2,
    private val purchaseDtoDeserializer: PurchaseDtoDeserializer,
    private val purchaseListDtoDeserializer: PurchaseListDtoDeserializer,
)
