/*
 * Value type wrapping a coupon id string; equality compares that string alone.
 */
package app.payment2

data class CouponId(
    val value: String
)
