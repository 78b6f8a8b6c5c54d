/*
 * Maps a payment method to a selection item, copying id, type and title.
 */
package ru.rustore.sdk.pay.internal

internal object PaymentMethodItemMapper : (PaymentMethodDto?) -> PaymentResult.Selection.PaymentMethodItem? {

    /**
     * Null input yields an item with all fields null.
     */
    override fun invoke(paymentMethod: PaymentMethodDto?): PaymentResult.Selection.PaymentMethodItem {
        return PaymentResult.Selection.PaymentMethodItem(
            id = paymentMethod?.id,
            paymentMethodType = paymentMethod?.paymentMethodType,
            title = paymentMethod?.title,
        )
    }
}
