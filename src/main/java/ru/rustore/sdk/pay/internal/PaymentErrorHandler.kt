/*
 * Error callback for a purchase. For any Throwable it reports successState through onSuccess,
 * emits CloseNavigationEvent, and then records the error through the tracker's analytics with the
 * payment type and invoice id.
 */
package ru.rustore.sdk.pay.internal

import payment.CloseNavigationEvent
import payment.NavigationEvent
import ru.rustore.sdk.pay.model.InvoiceId

internal class PaymentErrorHandler(
    val onSuccess: (PurchaseContent) -> Unit,
    val successState: PurchaseContent.ProductPurchaseContent,
    val onNavigate: (NavigationEvent) -> Unit,
    val errorTracker: DiscountSelectionReducer,
    val payment: AnalyticsProductType,
    val invoiceId: InvoiceId,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        onSuccess(successState)
        onNavigate(CloseNavigationEvent)
        // error.message can be null for some throwables and is passed on unchanged.
        errorTracker.analytics.trackError(
            paymentType = payment,
            invoiceId = invoiceId,
            errorMessage = error.message
        )
    }
}
