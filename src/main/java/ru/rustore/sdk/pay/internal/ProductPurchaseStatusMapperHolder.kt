/*
 * Wraps one ProductPurchaseStatusMapper in a holder class with no behaviour of its own.
 */
package ru.rustore.sdk.pay.internal

import payment.ProductPurchaseStatusMapper

class ProductPurchaseStatusMapperHolder(
    val productPurchaseStatusMapper: ProductPurchaseStatusMapper
)
