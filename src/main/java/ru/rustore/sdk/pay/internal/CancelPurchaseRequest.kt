/*
 * Builds a cancellation request whose path embeds the purchase id value, with an empty map and
 * null.
 */
package ru.rustore.sdk.pay.internal

import ru.rustore.sdk.pay.model.PurchaseId

class CancelPurchaseRequest(private val purchaseId: PurchaseId) : () -> PurchaseRequest.Cancellation {
    override operator fun invoke() =
        PurchaseRequest.Cancellation("api/v1/purchases/${purchaseId.value}/cancellation", emptyMap(), null)
}
