package com.lanlatia.risk

/**
 * Queues an "open" event when the risk context reports the app as opened before, otherwise an "installation" event.
 */
class DefaultInstallTracker(private val repository: EventQueue, private val riskContext: RiskContext) :
    InstallTracker {

    override fun trackInstall() {
        // Only a false isAppOpen() yields "installation"; the name is chosen fresh on each call.
        val eventName = if (riskContext.isAppOpen()) "open" else "installation"
        repository.addEvent(
            riskContext.createEvent(
                action = eventName,
            )
        )
    }
}
