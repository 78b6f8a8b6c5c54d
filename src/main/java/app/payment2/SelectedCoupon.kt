/*
 * Data class holding only the id string of a selected coupon.
 */
package app.payment2

data class SelectedCoupon(
    val id: String
)
