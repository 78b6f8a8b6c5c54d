/*
 * Builds the discount request for one purchase. The path embeds the purchase id, and the JSON body
 * carries the chosen coupons and an optional bonus state.
 */
package ru.rustore.sdk.pay.internal

import org.json.JSONObject
import ru.rustore.sdk.pay.model.PurchaseId

internal class DiscountRequestBuilder(
    private val purchaseId: PurchaseId,
    private val client: DiscountClient,
    private val selectedCoupons: List<String>,
    private val bonusState: BonusState?
) : () -> NetworkRequest {

    override fun invoke(): NetworkRequest {
        val path = "v1/monetization/api/purchase/" + purchaseId.value + "/discount"
        // Bonuses become a nested object holding the state's name, and are null when no bonus
        // state was given.
        val body = JSONObject(
            mapOf(
                "selectedCoupons" to selectedCoupons,
                "bonuses" to bonusState?.let { JSONObject(mapOf("state" to it.name)) }
            )
        ).toString()
        return NetworkRequest.Body(path, body)
    }
}
