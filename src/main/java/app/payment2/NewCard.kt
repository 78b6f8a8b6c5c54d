/*
 * Groups a payment URL with a purchase id, an invoice id and a purchase type as one immutable
 * value.
 */
package app.payment2

import ru.rustore.sdk.pay.model.InvoiceId
import ru.rustore.sdk.pay.model.PurchaseId
import ru.rustore.sdk.pay.model.PurchaseType
import ru.rustore.sdk.pay.model.Url

internal data class NewCard(
    val paymentUrl: Url,
    val purchaseId: PurchaseId,
    val invoiceId: InvoiceId,
    val purchaseType: PurchaseType
)
