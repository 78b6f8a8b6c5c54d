/*
 * Holds one coupon as it is shown in the UI: its display texts, its CouponSegment and a selected
 * flag. Because it is a data class, equality and copy cover all six fields, while toString is
 * written by hand.
 */
package app.payment2

import ru.rustore.sdk.pay.internal.CouponSegment

data class CouponUiModel(
    val id: String,
    val nominal: String,
    val description: String,
    val timeInterval: String,
    val segment: CouponSegment,
    val selected: Boolean
) {
    // The id is printed in its CouponId wrapper form.
    override fun toString(): String =
        "CouponUiModel(id=CouponId(value=$id), nominal=$nominal, description=$description, " +
            "timeInterval=$timeInterval, segment=$segment, selected=$selected)"
}
