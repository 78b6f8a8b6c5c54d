/*
 * Supplies the risk context. Environment and tenant are fixed, while the identifiers and the
 * enabled flag are read and written through the storage manager. Events are built from this
 * context plus the data collector.
 */
package com.lanlatia.risk

import java.util.UUID

class RiskContextImpl(
    override val environment: Environment,
    override val tenant: Tenant,
    private val storageManager: StorageManager,
    private val dataCollector: DataCollector
) : RiskContext {
    override var isEnabled: Boolean
        get() = storageManager.isEnabled
        set(value) {
            storageManager.isEnabled = value
        }
    /**
     * Generated once per instance, so all events from this context share one session.
     */
    override val sessionId: UUID = UUID.randomUUID()
    /**
     * Read from storage on each access, so a stored change shows up in later events.
     */
    override val accountId
        get() = storageManager.accountId
    override val userId
        get() = storageManager.userId
    override val deviceId
        get() = storageManager.deviceId

    override fun updateUserId(userId: String?) = setUserId(userId)

    override fun createEvent(eventType: String, path: String?, createdAtUtc: Long): Event {
        return Event(this, dataCollector, eventType, path, createdAtUtc)
    }

    fun setUserId(userId: String?) {
        storageManager.setUserId(userId)
    }

    override fun description(): String {
        return """
            Lanlatia Risk started with context:
            App name: ${dataCollector.getAppName()}
            Environment: ${environment.name}
            Tenant: ${tenant.value}
            Device ID: $deviceId
            Session ID: $sessionId
        """.trimIndent()
    }
}
