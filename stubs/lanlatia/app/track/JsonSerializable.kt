// Stand-in for the tracker SDK's contract: a log record that writes itself as JSON.
package app.track

import org.json.JSONObject

interface JsonSerializable {
    fun toJson(): JSONObject
}
