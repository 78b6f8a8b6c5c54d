/*
 * Data class carrying the payment URL, purchase and invoice identifiers and purchase type.
 */
package app.payment2

import ru.rustore.sdk.pay.model.InvoiceId
import ru.rustore.sdk.pay.model.PurchaseId
import ru.rustore.sdk.pay.model.PurchaseType
import ru.rustore.sdk.pay.model.Url

data class PaymentRequest(
    val paymentUrl: Url,
    val purchaseId: PurchaseId,
    val invoiceId: InvoiceId,
    val purchaseType: PurchaseType,
) {
    /**
     * Replaces the generated toString with a fixed format prefixed MobilePhone that lists all four
     * fields.
     */
    override fun toString(): String =
        "MobilePhone(paymentUrl=$paymentUrl, purchaseId=$purchaseId, invoiceId=$invoiceId, purchaseType=$purchaseType)"
}
