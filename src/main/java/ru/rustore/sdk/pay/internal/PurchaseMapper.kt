/*
 * Maps an application purchase to a successful purchase result. A null source gives a result with
 * both purchaseId and purchaseType null.
 */
package ru.rustore.sdk.pay.internal

internal object PurchaseMapper : (ApplicationPurchase?) -> PaymentResult.Success.Purchase {

    override fun invoke(source: ApplicationPurchase?): PaymentResult.Success.Purchase = PaymentResult.Success.Purchase(
        purchaseId = source?.purchaseId,
        purchaseType = source?.purchaseType
    )
}
