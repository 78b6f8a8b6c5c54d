/*
 * Maps a purchase DTO to a PurchaseId by wrapping its purchaseId field.
 */
package ru.rustore.sdk.pay.internal

import app.payment2.PurchaseDto

import ru.rustore.sdk.pay.model.PurchaseId

internal object PurchaseIdMapper2 : (PurchaseDto) -> PurchaseId {

    override fun invoke(dto: PurchaseDto): PurchaseId {
        return PurchaseId(dto.purchaseId)
    }
}
