/*
 * Defines the closed set of payment lifecycle events, each carrying purchase and invoice
 * identifiers. Being sealed, a when over PaymentEvent can be exhaustive without an else branch.
 */
package ru.rustore.sdk.pay.internal

import ru.rustore.sdk.pay.model.InvoiceId
import ru.rustore.sdk.pay.model.PurchaseId

internal sealed interface PaymentEvent {

    data class Completed(
        val purchaseId: PurchaseId,
        val invoiceId: InvoiceId
    ) : PaymentEvent

    /**
     * Failed and Cancelled allow null ids, so consumers must handle their absence; Completed,
     * Created and PaymentStarted always carry both.
     */
    data class Failed(
        val purchaseId: PurchaseId?,
        val invoiceId: InvoiceId?
    ) : PaymentEvent

    data class Created(
        val purchaseId: PurchaseId,
        val invoiceId: InvoiceId
    ) : PaymentEvent

    data class PaymentStarted(
        val purchaseId: PurchaseId,
        val invoiceId: InvoiceId
    ) : PaymentEvent

    data class Cancelled(
        val purchaseId: PurchaseId?,
        val invoiceId: InvoiceId?
    ) : PaymentEvent
}
