/*
 * Bundles five read-only references, among them an analytics sender, a user repository and an
 * Android Context, into one holder with no behaviour of its own.
 */
package app.payment2

import android.content.Context
import ru.rustore.sdk.pay.internal.GeneralAnalyticsParametersFactory
import ru.rustore.sdk.pay.internal.OfferAnalytics
import ru.rustore.sdk.pay.internal.UserRepository

internal class AnalyticsDependencies(
    val generalAnalyticsParametersFactory: GeneralAnalyticsParametersFactory,
    val getSandboxModeUseCase: GetSandboxModeUseCase,
    val analyticsSender: OfferAnalytics,
    val userRepository: UserRepository,
    val context: Context
)
