/*
 * Converts an internal PaymentResult into the public ApplicationPurchaseResult. Only the Success,
 * Cancelled and Failure outcomes are mapped. Any other PaymentResult subtype is reported through
 * the owner's logger and then thrown as a RuStorePaymentCommonException that names the subtype's
 * simple class name.
 */
package ru.rustore.sdk.pay.internal

import ru.rustore.sdk.pay.model.ApplicationPurchaseResult
import ru.rustore.sdk.pay.model.RuStorePaymentException

class PurchaseResultMapper(
    val owner: PayDependencies
) : (PaymentResult) -> ApplicationPurchaseResult {
    override operator fun invoke(purchaseResult: PaymentResult): ApplicationPurchaseResult {
        return when (purchaseResult) {
            is PaymentResult.Outcome.Success -> purchaseResult.applicationPurchase.run {
                ApplicationPurchaseResult.Success(
                    purchaseId,
                    invoiceId,
                    purchaseType
                )
            }

            is PaymentResult.Outcome.Cancelled -> ApplicationPurchaseResult.Cancelled(
                purchaseResult.purchaseId,
                purchaseResult.invoiceId
            )

            is PaymentResult.Outcome.Failure -> ApplicationPurchaseResult.Failure(
                purchaseResult.invoiceId,
                purchaseResult.status,
                purchaseResult.purchaseId,
                purchaseResult.purchaseType
            )

            else -> {
                // Reported to Tracer before being thrown
                val error = RuStorePaymentException.RuStorePaymentCommonException(
                    "Incorrect type of purchase result: " + purchaseResult.javaClass.simpleName
                )
                owner.logger.tracer.i(error)
                throw error
            }
        }
    }
}
