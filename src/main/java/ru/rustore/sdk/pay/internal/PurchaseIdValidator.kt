/*
 * Pass-through step in a session chain. It returns the PaymentSession unchanged when its
 * purchaseId equals the expected one, and otherwise fails.
 */
package ru.rustore.sdk.pay.internal

import ru.rustore.sdk.pay.internal.PaymentSession
import ru.rustore.sdk.pay.model.PurchaseId
import ru.rustore.sdk.pay.model.RuStorePaymentException

internal class PurchaseIdValidator(
    val purchaseId: PurchaseId,
    val viewModel: PaymentViewModel,
) : (PaymentSession) -> PaymentSession {
    override fun invoke(payment: PaymentSession): PaymentSession {
        val purchaseId = payment.purchaseId
        // On a mismatch the exception is first reported to the view model's logger and then
        // thrown, so the caller's chain also sees the failure.
        if (purchaseId != this.purchaseId) {
            val exception = RuStorePaymentException.RuStorePaymentCommonException("Invalid purchase id for purchase with saved card")
            viewModel.logger.report(exception)
            throw exception
        }
        return payment
    }
}
