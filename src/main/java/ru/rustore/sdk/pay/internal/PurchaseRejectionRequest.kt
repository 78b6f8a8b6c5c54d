/*
 * Builds the purchase rejection API request with the purchase id value in the path, an empty map
 * and null.
 */
package ru.rustore.sdk.pay.internal

import ru.rustore.sdk.pay.model.PurchaseId

internal class PurchaseRejectionRequest(private val purchaseId: PurchaseId) : Function0<ApiRequest.Request> {
    override fun invoke(): ApiRequest.Request {
        return ApiRequest.Request(
            "api/v1/purchases/${purchaseId.value}/rejection",
            emptyMap(),
            null
        )
    }
}
