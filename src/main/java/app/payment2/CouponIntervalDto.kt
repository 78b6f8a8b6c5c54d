/*
 * Pairs a coupon's start and end dates, both kept as plain strings.
 */
package app.payment2

data class CouponIntervalDto(
    val startDate: String,
    val endDate: String
)
