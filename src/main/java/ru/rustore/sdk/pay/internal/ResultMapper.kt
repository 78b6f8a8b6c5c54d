/*
 * Converts a product purchase DTO through the mappers' dtoMapper and returns the result untyped as
 * Any.
 */
package ru.rustore.sdk.pay.internal

import app.payment2.ProductPurchaseDto
import app.payment2.PurchaseMappers

internal class ResultMapper(
    private val mapper: PurchaseMappers
) : (ProductPurchaseDto) -> Any {
    override fun invoke(fromProduct: ProductPurchaseDto): Any {
        return mapper.dtoMapper.map(fromProduct)
    }
}
