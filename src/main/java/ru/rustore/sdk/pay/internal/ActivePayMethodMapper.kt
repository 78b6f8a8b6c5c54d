/*
 * Adapts the imported map extension on PaymentMethod into a function returning
 * ActivePaymentMethod.
 */
package ru.rustore.sdk.pay.internal

import payment.map

internal object ActivePayMethodMapper : Function1<PaymentMethod, ActivePaymentMethod> {
    override fun invoke(method: PaymentMethod) = method.map()
}
