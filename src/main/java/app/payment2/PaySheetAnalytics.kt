/*
 * Reports a pay-sheet cancellation as a paySheetCancel analytics event, merging two sets of
 * general parameters with whichever product, invoice and purchase identifiers are known.
 */
package app.payment2

import ru.rustore.sdk.pay.internal.k_2
import ru.rustore.sdk.pay.internal.m_2
import ru.rustore.sdk.pay.internal.x2_2
import ru.rustore.sdk.pay.model.InvoiceId
import ru.rustore.sdk.pay.model.PurchaseId

internal class PaySheetAnalytics(
    private val generalAnalyticsParametersFactory: x2_2,
    private val analyticsSender: m_2,
) {

    fun sendPaySheetCancel(productType: k_2?, invoiceId: InvoiceId?, purchaseId: PurchaseId?) {
        // The putAll calls run in order, so a key present in both general maps keeps the second
        // map's value, and the three specific keys set afterwards override either map.
        val params = buildMap<String, String> {
            putAll(generalAnalyticsParametersFactory.a())
            putAll(generalAnalyticsParametersFactory.b())

            // Each identifier is added only when both it and its value are non-null, so when all
            // three are null only the general parameters are sent.
            productType?.a?.let { this["rustore_payment"] = it }
            invoiceId?.value?.let { this["invoiceId"] = it }
            purchaseId?.value?.let { this["purchaseId"] = it }
        }

        analyticsSender.a("paySheetCancel", params)
    }
}
