/*
 * Stores the given session in the interactor's session holder and returns the same session,
 * passing it through unchanged.
 */
package ru.rustore.sdk.pay.internal

internal class SetSessionAction(
    private val interactor: PaymentInteractor
) : (PaymentSession) -> PaymentSession {

    override fun invoke(session: PaymentSession): PaymentSession {
        interactor.sessionHolder.setSession(session)
        return session
    }
}
