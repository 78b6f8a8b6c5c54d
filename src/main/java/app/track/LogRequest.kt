/*
 * Combines the shared CommonData and a list of events into one request body: a commonData object
 * plus a data array with one JSON object per event, in list order.
 */
package app.track

import org.json.JSONArray
import org.json.JSONObject

data class LogRequest(
    val commonData: CommonData,
    val data: List<EventData>
) : JsonSerializable {
    companion object {
        /**
         * Takes an ArrayList and stores it in the List field.
         */
        fun of(commonData: CommonData, data: ArrayList<EventData>): LogRequest {
            return LogRequest(commonData, data)
        }
    }

    override fun toJson(): JSONObject {
        return JSONObject().apply {
            put("commonData", commonData.toJson())
            put("data", JSONArray(data.map { it.toJson() }))
        }
    }

}
