package app.json;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kochava.core.json.internal.JsonType;

import org.jetbrains.annotations.Contract;
import org.json.JSONObject;

import util.JsonValues;

/**
 * Immutable holder for one JSON value. value is never Java null: a JSON null is kept as
 * JSONObject.NULL and an unsupported object as the invalidValue marker. The type is recomputed
 * from value on every call, not cached.
 */
public final class JsonValueImpl implements JsonValue
{
    /**
     * Represents a true null value from a wrap call, as opposed to Java null itself.
     */
    @NonNull
    public static final Object nullValue     = JSONObject.NULL;
    /**
     * Represents an invalid value from a wrap call, as our sentinel, instead of Java null itself.
     */
    @NonNull
    public static final Object invalidValue  = new Object();

    /**
     * Set once in the constructor and never null.
     */
    public final Object value;

    /**
     * Wraps a boolean into a {@link JsonValue}.
     *
     * @param value The boolean to wrap.
     * @return The {@link JsonValue} object wrapping the value.
     */
    @NonNull
    @Contract(pure = true)
    public static JsonValue ofBoolean(final boolean value) {
        return new JsonValueImpl(value);
    }

    /**
     * Wraps a double into a {@link JsonValue}.
     *
     * @param value The double to wrap.
     * @return The {@link JsonValue} object wrapping the value.
     */
    @NonNull
    @Contract(pure = true)
    public static JsonValue ofDouble(final double value) {
        return new JsonValueImpl(value);
    }

    /**
     * Wraps an integer into a {@link JsonValue}.
     *
     * @param value The integer to wrap.
     * @return The {@link JsonValue} object wrapping the value.
     */
    @NonNull
    @Contract(pure = true)
    public static JsonValue ofInt(final int value) {
        return new JsonValueImpl(value);
    }

    /**
     * Wraps an {@link JsonArray} into a {@link JsonValue}.
     *
     * @param value The {@link JsonArray} to wrap.
     * @return The {@link JsonValue} object wrapping the value.
     */
    @NonNull
    @Contract(pure = true)
    public static JsonValue ofArray(@NonNull final JsonArray value) {
        return new JsonValueImpl(value);
    }

    /**
     * Wraps an {@link JsonObject} into a {@link JsonValue}.
     *
     * @param value The {@link JsonObject} to wrap.
     * @return The {@link JsonValue} object wrapping the value.
     */
    @NonNull
    @Contract(pure = true)
    public static JsonValue ofObject(@NonNull final JsonObject value) {
        return new JsonValueImpl(value);
    }

    /**
     * Wraps a long into a {@link JsonValue}.
     *
     * @param value The long to wrap.
     * @return The {@link JsonValue} object wrapping the value.
     */
    @NonNull
    @Contract(pure = true)
    public static JsonValue ofLong(final long value) {
        return new JsonValueImpl(value);
    }

    /**
     * @return A {@link JsonValue} holding the JSON null value.
     */
    @NonNull
    @Contract(pure = true)
    public static JsonValue ofNull() {
        return new JsonValueImpl(nullValue);
    }

    /**
     * Wraps a {@link JSONArray}, {@link JSONObject}, String, Number, Boolean in a JSON value.
     *
     * @param obj The object to be wrapped. If the object is null or a JSON null, a null
     *            {@link JsonValue} is created; if it is an invalid json type, an invalid
     *            {@link JsonValue} object is created instead.
     * @return Returns a {@link JsonValue}. For null and invalid does not return null.
     */
    @NonNull
    @Contract(pure = true)
    public static JsonValue wrap(@Nullable final Object obj) {
        // Java null and anything JsonType reports as Null both map to the shared nullValue, so the
        // two cannot be told apart afterwards.
        final JsonType type = JsonType.getType(obj);
        if (obj == null || type == JsonType.Null) {
            return new JsonValueImpl(nullValue);
        } else if (type == JsonType.Invalid) {
            // An unsupported object is not kept; only the marker remains, so the original cannot
            // be recovered from this value.
            return new JsonValueImpl(invalidValue);
        }

        return new JsonValueImpl(obj);
    }

    /**
     * Parses a json string into a {@link JsonObject} or {@link JsonArray}, or if it is neither
     * of those formats, it will be wrapped into a {@link JsonValue} String.
     *
     * @param str The string to parse. If it is not a JSON object or array, a String
     *            {@link JsonValue} is created.
     * @return A {@link JsonValue} containing the parsed data.
     */
    @NonNull
    @Contract(pure = true)
    public static JsonValue parse(@NonNull final String str) {
        // Object parsing is tried first, then array, then the text is kept as a string.
        // "{\"a\":1}" becomes an object, "[1]" an array, and "42" the string "42", not a number.
        final JsonObject dict = JsonObjectImpl.parse(str, false);
        if (dict != null) {
            return ofObject(dict);
        }
        final JsonArray array = JsonArrayImpl.parse(str, false);
        if (array != null) {
            return ofArray(array);
        }
        return ofString(str);
    }

    /**
     * Wraps a String into a {@link JsonValue}.
     *
     * @param value The String to wrap.
     * @return The {@link JsonValue} object wrapping the value.
     */
    @NonNull
    @Contract(pure = true)
    public static JsonValue ofString(@NonNull final String value) {
        return new JsonValueImpl(value);
    }

    private JsonValueImpl(@NonNull final Object value) {
        if (value == null) {
            throw new IllegalArgumentException("Argument cannot be null");
        }

        this.value = value;
    }

    @NonNull
    @Override
    @Contract(pure = true)
    public JsonType getType() {
        return JsonType.getType(value);
    }

    @NonNull
    @Override
    @Contract(pure = true)
    public String getString() {
        return JsonValues.getString(value, "");
    }

    @NonNull
    @Override
    @Contract(pure = true)
    public JsonArray toJsonArray() {
        // Passes true so a value that is not an array gives a new empty array rather than null.
        return JsonValues.getJsonArray(value, true);
    }

    @NonNull
    @Override
    @Contract(pure = true)
    public JsonObject toJsonObject() {
        return JsonValues.getJsonObject(value, true);
    }

    @NonNull
    @Override
    @Contract(pure = true)
    public Object getValue() {
        return value;
    }

    @NonNull
    @Override
    @Contract(pure = true)
    public String toString() {
        final JsonType status = getType();
        if (status == JsonType.Invalid) {
            return "invalid";
        }

        return value.toString();
    }

    @Override
    @Contract(pure = true)
    public boolean isValid() {
        return getType() != JsonType.Invalid;
    }

    @Override
    @Contract(pure = true)
    public boolean isNull() {
        return getType() == JsonType.Null;
    }

    @Override
    @Contract(pure = true)
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || obj.getClass() != JsonValueImpl.class) {
            return false;
        }
        final JsonValueImpl dest = (JsonValueImpl) obj;
        final JsonType srcStatus = getType();
        if (srcStatus != dest.getType()) {
            return false;
        } else if (srcStatus == JsonType.Invalid || srcStatus == JsonType.Null) {
            return true;
        }

        return JsonValues.equalsValues(value, dest.value);
    }

    @Contract(pure = true)
    @Override
    public int hashCode() {
        final JsonType type = getType();
        // Invalid values all hash from the text "invalid", matching equals, which treats them
        // alike. Appending the type keeps the same text under different types, such as the string
        // "1" and the number 1, from feeding identical input to hashCode.
        final String str = (type == JsonType.Invalid) ? "invalid" : value.toString();
        return (str + type).hashCode();
    }
}
