/*
 * Plain data holder of purchase id, product type and value strings.
 */
package app.payment2

data class PurchaseStatusDto(
    val purchaseId: String,
    val productType: String,
    val value: String
)
