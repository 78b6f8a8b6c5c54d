/*
 * Stores each received payment method in the repository's purchase holder, replacing the previous
 * value.
 */
package ru.rustore.sdk.pay.internal

internal class ProductPurchaseStore(
    private val holder: PurchaseRepository,
) : (PaymentMethodDto) -> Unit {
    override fun invoke(productPurchase: PaymentMethodDto) {
        holder.purchaseHolder.let {
            it.value = productPurchase
        }
    }
}
