/*
 * Holds price texts ready for display. The coupon and bonus discount texts are nullable, and a
 * flag says whether the details are visible.
 */
package app.payment2

data class PriceInfoUi(
    val originalPrice: String,
    val couponDiscount: String?,
    val bonusesDiscount: String?,
    val totalPrice: String,
    val detailsVisible: Boolean
)
