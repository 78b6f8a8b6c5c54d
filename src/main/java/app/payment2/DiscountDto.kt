package app.payment2

/**
 * Coupons and bonuses may be absent, but a summary is always present.
 */
internal data class DiscountDto(
    val coupons: CouponsState?,
    val bonuses: BonusesInfo?,
    val info: DiscountSummary,
)
