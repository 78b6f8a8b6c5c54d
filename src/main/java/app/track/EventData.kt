/*
 * Serializes one event as JSON, holding its lowercased severity, its name, its date formatted by
 * DateFormatter and any extra entries.
 */
package app.track

import airtracker.core.Severity
import org.json.JSONObject
import util.DateFormatter
import java.util.Date

data class EventData(
    val severity: Severity,
    val eventName: String,
    val dateCreated: Date,
    val extraInfo: Map<String, Any>
) : JsonSerializable {
    override fun toJson(): JSONObject {
        val mutableMap = mutableMapOf<String?, Any?>(
            "severity" to severity.toString().lowercase(),
            "eventName" to eventName,
            "dateCreated" to DateFormatter.format(dateCreated)
        )
        // Extra keys are merged last, so on a clash they replace the three fixed fields, and no
        // null filtering happens here.
        mutableMap.putAll(extraInfo)
        return JSONObject(mutableMap)
    }
}
