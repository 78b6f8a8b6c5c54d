/*
 * Reports a pay sheet cancel to analytics using whatever the optional payment method supplies.
 */
package ru.rustore.sdk.pay.internal

import payment.ErrorClassifier

internal class PurchaseStatusCallback(
    private val parent: PaymentViewModel2,
) : (PaymentMethodDto?) -> Unit {
    override fun invoke(paymentMethodDto: PaymentMethodDto?) {
        // A null DTO or a null product type gives null productType; invoice and purchase ids are
        // also null then.
        val productType = paymentMethodDto?.productType
            ?.let { ErrorClassifier.analyticsProductType(it) }
        parent.serviceLocator.analytics.sendPaySheetCancel(
            productType = productType,
            invoiceId = paymentMethodDto?.invoiceId,
            purchaseId = paymentMethodDto?.purchaseId,
        )
    }
}
