/*
 * Rewrites only the purchase type of the application purchase held in the repository's data source
 * and copies every other field unchanged.
 */
package app.payment2

import ru.rustore.sdk.pay.model.PurchaseType

internal class PurchaseTypeUpdater(
    private val repository: ApplicationPurchaseRepository,
) {

    fun updatePurchaseType(purchaseType: PurchaseType) {
        val current = repository.dataSource.applicationPurchase
        // When no application purchase is stored, the method returns without writing anything.
        if (current != null) {
            repository.dataSource.applicationPurchase = current.copy(purchaseType = purchaseType)
        }
    }
}
