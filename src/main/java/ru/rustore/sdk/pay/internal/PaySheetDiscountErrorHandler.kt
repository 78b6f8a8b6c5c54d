/*
 * Handles an error in the discount flow and reports it to analytics. It first restores the given
 * purchase content, then reports the discount state chosen from the flag. It then builds an
 * analytics event from the shared parameters, the product type, the optional invoice and purchase
 * ids, and the error details.
 */
package ru.rustore.sdk.pay.internal

import payment.DiscountApplied
import payment.DiscountNotApplied
import payment.DiscountState
import payment.ErrorClassifier
import ru.rustore.sdk.pay.model.InvoiceId
import ru.rustore.sdk.pay.model.PurchaseId
import ru.rustore.sdk.pay.model.RuStorePaymentException

internal class PaySheetDiscountErrorHandler(
    private val updater: (PurchaseContent) -> Unit,
    private val state: PurchaseContent,
    private val dependencies: PaySheetDependencies,
    private val discounted: Boolean,
    private val productType: AnalyticsProductType,
    private val invoiceId: InvoiceId?,
    private val purchaseId: PurchaseId?,
    private val onState: (DiscountState) -> Unit,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // The constructor's saved content is pushed back first, so the screen returns to it before
        // any reporting happens.
        updater(state)
        val analytics = dependencies.analyticsReporter
        val discountState: DiscountState = if (discounted) {
            DiscountApplied
        } else {
            DiscountNotApplied
        }
        onState(discountState)
        val errorType = ErrorClassifier.errorType(error)
        // Only network payment exceptions carry a code, so any other error leaves this null and
        // error_code is left out.
        val errorCode =
            (error as? RuStorePaymentException.RuStorePaymentNetworkException)
                ?.code
        // A null message is sent as an empty string, so error_message is always present.
        val errorMessage = error.message ?: ""

        // Later puts overwrite earlier keys, so productParameters win over commonParameters and
        // the fixed keys win over both.
        val params = buildMap<String, String> {
            putAll(analytics.parametersFactory.commonParameters())
            putAll(analytics.parametersFactory.productParameters())
            put("rustore_payment", productType.value)
            invoiceId?.value?.let { put("invoiceId", it) }
            purchaseId?.value?.let { put("purchaseId", it) }
            put("error_message", errorMessage)
            errorType?.let { put("error_type", it) }
            errorCode?.let { put("error_code", it) }
        }

        analytics.analyticsSender.send("paySheetDiscountError", params)
    }
}
