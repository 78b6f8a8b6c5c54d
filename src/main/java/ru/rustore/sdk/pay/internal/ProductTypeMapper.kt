/*
 * Maps a purchase status to a Product by sending its product-type string to one of the injected
 * mappers.
 */
package ru.rustore.sdk.pay.internal

import paycore.ProductMappers
import app.payment2.PurchaseStatusDto

class ProductTypeMapper(
    private val mappers: ProductMappers,
) : (PurchaseStatusDto) -> Product {

    /**
     * CONSUMABLE and NON_CONSUMABLE share the consumable mapper, and matching is exact and
     * case-sensitive.
     */
    override operator fun invoke(statusDto: PurchaseStatusDto) = when (statusDto.productType) {
        "CONSUMABLE", "NON_CONSUMABLE" -> mappers.consumableMapper.map(statusDto.value)
        "SUBSCRIPTION" -> mappers.subscriptionMapper.map(statusDto.value)
        "APPLICATION" -> mappers.applicationMapper.map(statusDto.value)
        else -> {
            // Any other string, including a different letter case, is reported to the crash
            // reporter and then thrown.
            val e = IllegalStateException("Unknown product type: ${statusDto.productType}")
            mappers.crashReporter.report(e)
            throw e
        }
    }
}
