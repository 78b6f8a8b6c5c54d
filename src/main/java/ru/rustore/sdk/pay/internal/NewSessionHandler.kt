/*
 * Given a new payment session, builds a request from the stored PurchaseRequest through the
 * RequestFactory and returns it untyped.
 */
package ru.rustore.sdk.pay.internal

internal class NewSessionHandler(
    private val requestFactory: RequestFactory,
    private val request: PurchaseRequest
) : (PaymentSession) -> Any {

    override fun invoke(newSession: PaymentSession): Any = requestFactory.create(request, newSession)
}
