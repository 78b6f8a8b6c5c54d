/*
 * Maps each purchase DTO, in order, through the mapper held by the dependencies; an empty list
 * yields an empty list.
 */
package ru.rustore.sdk.pay.internal

import app.payment2.Dependencies
import app.payment2.PurchaseDto

internal class PurchaseDtoListMapper(
    private val dependencies: Dependencies
) : (List<PurchaseDto>) -> List<Purchase<*, *>> {

    override fun invoke(listDto: List<PurchaseDto>): List<Purchase<*, *>> {
        return listDto.map(dependencies.mapper::map)
    }
}
