/*
 * Immutable coupon value made of nominal, start and end dates, status, scope and segment;
 * data-class equality compares all seven fields.
 */
package app.payment2

import java.util.Date
import ru.rustore.sdk.pay.internal.CouponSegment

internal data class Coupon(
    val id: CouponId,
    val nominal: Nominal,
    val couponStartDate: Date,
    val couponEndDate: Date,
    val status: CouponStatus,
    val scope: CouponScope,
    val segment: CouponSegment,
)
