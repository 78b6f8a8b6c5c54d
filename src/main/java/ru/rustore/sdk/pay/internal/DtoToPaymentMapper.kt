/*
 * Exposes the repository's nested mapper as a function turning a ProductPurchaseDto into a
 * nullable Payment.
 */
package ru.rustore.sdk.pay.internal

import app.payment2.ProductPurchaseDto

internal class DtoToPaymentMapper(
    private val mapper: PurchaseRepository,
) : Function1<ProductPurchaseDto, Payment?> {
    override fun invoke(dto: ProductPurchaseDto) = mapper.mapper.map(dto)
}
