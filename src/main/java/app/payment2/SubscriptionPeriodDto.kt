/*
 * Describes one subscription period; currency and price may be null.
 */
package app.payment2

data class SubscriptionPeriodDto(
    val period: String,
    val duration: String,
    val currency: String?,
    val price: Int?,
)
