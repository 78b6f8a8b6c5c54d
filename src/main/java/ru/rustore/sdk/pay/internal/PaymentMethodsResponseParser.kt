/*
 * Builds a payment-extras DTO from a JSON response by reading the "body" object, then parsing its
 * "paymentMethods" and optional "discount" with parsers from the injected holder. A missing
 * "body", "paymentMethods" or "availablePaymentMethods" throws, while the discount and the
 * selected method may be absent.
 */
package ru.rustore.sdk.pay.internal

import org.json.JSONObject
import app.payment2.ApiDeserializerHolder
import app.payment2.JsonResponse
import app.payment2.PaymentExtrasResponseDto
import app.payment2.PaymentMethodsDto
import app.payment2.PaymentMethodsJsonParser

internal class PaymentMethodsResponseParser(
    private val parsers: ApiDeserializerHolder,
) : (JsonResponse) -> PaymentExtrasResponseDto {

    override fun invoke(response: JsonResponse): PaymentExtrasResponseDto {
        val deserializer = parsers.deserializer
        // JSONObject throws JSONException if the text is not a JSON object.
        val rootObject = JSONObject(response.json)
        val bodyObject = rootObject.getJSONObject("body")
        val paymentMethodsJsonObject = bodyObject.getJSONObject("paymentMethods")
        // optJSONObject returns null when "discount" is absent or not an object, so discount stays
        // null.
        val discountJsonObject = bodyObject.optJSONObject("discount")
        return PaymentExtrasResponseDto(
            paymentMethods = deserializer.paymentMethodsJsonParser.parse(paymentMethodsJsonObject),
            discount = discountJsonObject?.let(deserializer.discountParser::parseDiscount)
        )
    }

    private fun PaymentMethodsJsonParser.parse(paymentMethodsJsonObject: JSONObject): PaymentMethodsDto {
        val availablePaymentMethodsJsonObject = paymentMethodsJsonObject.getJSONArray("availablePaymentMethods")
        // Each array element is parsed in index order, so the list keeps the server's ordering.
        val availablePaymentMethods = buildList {
            for (i in 0 until availablePaymentMethodsJsonObject.length()) {
                val availablePaymentMethodJsonObject = availablePaymentMethodsJsonObject.getJSONObject(i)
                val availablePaymentMethod = paymentMethodParser.parsePaymentMethod(availablePaymentMethodJsonObject)
                add(availablePaymentMethod)
            }
        }

        // Any failure, such as a missing key or a parser error, leaves the selected method null
        // instead of failing the whole response.
        val selectedPaymentMethod = kotlin.runCatching {
            val selectedPaymentMethodJsonObject = paymentMethodsJsonObject.getJSONObject("selectedPaymentMethod")
            paymentMethodParser.parsePaymentMethod(selectedPaymentMethodJsonObject)
        }.getOrNull()

        return PaymentMethodsDto(
            availablePaymentMethods = availablePaymentMethods,
            selectedPaymentMethod = selectedPaymentMethod
        )
    }
}
