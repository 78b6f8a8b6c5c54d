package ru.rustore.sdk.pay.internal

/**
 * Three plan kinds, start, standard and promo, each holding a price string and a PlanInterval.
 */
internal sealed interface SubscriptionPlan {
    data class Start(val price: String, val interval: PlanInterval) : SubscriptionPlan
    data class Standard(val price: String, val interval: PlanInterval) : SubscriptionPlan
    data class Promo(val price: String, val interval: PlanInterval) : SubscriptionPlan
}
