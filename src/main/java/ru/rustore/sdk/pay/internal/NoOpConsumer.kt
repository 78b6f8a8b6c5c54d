/*
 * Response callback that ignores every JsonResponse it receives and returns Unit.
 */
package ru.rustore.sdk.pay.internal

import app.payment2.JsonResponse

internal object NoOpConsumer : (JsonResponse) -> Unit {
    override fun invoke(response: JsonResponse) = Unit
}
