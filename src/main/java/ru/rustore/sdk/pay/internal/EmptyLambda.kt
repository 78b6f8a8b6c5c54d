/*
 * One shared callback for responses whose content needs no handling.
 */
package ru.rustore.sdk.pay.internal

import app.payment2.JsonResponse

// Ignores the response.
internal object EmptyLambda : (JsonResponse) -> Unit {
    override fun invoke(response: JsonResponse) {}
}
