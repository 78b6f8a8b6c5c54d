/*
 * Passes payment info through unchanged only when its purchase id equals the expected one.
 * Otherwise it reports and throws a common payment exception.
 */
package ru.rustore.sdk.pay.internal

import paycore.PaymentInfo

import ru.rustore.sdk.pay.model.PurchaseId
import ru.rustore.sdk.pay.model.RuStorePaymentException

class SberPayPurchaseValidator(
    private val purchaseId: PurchaseId,
    private val dependencies: SberPayDependencies,
) : (PaymentInfo) -> PaymentInfo {

    override operator fun invoke(payment: PaymentInfo): PaymentInfo {
        if (payment.purchaseId == purchaseId) return payment
        val e = RuStorePaymentException.RuStorePaymentCommonException("Invalid purchase id for purchase with sber pay")
        // The exception is reported before the throw, so it reaches the crash reporter even if a
        // caller catches it.
        dependencies.crashReporter.report(e)
        throw e
    }
}
