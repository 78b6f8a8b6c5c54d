/*
 * Sends every logging call on to a LogManager, marking each event with ERROR or INFO severity, and
 * passes through reads and writes of its extras and common info.
 */
package app.track.config

import airtracker.core.PaymentPresenter
import airtracker.core.Severity
import android.content.Context
import kotlinx.coroutines.j1_2
import logging.LogManager

/**
 * A logger to track events
 */
class EventTracker(private val logManager: LogManager) {

    /**
     * Builds the LogManager from config and context, so callers need not supply one.
     */
    constructor(config: Config, context: Context) : this(
        PaymentPresenter(config, j1_2.X, context)
    )

    /**
     * When the caller passes no extras, each call gets a new empty map.
     */
    fun logError(eventName: String, extraInfo: MutableMap<String, Any> = mutableMapOf()) {
        logManager.log(eventName, Severity.ERROR, extraInfo)
    }

    fun getExtras(): MutableMap<String, Any> {
        return logManager.getExtras()
    }

    fun logInfo(eventName: String, extraInfo: MutableMap<String, Any> = mutableMapOf()) {
        logManager.log(eventName, Severity.INFO, extraInfo)
    }

    fun setCommonInfo(value: MutableMap<String, Any>) {
        logManager.setCommonInfo(value)
    }
}
