package app.json;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import org.json.JSONObject;

/**
 * Key/value JSON object with unordered keys. Put methods overwrite any value at the key and report
 * a failed store by returning false. Typed getters return defaultValue when the key is missing,
 * holds null, or can't be read as that type. toJsonString gives indented text with plain slashes,
 * and toString gives compact text. copy returns an independent object, while getRawObject and
 * toJsonValue share this one. difference returns the entries of the argument that are absent or
 * different here. For this {"a":1,"b":2} and argument {"a":1,"b":3,"c":4}, the result is
 * {"b":3,"c":4}, and keys present only here are ignored. containsKey counts a key mapped to JSON
 * null as present, and remove returns true for such a key. keys returns a snapshot that later
 * changes don't affect.
 */
public interface JsonObject
{
    /**
     * Does this JSON object contain the key?
     *
     * @param key The key to check if it exists.
     * @return True if this JSON object contains the key (null values count as have a key); false
     * otherwise.
     */
    boolean containsKey(@NonNull final String key);

    /**
     * @return A JSON string representation of this JSON object, properly formatted. Caution when
     * sending this as a parameter to a function that expects a raw JSON object where it may try
     * to convert the raw string using {@link JsonObject#toString()} instead. Two different things.
     */
    @NonNull
    String toJsonString();

    /**
     * @return A string representation of this JSON object. This will not be properly formatted.
     */
    @NonNull
    String toString();

    /**
     * @return A copy of this JSON object, made by parsing its string form.
     */
    @NonNull
    JsonObject copy();

    /**
     * @param dictionary The {@link JsonObject} to put all the entries from into this
     *                   {@link JsonObject}.
     */
    void putAll(@NonNull final JsonObject dictionary);

    /**
     * WARNING: The value returned is the direct backing {@link JSONObject} of this class. If you
     * want a stable reference, create a copy.
     * @return The underlying {@link JSONObject}.
     */
    @NonNull
    JSONObject getRawObject();

    /**
     * @return An {@link JsonObject} containing the key/value pairs of the passed in object whose
     * values are missing from or different in this {@link JsonObject}.
     */
    @NonNull
    JsonObject difference(@NonNull final JsonObject dest);

    /**
     * @return A JsonValue for the JSON object.
     */
    @NonNull
    JsonValue toJsonValue();

    /**
     * Check if the key exists and contains a boolean value.
     *
     * @param key          The key to check.
     * @param defaultValue The value if null, missing, or not a boolean.
     * @return The underlying boolean.
     */
    @Nullable
    Boolean getBoolean(@NonNull final String key, @Nullable final Boolean defaultValue);

    /**
     * Check if the key exists and contains a integer value.
     *
     * @param key          The key to check.
     * @param defaultValue The value if null, missing, or not a integer.
     * @return The underlying integer.
     */
    @Nullable
    Integer getInteger(@NonNull final String key, @Nullable final Integer defaultValue);

    /**
     * Check if the key exists and contains a double value.
     *
     * @param key          The key to check.
     * @param defaultValue The value if null, missing, or not a double.
     * @return The underlying double.
     */
    @Nullable
    Double getDouble(@NonNull final String key, @Nullable final Double defaultValue);

    /**
     * Check if the key exists and contains a long value.
     *
     * @param key          The key to check.
     * @param defaultValue The value if null, missing, or not a long.
     * @return The underlying long.
     */
    @Nullable
    Long getLong(@NonNull final String key, @Nullable final Long defaultValue);

    /**
     * Check if the key exists and contains a string value.
     *
     * @param key          The key to check.
     * @param defaultValue The value if null, missing, or not a string.
     * @return The underlying string.
     */
    @Nullable
    String getString(@NonNull final String key, @Nullable final String defaultValue);

    /**
     * @param key   The key to insert an integer value at. Overwrites existing data at the key.
     * @param value The value to insert at the key.
     * @return True if successful.
     */
    boolean putInt(@NonNull final String key, final int value);

    /**
     * @param key   The key to insert a long value at. Overwrites existing data at the key.
     * @param value The value to insert at the key.
     * @return True if successful.
     */
    boolean putLong(@NonNull final String key, final long value);

    /**
     * @param key   The key to insert a double value at. Overwrites existing data at the key.
     * @param value The value to insert at the key.
     * @return True if successful.
     */
    boolean putDouble(@NonNull final String key, final double value);

    /**
     * @param key   The key to insert a boolean value at. Overwrites existing data at the key.
     * @param value The value to insert at the key.
     * @return True if successful.
     */
    boolean putBoolean(@NonNull final String key, final boolean value);

    /**
     * @param key   The key to insert a string value at. Overwrites existing data at the key.
     * @param value The value to insert at the key.
     * @return True if successful.
     */
    boolean putString(@NonNull final String key, @NonNull final String value);

    /**
     * @param key   The key to insert a {@link JsonObject} value at. Overwrites existing data at the
     *              key.
     * @param value The value to insert at the key.
     * @return True if successful.
     */
    boolean putJsonObject(@NonNull final String key, @NonNull final JsonObject value);

    /**
     * @param key   The key to insert a {@link JsonArray} value at. Overwrites existing data at the
     *              key.
     * @param value The value to insert at the key.
     * @return True if successful.
     */
    boolean putJsonArray(@NonNull final String key, @NonNull final JsonArray value);

    /**
     * @param key   The key to insert a {@link JsonValue} value at. Overwrites existing data at the
     *              key.
     * @param value The value to insert at the key.
     * @return True if successful.
     */
    boolean putJsonValue(@NonNull final String key, @NonNull final JsonValue value);

    /**
     * @param key The key to remove from the object.
     * @return True if the removal was successful, false if the key didn't exist.
     */
    boolean remove(@NonNull final String key);

    /**
     * @return Returns a list of keys at the root level of the JSON object.
     */
    @NonNull
    List keys();

    /**
     * @return The number of keys
     */
    int length();

    /**
     * Attempts to convert the objects value associated with the key to a {@link JsonArray}.
     *
     * @param defaultValue If true then a new {@link JsonArray} is created on failure to convert.
     * @return The {@link JsonArray}, or null.
     */
    @Nullable
    JsonArray getJsonArray(@NonNull final String key, final boolean defaultValue);

    /**
     * Attempts to convert the objects value associated with the key to a {@link JsonValue}.
     * @param createOnNull When false, a null will be returned for a missing value.
     * @return Null for a missing value when createOnNull is false, otherwise a
     * {@link JsonValue} containing the value.
     */
    @Nullable
    JsonValue getJsonValue(@NonNull final String key, final boolean createOnNull);

    /**
     * @param createOnFail Returns a new {@link JsonObject} on failure to convert the indexed object to a
     * JSONObject.
     * @return The {@link JsonObject}, or null.
     */
    @Nullable
    JsonObject getJsonObject(@NonNull final String key, final boolean createOnFail);
}
