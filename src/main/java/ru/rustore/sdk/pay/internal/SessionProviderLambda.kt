/*
 * Returns the current session, throwing if it is not Active.
 */
package ru.rustore.sdk.pay.internal

internal class SessionProviderLambda(
    private val owner: SessionHolder,
) : () -> PaymentSession.Active {
    override fun invoke() = owner.session.value.get() as PaymentSession.Active
}
