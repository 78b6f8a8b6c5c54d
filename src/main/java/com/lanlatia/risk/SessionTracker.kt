package com.lanlatia.risk

import androidx.annotation.VisibleForTesting
import java.util.UUID

/**
 * A session tracker.
 *
 * @property eventManager The tracker's event manager.
 */
class SessionTracker @VisibleForTesting internal constructor(
    riskContext: RiskContext,
    private val eventManager: EventManager
) {

    val deviceHeader = riskContext.deviceId.let {
        Header(field = "x-risk-device-id", value = it.toString())
    }

    val sessionId: UUID = riskContext.sessionId

    internal val riskContext: RiskContext = riskContext

    /**
     * Set the account id for the session.
     *
     * @param accountId The account id to set to the session.
     */
    fun setAccount(accountId: String?) {
        riskContext.let { context ->
            when (context.tenant) {
                // Scale Tenant report
                Tenant.SCALE -> {
                    val currentAccountId = context.accountId
                    // Setting the same id, including null over null, emits no events.
                    if (accountId == currentAccountId) return
                    // Logout is tracked while the old id is still set and login after the new one
                    // is. Switching from A to B emits both, in that order.
                    currentAccountId?.let { eventManager.track(context.createEvent("account_logout")) }
                    context.setAccountId(accountId)
                    accountId?.let { eventManager.track(context.createEvent("account_login")) }
                }
                else -> context.setAccountId(accountId)
            }
        }
    }

    fun trackEvent(eventType: String, name: String?) =
        eventManager.track(
            riskContext.createEvent(eventType, name)
        )

    /**
     * Start the session tracker to track events.
     */
    fun start() {
        riskContext.description()
        eventManager.start()
    }
}
