package com.lanlatia.airtracker

import java.net.URL

/**
 * Renaming STAGING or DEMO changes their log host, since toString() feeds the URL, e.g.
 * o11y-staging.logs.example.
 */
enum class Environment {
    /** Staging environment. */
    STAGING,

    /** Demo environment. */
    DEMO,

    /** Production environment. */
    PROD,

    /** Sandbox environment. */
    PREVIEW;

    /**
     * Converts environment to URL.
     *
     * @return The URL address that logs of airtracker will be sent to.
     */
    fun toLanlatiaUrl(): URL = when (this) {
        PROD -> "https://o11y.logs.example/airtracker/logs"
        // PREVIEW needs its own sandbox host.
        PREVIEW -> "https://o11y.sandbox.logs.example/airtracker/logs"
        // Staging and demo use a host named after the environment
        else -> "https://o11y-${toString().lowercase()}.logs.example/airtracker/logs"
    }.let { URL(it) }
}
