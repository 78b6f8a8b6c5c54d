/*
 * Turns a purchase response into a PurchaseId by wrapping its purchaseId field.
 */
package ru.rustore.sdk.pay.internal

import app.payment2.PurchaseDto
import ru.rustore.sdk.pay.model.PurchaseId

internal val PurchaseIdMapper = { dto: PurchaseDto ->
    PurchaseId(dto.purchaseId)
}
