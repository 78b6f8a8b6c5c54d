/*
 * Holds the app name, optional version and environment given to EventTracker.
 */
package app.track.config

import com.lanlatia.airtracker.Environment

data class Config(
    val appName: String,
    val appVersion: String?,
    val environment: Environment
)
