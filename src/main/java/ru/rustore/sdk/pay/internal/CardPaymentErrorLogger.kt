/*
 * Logs one fixed card-payment error message, ignoring the Unit argument it receives.
 */
package ru.rustore.sdk.pay.internal

internal class CardPaymentErrorLogger(
    private val logger: PaymentPresenter
) : (Unit) -> Unit {
    override fun invoke(fromException: Unit) = logger.logError("Error occurred during payment by card")
}
