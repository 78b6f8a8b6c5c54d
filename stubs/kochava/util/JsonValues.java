// Stand-in for Kochava core's JSON value helpers: conversions between raw org.json values and app.json types.
package util;

import org.json.JSONArray;
import org.json.JSONObject;

import app.json.JsonArray;
import app.json.JsonArrayImpl;
import app.json.JsonObject;
import app.json.JsonObjectImpl;
import app.json.JsonValue;

public final class JsonValues {
    private JsonValues() {
    }

    public static Object fromRaw(Object value) {
        if (value instanceof JSONObject) {
            return JsonObjectImpl.wrap((JSONObject) value);
        } else if (value instanceof JSONArray) {
            return JsonArrayImpl.wrap((JSONArray) value);
        }
        return value;
    }

    public static Object toRaw(Object value) {
        if (value instanceof JsonValue) {
            value = ((JsonValue) value).getValue();
        }
        if (value instanceof JsonObjectImpl) {
            return ((JsonObjectImpl) value).object;
        } else if (value instanceof JsonArray) {
            return ((JsonArray) value).getArray();
        }
        return value == null ? JSONObject.NULL : value;
    }

    public static boolean equalsValues(Object a, Object b) {
        Object rawA = toRaw(a);
        Object rawB = toRaw(b);
        if (rawA instanceof java.lang.Number && rawB instanceof java.lang.Number) {
            return ((java.lang.Number) rawA).doubleValue() == ((java.lang.Number) rawB).doubleValue();
        }
        if (rawA instanceof JSONObject || rawA instanceof JSONArray) {
            return rawB != null && rawA.toString().equals(rawB.toString());
        }
        return rawA.equals(rawB);
    }

    public static String getString(Object value, String defaultValue) {
        if (value instanceof String) {
            return (String) value;
        } else if (value == null || value == JSONObject.NULL) {
            return defaultValue;
        }
        return value.toString();
    }

    public static Boolean getBoolean(Object value, Boolean defaultValue) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        } else if ("true".equalsIgnoreCase(String.valueOf(value))) {
            return true;
        } else if ("false".equalsIgnoreCase(String.valueOf(value))) {
            return false;
        }
        return defaultValue;
    }

    public static Integer getInteger(Object value, Integer defaultValue) {
        Double number = getDouble(value, null);
        return number == null ? defaultValue : Integer.valueOf(number.intValue());
    }

    public static Long getLong(Object value, Long defaultValue) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            return value instanceof String ? Long.valueOf(Long.parseLong(((String) value).trim())) : defaultValue;
        } catch (NumberFormatException e) {
            Double number = getDouble(value, null);
            return number == null ? defaultValue : Long.valueOf(number.longValue());
        }
    }

    public static Double getDouble(Object value, Double defaultValue) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof String) {
            try {
                return Double.valueOf(((String) value).trim());
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    public static JsonObject getJsonObject(Object value, boolean createOnFail) {
        if (value instanceof JsonObject) {
            return (JsonObject) value;
        } else if (value instanceof JSONObject) {
            return JsonObjectImpl.wrap((JSONObject) value);
        } else if (value instanceof String) {
            return JsonObjectImpl.parse((String) value, createOnFail);
        }
        return createOnFail ? JsonObjectImpl.createEmpty() : null;
    }

    public static JsonArray getJsonArray(Object value, boolean createOnFail) {
        if (value instanceof JsonArray) {
            return (JsonArray) value;
        } else if (value instanceof JSONArray) {
            return JsonArrayImpl.wrap((JSONArray) value);
        } else if (value instanceof String) {
            return JsonArrayImpl.parse((String) value, createOnFail);
        }
        return createOnFail ? JsonArrayImpl.createEmpty() : null;
    }
}
