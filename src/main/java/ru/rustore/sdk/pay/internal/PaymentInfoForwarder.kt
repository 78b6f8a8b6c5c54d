/*
 * Hands each payment info string to the wrapped emitter's b method.
 */
package ru.rustore.sdk.pay.internal

import ru.rustore.sdk.reactive.single.g_2

internal class PaymentInfoForwarder(
    private val emitter: g_2
) : (String) -> Unit {
    override fun invoke(paymentInfo: String) = emitter.b(paymentInfo)
}
