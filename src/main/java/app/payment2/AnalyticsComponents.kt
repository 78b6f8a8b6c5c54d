/*
 * Groups two collaborators passed in together and exposes them as read-only properties.
 */
package app.payment2

import ru.rustore.sdk.pay.internal.m_2
import ru.rustore.sdk.pay.internal.x2_2

class AnalyticsComponents(
    val generalAnalyticsParametersFactory: x2_2,
    val analyticsSender: m_2
)
