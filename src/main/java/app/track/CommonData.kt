/*
 * Serializes the session and device fields shared by every event into one JSON object, along with
 * any extra entries the caller supplies.
 */
package app.track

import com.lanlatia.airtracker.Environment
import org.json.JSONObject

/**
 * An object to store common info across all events
 */
data class CommonData(
    val appName: String,
    val sessionId: String,
    val deviceId: String?,
    val appVersion: String?,
    val platform: String,
    val osVersion: String,
    val env: Environment,
    val extraInfo: Map<String, Any>
) : JsonSerializable {
    override fun toJson(): JSONObject {
        val mutableMap = mutableMapOf<String?, Any?>(
            "appName" to appName,
            "sessionId" to sessionId,
            "deviceId" to deviceId,
            "appVersion" to appVersion,
            "platform" to platform,
            "osVersion" to osVersion,
            "env" to env.toString().lowercase()
        )
        // Extra entries are added after the fixed fields, so an extra key such as "platform"
        // replaces the built-in value.
        mutableMap.putAll(extraInfo)
        // Null values are dropped, so a missing deviceId or appVersion leaves its key out of the
        // JSON instead of writing null.
        return JSONObject(mutableMap.filter {
            it.value != null
        })
    }
}
