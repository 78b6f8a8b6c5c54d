/*
 * Sends an analytics event when a coupon is deselected, merging the tracker's base parameters with
 * the coupon id and the payment fields for this invoice.
 */
package ru.rustore.sdk.pay.internal

import app.payment2.AnalyticsParams
import app.payment2.DiscountInfo
import ru.rustore.sdk.pay.model.InvoiceId

internal class CouponDeselectLambda(
    private val reducer: DiscountSelectionReducer,
    private val selectedCouponId: String,
    private val analyticsProductType: AnalyticsProductType,
    private val invoiceId: InvoiceId,
) : (DiscountInfo) -> Unit {
    /**
     * The DiscountInfo argument is not read; the event is built only from constructor values and
     * the reducer's analytics.
     */
    override fun invoke(discount: DiscountInfo) {
        val analytics = reducer.analytics
        val couponId = selectedCouponId
        val productType = analyticsProductType

        val paramsBuilder = mutableMapOf<String, Any?>()
        // Base parameters are copied first, so the coupon id written after them replaces any base
        // key with the same name.
        analytics.paramsProvider.getParams().let(paramsBuilder::putAll)
        paramsBuilder["id_coupon"] = couponId
        AnalyticsParams.putPaymentParams(
            paramsBuilder,
            "rustore_payment",
            productType.value,
            invoiceId,
            "invoiceId"
        )
        val params = paramsBuilder.toMap()
        analytics.tracker.track("paySheetCouponSheet.deselect", params)
    }
}
