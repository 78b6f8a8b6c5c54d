/*
 * Takes the payment URL from the held session and resets the holder's stored state as it does so.
 */
package ru.rustore.sdk.pay.internal

import ru.rustore.sdk.pay.model.Url

internal class PaymentUrlProvider(
    private val sessionManager: SessionHolder
) {
    fun consumeUrl(): Url? {
        // A session that is not active yields null, but all three references are still cleared.
        val session = sessionManager.sessionRef.reference.get() as? PaymentSession.ActiveSession
        sessionManager.resultRef.reference.set(null)
        sessionManager.urlRef.reference.set(null)
        sessionManager.sessionRef.reference.set(null)
        return session?.paymentUrl
    }
}
