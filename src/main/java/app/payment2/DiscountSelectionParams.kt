/*
 * Pairs a purchase id with selected coupon ids and bonus selection state, both nullable.
 */
package app.payment2

import ru.rustore.sdk.pay.internal.BonusesSelectionState
import ru.rustore.sdk.pay.model.PurchaseId

internal data class DiscountSelectionParams(
    val purchaseId: PurchaseId,
    val selectedCoupons: List<String>?,
    val bonusesSelectionState: BonusesSelectionState?,
)
