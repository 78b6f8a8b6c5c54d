/*
 * Immutable pair of strings giving a subscription purchase's expiration date and its period.
 */
package app.payment2

internal data class SubscriptionPurchaseInfoDto(
    val expirationDate: String,
    val period: String,
)
