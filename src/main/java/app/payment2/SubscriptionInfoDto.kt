/*
 * Wraps a list of subscription periods whose element type is left open by the star projection.
 */
package app.payment2

internal data class SubscriptionInfoDto(
    val periods: ArrayList<*>,
)
