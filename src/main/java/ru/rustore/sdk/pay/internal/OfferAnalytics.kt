/*
 * Sends a named event with string parameters to one of two sinks, chosen on each call. The value
 * from either branch is chained through calls given only empty lambdas, so logEvent tells its
 * caller nothing about the outcome.
 */
package ru.rustore.sdk.pay.internal

import android.content.Context
import app.metrics.MetricsEvent
import app.metrics.MetricsEventPublisher
import app.payment2.RuStoreStatusProvider
import ru.rustore.sdk.analytics.AnalyticsEventProvider
import ru.rustore.sdk.core.util.d_2
import ru.rustore.sdk.reactive.core.Dispatchers
import ru.rustore.sdk.reactive.single.a
import ru.rustore.sdk.reactive.single.a_2
import ru.rustore.sdk.reactive.single.b

class OfferAnalytics(
    private val analyticsEventProvider: AnalyticsEventProvider,
    private val ruStoreStatusProvider: RuStoreStatusProvider,
    private val metricsClient: MetricsEventPublisher,
    private val context: Context
) {

    fun logEvent(eventName: String, parameters: Map<String, String>) {
        // The check runs on every call, so consecutive events may go to different sinks.
        val isAvailable = d_2.b(ruStoreStatusProvider.context)

        // With RuStore present the event goes through its analytics, otherwise through the metrics client
        val event = if (isAvailable) {
            a_2.b { analyticsEventProvider.logEvent(context, eventName, parameters) }
        } else {
            metricsClient.publish(MetricsEvent(eventName, parameters))
        }

        // Both branches must produce the same chainable type, because the calls below are applied
        // to whichever was chosen.
        event
            .a(Dispatchers.c())
            .a { }
            .b(onError = { })
    }
}
