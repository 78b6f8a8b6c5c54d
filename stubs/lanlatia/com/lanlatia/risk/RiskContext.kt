// Stand-in for the Lanlatia risk SDK's context contract and its settings enums.
package com.lanlatia.risk

import java.util.UUID

enum class Environment { PRODUCTION, DEMO }

enum class Tenant(val value: String) { SCALE("scale") }

interface RiskContext {
    val environment: Environment
    val tenant: Tenant
    var isEnabled: Boolean
    val sessionId: UUID
    val accountId: String?
    val userId: String?
    val deviceId: UUID

    fun isAppOpen(): Boolean

    fun updateUserId(userId: String?)

    fun createEvent(action: String, path: String? = null, createdAtUtc: Long = System.currentTimeMillis()): Event

    fun description(): String
}

interface InstallTracker {
    fun trackInstall()
}
