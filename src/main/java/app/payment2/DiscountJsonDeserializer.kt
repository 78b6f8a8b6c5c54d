/*
 * Turns a discount JSON object into a DiscountDto by passing each of its three sections to its own
 * deserializer. The "coupons" and "bonuses" objects are optional and end up null when they are
 * absent. The "summary" object is required.
 */
package app.payment2

import org.json.JSONObject

class DiscountJsonDeserializer(
    private val couponsDeserializer: CouponsDeserializer,
    private val bonusesDeserializer: BonusesDeserializer,
    private val discountInfoDeserializer: DiscountInfoDeserializer
) {
    fun deserialize(discountJson: JSONObject): DiscountDto {
        // optJSONObject yields null when the key is missing or its value is not an object.
        val couponsJson = discountJson.optJSONObject("coupons")
        val bonusesJson = discountJson.optJSONObject("bonuses")

        // getJSONObject throws JSONException when "summary" is missing or is not an object, which
        // fails the whole call.
        val summaryJson = discountJson.getJSONObject("summary")

        val coupons = couponsJson?.let { couponsDeserializer.deserialize(it) }
        val bonuses = bonusesJson?.let { bonusesDeserializer.deserialize(it) }
        val summary = discountInfoDeserializer.deserialize(summaryJson)

        return DiscountDto(
            coupons = coupons,
            bonuses = bonuses,
            info = summary
        )
    }
}
