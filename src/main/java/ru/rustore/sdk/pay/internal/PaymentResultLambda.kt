/*
 * Handles a returned payment request: it stores the purchase type on the updater for the source
 * kind, sets bank card as the payment method type, then opens the request's payment URL.
 */
package ru.rustore.sdk.pay.internal

import app.payment2.PaymentRequest

internal class PaymentResultLambda(
    private val paymentMethod: PaymentSource,
    private val holder: PaymentComponentHolder,
) : (PaymentRequest) -> Unit {
    override fun invoke(paymentWithMobilePhone: PaymentRequest) {
        // Other PaymentSource variants skip the type update but still set the method type and
        // navigate.
        when (paymentMethod) {
            is PaymentSource.Purchase -> holder.component.purchaseTypeUpdater.value.updatePurchaseType(paymentWithMobilePhone.purchaseType)
            is PaymentSource.Product -> holder.component.productPurchaseUpdater.value.updateProductPurchase(paymentWithMobilePhone.purchaseType)
            else -> {}
        }
        holder.component.paymentMethodTypeStore.value.set(PaymentMethodType.BankCardPayment)

        val paymentAuthPage = paymentWithMobilePhone.paymentUrl

        holder.component.routerHolder.value.navigator.open(paymentAuthPage)
    }
}
