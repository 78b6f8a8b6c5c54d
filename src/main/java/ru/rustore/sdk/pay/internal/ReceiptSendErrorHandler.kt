/*
 * Handles a failed receipt send. It first logs an analytics event built from the error, the
 * presenter's current purchase and its purchase id. It then dispatches SendReceipt with the same
 * email through the presenter's event dispatcher.
 */
package ru.rustore.sdk.pay.internal

import common.ErrorClassifier
import common.PaySheetDeps
import ru.rustore.sdk.pay.model.AppUserEmail
import ru.rustore.sdk.pay.model.PurchaseId

internal class ReceiptSendErrorHandler(
    private val presenter: PaySheetPresenter,
    private val userEmail: AppUserEmail
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        dispatchSdkEventSendReceiptError(
            dependencies = presenter.dependencies,
            purchase = presenter.stateHolder.currentState.payload.purchase,
            purchaseId = presenter.purchaseId,
            error = throwable,
        )
        presenter.eventDispatcher.dispatch(
            PaySheetEvent.SendReceipt(
                userEmail = userEmail,
            )
        )
    }

    private fun dispatchSdkEventSendReceiptError(
        dependencies: PaySheetDeps,
        purchase: ProductPurchase?,
        purchaseId: PurchaseId,
        error: Throwable
    ) {
        dependencies.logger.log(
            eventName = "PaySheetGetReceiptSendError",
            payload = buildMap {
                // The repository's analytics params go in first, so any keys put after them with
                // the same name replace them.
                putAll(dependencies.paymentRepository.analyticsParams())
                put("error_type", ErrorClassifier.errorType(error))
                // rustore_payment and invoiceId are added only when the purchase and those values
                // are non-null. purchaseId and error_message are always present, and the message
                // falls back to an empty string.
                purchase?.productType
                    ?.let(ErrorClassifier::toAnalyticsProductType)
                    ?.let { put("rustore_payment", it.value) }
                purchase?.invoiceId?.value?.let { put("invoiceId", it) }
                put("purchaseId", purchaseId.value)
                put("error_message", error.message ?: "")
            }
        )
    }
}
