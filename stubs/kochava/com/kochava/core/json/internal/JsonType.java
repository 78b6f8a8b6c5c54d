// Stand-in for Kochava core's JSON value kinds: which kind a raw value holds.
package com.kochava.core.json.internal;

import org.json.JSONArray;
import org.json.JSONObject;

public enum JsonType {
    Invalid, Null, String, Boolean, Number, JsonObject, JsonArray;

    public static JsonType getType(Object value) {
        if (value == null || value == JSONObject.NULL) {
            return Null;
        } else if (value instanceof java.lang.String) {
            return String;
        } else if (value instanceof java.lang.Boolean) {
            return Boolean;
        } else if (value instanceof java.lang.Number) {
            return Number;
        } else if (value instanceof JSONObject || value instanceof app.json.JsonObject) {
            return JsonObject;
        } else if (value instanceof JSONArray || value instanceof app.json.JsonArray) {
            return JsonArray;
        }
        return Invalid;
    }
}
