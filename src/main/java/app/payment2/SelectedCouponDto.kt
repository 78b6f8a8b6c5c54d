/*
 * Identifies a chosen coupon by its string id alone.
 */
package app.payment2

data class SelectedCouponDto(
    val id: String
)
