/*
 * Builds a PaymentMethod from a JSON object, where the method name is mandatory and the binding
 * details are optional.
 */
package app.payment2

import org.json.JSONObject

object PaymentMethodParser {

    /**
     * Извлекает информацию о способе оплаты из произвольного JSON-объекта.
     */
    fun parsePaymentMethod(jsonObject: JSONObject): PaymentMethod {
        // getString throws JSONException when paymentMethod is absent, and that failure reaches
        // the caller.
        val paymentMethod = jsonObject.getString("paymentMethod")

        // Any failure here, such as a missing bindingId, bankIcon or paymentSystemIcon, gives null
        // details instead of throwing, so {"paymentMethod":"x"} yields details null.
        val binding = runCatching {
            BindingDetails(
                bindingId = jsonObject.getString("bindingId"),
                bankIcon = jsonObject.getString("bankIcon"),
                paymentSystemIcon = jsonObject.getString("paymentSystemIcon"),
                paymentSystem = jsonObject.optStringOrNull("paymentSystem"),
                maskedNumber = jsonObject.optStringOrNull("maskedNumber"),
                bankName = jsonObject.optStringOrNull("bankName"),
            )
        }.getOrNull()

        return PaymentMethod(
            paymentMethod = paymentMethod,
            details = binding,
        )
    }

}
