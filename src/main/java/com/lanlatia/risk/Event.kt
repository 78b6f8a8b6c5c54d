/*
 * Models one serializable risk event that joins account, user, device and session ids, the tenant,
 * app and device data, and the event details. The secondary constructor fills all of these from a
 * risk context and a data collector.
 */
package com.lanlatia.risk

import java.util.UUID
import kotlinx.serialization.Serializable

@Serializable
data class Event(
    @Serializable(UuidSerializer::class)
    val eventId: UUID,
    val accountId: String?,
    val userId: String?,
    @Serializable(UuidSerializer::class)
    val deviceId: UUID,
    @Serializable(UuidSerializer::class)
    val sessionId: UUID,
    val tenant: Tenant,
    val app: App,
    val device: Device,
    val event: EventDetails,
) {
    /**
     * Every call makes a new random eventId. The ids are read from the context at this moment, and
     * App and Device are built from the collector now.
     */
    constructor(riskContext: RiskContext, dataCollector: DataCollector, eventType: String, path: String?, createdAtUtc: Long) : this(
        eventId = UUID.randomUUID(),
        accountId = riskContext.accountId,
        userId = riskContext.userId,
        deviceId = riskContext.deviceId,
        sessionId = riskContext.sessionId,
        tenant = riskContext.tenant,
        app = App(dataCollector),
        device = Device(dataCollector),
        event = EventDetails(eventType, Screen(path), createdAtUtc)
    )
}
