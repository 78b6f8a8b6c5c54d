/*
 * Adapts a PurchaseStatusConverter to a function type, mapping each PurchaseStatus to an entity
 * through convert.
 */
package ru.rustore.sdk.pay.internal

import ru.rustore.sdk.pay.model.PurchaseStatus

internal class PurchaseStatusMapper2(
    private val mapper: PurchaseStatusConverter
) : (PurchaseStatus) -> PurchaseStatusEntity {

    override fun invoke(status: PurchaseStatus): PurchaseStatusEntity {
        return mapper.convert(status)
    }
}
