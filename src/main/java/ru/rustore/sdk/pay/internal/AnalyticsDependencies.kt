/*
 * Groups the analytics parameters factory and the offer analytics sender into one holder.
 */
package ru.rustore.sdk.pay.internal

class AnalyticsDependencies(
    val generalAnalyticsParametersFactory: GeneralAnalyticsParametersFactory,
    val analyticsSender: OfferAnalytics
) {

}
