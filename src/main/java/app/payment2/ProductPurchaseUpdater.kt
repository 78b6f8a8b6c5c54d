/*
 * Changes only the purchase type of the product purchase stored in the repository and keeps all
 * its other fields.
 */
package app.payment2

import ru.rustore.sdk.pay.internal.w3_2
import ru.rustore.sdk.pay.model.PurchaseType

internal class ProductPurchaseUpdater(
    private val repository: w3_2,
) {

    fun updateProductPurchase(purchaseType: PurchaseType) {
        val current = repository.b.productPurchase
        // When no product purchase is stored, the call does nothing and no new purchase is
        // created.
        if (current != null) {
            repository.b.productPurchase = current.copy(purchaseType = purchaseType)
        }
    }
}
