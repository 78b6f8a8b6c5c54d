/*
 * A pass-through function that records each session as the owner's current session and then
 * returns it.
 */
package ru.rustore.sdk.pay.internal

class SessionSetter(
    private val owner: SessionHolder
) : (PaymentSession) -> PaymentSession {

    override fun invoke(session: PaymentSession): PaymentSession {
        owner.sessionStore.current.set(session)
        return session
    }
}
