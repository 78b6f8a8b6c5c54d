/*
 * Immutable coupon record with an id, nominal amount, short description, validity interval, status
 * and segment; only resolution may be null.
 */
package app.payment2

internal data class CouponDto(
    val id: String,
    val nominal: Long,
    val shortDescription: String,
    val couponInterval: CouponIntervalDto,
    val status: String,
    val resolution: String?,
    val segment: String,
)
