/*
 * Starts payment by mobile phone: records the purchase type, sets the method, then opens the
 * payment URL.
 */
package ru.rustore.sdk.pay.internal

import app.payment2.PaymentRequest

internal class PurchaseWithPhoneHandler(
    private val owner: PaymentSheetOwner,
) : (PaymentRequest) -> Unit {

    override fun invoke(purchaseWithMobilePhone: PaymentRequest) {
        owner.run {
            purchaseTypeStore.set(purchaseWithMobilePhone.purchaseType)
            // The method is always BankCardPayment, whatever the request holds.
            methodStore.set(PaymentMethod2.BankCardPayment)
            navigatorHolder.run {
                navigator.navigate(purchaseWithMobilePhone.paymentUrl)
            }
        }
    }
}
