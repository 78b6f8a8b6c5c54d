/*
 * Function object that returns the same stored response on every call.
 */
package ru.rustore.sdk.pay.internal

import app.payment2.JsonResponse

internal class ConstantValueLambda(
    private val value: JsonResponse,
) : () -> JsonResponse {
    override fun invoke() = value
}
