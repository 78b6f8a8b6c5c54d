/*
 * Groups optional coupon and bonus data with a required discount summary.
 */
package app.payment2

data class DiscountDto(
    val coupons: CouponsState?,
    val bonuses: BonusesInfo?,
    val info: DiscountSummary,
)
