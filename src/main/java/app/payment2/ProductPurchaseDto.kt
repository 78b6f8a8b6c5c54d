/*
 * Flat transfer record for one purchase; status, time, product and purchase type stay raw strings,
 * while order id and developer payload may be null.
 */
package app.payment2

internal data class ProductPurchaseDto(
    val purchaseId: String,
    val invoiceId: String,
    val orderId: String?,
    val amountLabel: String,
    val amount: Int,
    val purchaseStatus: String,
    val purchaseTime: String,
    val productType: String,
    val purchaseType: String,
    val developerPayload: String?,
    val quantity: Int,
    val productInfo: ProductInfoDto,
    val metaInfoDto: MetaInfoDto,
)
