package app.json;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.Contract;
import org.json.JSONObject;

import util.JsonValues;

/**
 * Public methods lock on this instance, but the public object field and getRawObject expose the
 * backing JSONObject itself, and changes made through it take no lock.
 */
public final class JsonObjectImpl implements JsonObject
{
    public final JSONObject object;

    /**
     * @see #parse(String, boolean) Uses simple access with true for second parameter.
     * @param json The JSON string to parse.
     * @return A {@link JsonObject}, empty if the parse is not possible.
     */
    @NonNull
    @Contract(pure = true)
    public static JsonObject parseOrEmpty(@NonNull final String json) {
        return parse(json, true);
    }

    /**
     * @param json the Json string to parse
     * @param createOnFail When false, a null will be returned if the parse is not possible.
     * @return A {@link JsonObject} or null.
     */
    @Nullable
    @Contract(pure = true)
    public static JsonObject parse(@NonNull final String json,
                                                  final boolean createOnFail)
    {
        try {
            // Any exception lands in the catch, including valid JSON that is not an object:
            // "{\"a\":1}" parses, while "[1]" or "" gives null or an empty object depending on
            // createOnFail.
            return new JsonObjectImpl(new JSONObject(json));
        } catch (Exception e) {
            return createOnFail ? new JsonObjectImpl(new JSONObject()) : null;
        }
    }

    @NonNull
    public static JsonObject createEmpty() {
        return new JsonObjectImpl(new JSONObject());
    }

    @NonNull
    @Contract(pure = true)
    public static JsonObject wrap(@NonNull final JSONObject dest) {
        // The given object is shared, not copied.
        return new JsonObjectImpl(dest);
    }

    private JsonObjectImpl(@NonNull final JSONObject object) {
        this.object = object;
    }

    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    @Override
    public synchronized boolean containsKey(@NonNull final String key) {
        // A key mapped to JSON null still counts as present.
        return object.has(key);
    }

    /**
     * @see #equals(Object)
     * @param key The key in the object mapped to a value.
     * @param value The value found within this object mapped to the key param.
     * @return True if this JSON object contains the key mapped to the value, false otherwise.
     */
    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    @Contract(pure = true)
    public synchronized boolean valueEquals(@NonNull final String key,
                                     @NonNull final Object value)
    {
        // A missing key gives null here. When the probe is a JsonValue, the found value is wrapped
        // so both sides have the same form.
        final Object result = getValue(key);
        return JsonValues.equalsValues(value, value instanceof JsonValue ?
                JsonValueImpl.wrap(result) : result);
    }

    @NonNull
    @Override
    @Contract(" -> new")
    public synchronized String toString() {
        final String str = object.toString();
        if (str != null) {
            return str;
        } else {
            return "{}";
        }
    }

    /**
     * @see #toString()
     * @return The object as JSON string.
     */
    @NonNull
    @Override
    public synchronized String toJsonString() {
        try {
            // Indents by two spaces. The library writes "/" as "\/" and the replace turns it back.
            // A serialization failure returns "{}".
            return object.toString(2).replace("\\/", "/");
        } catch (Exception e) {
            return "{}";
        }
    }

    @NonNull
    @Override
    public synchronized JsonObject copy() {
        // Copies through a text round trip, so nested objects and arrays are not shared with the
        // original. If the text fails to parse back, the copy is empty.
        return JsonObjectImpl.parseOrEmpty(object.toString());
    }

    @Override
    public synchronized void putAll(@NonNull final JsonObject dictionary) {
        // Each key of the argument overwrites the same key here. Entries whose value reads as null
        // are skipped, not copied.
        final JsonObjectImpl src = new JsonObjectImpl(dictionary.getRawObject());
        for (final Iterator<String> it = src.object.keys(); it.hasNext(); ) {
            final String key = it.next();
            final Object value = src.getValue(key);
            if (value == null) {
                continue;
            }
            putValue(key, value);
        }
    }

    /**
     * @return The underlying raw JSONObject.
     */
    @NonNull
    @Contract(pure = true)
    @Override
    public synchronized JSONObject getRawObject() {
        return object;
    }

    @NonNull
    @Override
    @Contract(pure = true)
    public synchronized JsonObject difference(@NonNull final JsonObject dest) {
        // Neither object is changed. Only keys of dest are examined, so keys present only here
        // never appear in the result.
        final JsonObjectImpl result = new JsonObjectImpl(new JSONObject());

        final JsonObjectImpl src = new JsonObjectImpl(dest.getRawObject());
        for (final Iterator<String> it = src.object.keys(); it.hasNext(); ) {
            final String key = it.next();
            final Object value = src.getValue(key);
            if (value == null) {
                continue;
            }

            // Entries whose value equals this object's value for the key are left out.
            if (valueEquals(key, value)) {
                continue;
            }

            // There is a difference in value.
            result.putValue(key, value);
        }

        return result;
    }

    /**
     * @see #getValue(String)
     * @param key The key to get the value object from.
     * @param defaultValue The default value to return if null or not perceived as a Boolean.
     * @return The Boolean if possible or the default value.
     */
    @Contract(pure = true)
    @Nullable
    @Override
    public synchronized Boolean getBoolean(@NonNull final String key,
                                           @Nullable final Boolean defaultValue)
    {
        return JsonValues.getBoolean(getValue(key), defaultValue);
    }

    /**
     * @see #getValue(String)
     * @param key The key to get the value object from.
     * @param defaultValue The default value to return if null or not perceived as an Integer.
     * @return The Integer if possible or the default value.
     */
    @Contract(pure = true)
    @Nullable
    @Override
    public synchronized Integer getInteger(@NonNull final String key,
                                           @Nullable final Integer defaultValue)
    {
        return JsonValues.getInteger(getValue(key), defaultValue);
    }

    /**
     * @see #getValue(String)
     * @param key The key to get the value object from.
     * @param defaultValue The default value to return if null or not perceived as a Long.
     * @return The Long if possible or the default value.
     */
    @Contract(pure = true)
    @Nullable
    @Override
    public synchronized Long getLong(@NonNull final String key, @Nullable final Long defaultValue)
    {
        return JsonValues.getLong(getValue(key), defaultValue);
    }

    /**
     * @see #getValue(String)
     * @param key The key to get the value object from.
     * @param defaultValue The default value to return if null or not perceived as a Double.
     * @return The Double if possible or the default value.
     */
    @Contract(pure = true)
    @Nullable
    @Override
    public synchronized Double getDouble(@NonNull final String key, @Nullable final Double defaultValue)
    {
        return JsonValues.getDouble(getValue(key), defaultValue);
    }

    /**
     * @see #getValue(String)
     * @param key The key to get the value object from.
     * @param defaultValue The default value to return if null or not perceived as a String.
     * @return The String if possible or the default value.
     */
    @Contract(pure = true)
    @Nullable @Override
    public synchronized String getString(@NonNull final String key,
                                         @Nullable final String defaultValue)
    {
        return JsonValues.getString(getValue(key), defaultValue);
    }

    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    @Override
    public synchronized boolean putInt(@NonNull final String key, final int value) {
        // The put helpers return false rather than throw when the library rejects the key or
        // value.
        return putValue(key, value);
    }

    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    @Override
    public synchronized boolean putLong(@NonNull final String key, final long value) {
        return putValue(key, value);
    }

    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    @Override
    public synchronized boolean putDouble(@NonNull final String key, final double value) {
        return putValue(key, value);
    }

    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    @Override
    public synchronized boolean putBoolean(@NonNull final String key, final boolean value) {
        return putValue(key, value);
    }

    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    @Override
    public synchronized boolean putString(@NonNull final String key, @NonNull final String value)
    {
        return putValue(key, value);
    }

    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    @Override
    public synchronized boolean putJsonObject(@NonNull final String key,
                                              @NonNull final JsonObject value)
    {
        return putValue(key, value);
    }

    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    @Override
    public synchronized boolean putJsonArray(@NonNull final String key,
                                             @NonNull final JsonArray value)
    {
        return putValue(key, value);
    }

    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    @Override
    public synchronized boolean putJsonValue(@NonNull final String key,
                                             @NonNull final JsonValue value)
    {
        // The wrapped object itself is stored, so a value from ofNull stores JSONObject.NULL and
        // the key stays present.
        return putValue(key, value.getValue());
    }

    @NonNull @Override
    @Contract(pure = true)
    public synchronized List keys() {
        // A snapshot list of key names. Later changes to the object don't alter it, and the order
        // is whatever the library's key iterator gives.
        final List keys = new ArrayList();
        for (final Iterator<String> it = object.keys(); it.hasNext(); ) {
            keys.add(it.next());
        }
        return keys;
    }

    @Override
    public synchronized int length() { return object.length(); }

    @Override
    @Contract(pure = true)
    public synchronized int hashCode() {
        // Summed over key names only, so the result does not depend on key order.
        int hash = 0;
        for (final Iterator<String> it = object.keys(); it.hasNext(); ) {
            hash += it.next().hashCode();
        }
        return hash;
    }

    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    @Override
    @Contract(pure = true)
    public boolean equals(final Object obj)
    {
        if (this == obj) {
            return true;
        }
        if (obj == null || obj.getClass() != JsonObjectImpl.class) {
            return false;
        }
        final JsonObjectImpl dest = (JsonObjectImpl) obj;
        // Entries here are read under this object's lock, which is released before dest is used.
        final List<String> keys = new ArrayList<>();
        final List<Object> values = new ArrayList<>();
        synchronized (this) {
            for (final Iterator<String> it = object.keys(); it.hasNext(); ) {
                final String key = it.next();
                keys.add(key);
                values.add(getValue(key));
            }
        }
        // Equal counts plus every key here matching in dest means both hold the same keys. Key
        // order does not matter.
        if (keys.size() != dest.length()) {
            return false;
        }
        if (keys.isEmpty()) {
            return true;
        }

        for (int i = 0; i < keys.size(); i++) {
            final Object value = values.get(i);
            // A null from getValue ends the comparison as unequal.
            if (value == null) {
                return false;
            }
            // dest.valueEquals takes only dest's lock.
            if (!dest.valueEquals(keys.get(i), value)) {
                return false;
            }
        }

        return true;
    }

    /**
     * @param key The key to remove from the object.
     * @return True if the removal was successful, false if the key didn't exist.
     */
    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    @Override
    public synchronized boolean remove(@NonNull final String key) {
        // The library returns the removed value. JSONObject.NULL is not Java null, so removing a
        // key mapped to JSON null also returns true.
        return object.remove(key) != null;
    }

    @NonNull
    @Contract(pure = true)
    @Override
    public synchronized JsonValue toJsonValue() {
        // Wraps this instance without copying, so later changes show through the returned value.
        return JsonValueImpl.ofObject(this);
    }

    /**
     * @param key The key to get the value object from.
     * @param createOnNull When false, a null is returned for a missing value.
     * @return Null for a missing value when createOnNull is false, otherwise a
     * {@link JsonValue} wrapping the found value.
     */
    @Contract(pure = true)
    @Nullable
    @Override
    public synchronized JsonValue getJsonValue(@NonNull final String key,
                                               final boolean createOnNull)
    {
        final Object value = getValue(key);
        // With createOnNull true, a missing key becomes a JSON null value, indistinguishable from
        // a key that holds null.
        if (value == null  && !createOnNull) {
            return null;
        }

        return JsonValueImpl.wrap(value);
    }

    /**
     * The value is converted with toRaw before storing. Any exception from the library becomes
     * false.
     */
    public final boolean putValue(@NonNull final String key, @NonNull final Object value) {
        try {
            object.put(key, JsonValues.toRaw(value));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Contract(pure = true)
    @Nullable
    public final Object getValue(@NonNull final String key) {
        // opt gives null only for a missing key. A stored JSON null comes back as JSONObject.NULL
        // and is passed to fromRaw.
        final Object value = object.opt(key);
        if (value == null) {
            return null;
        }
        return JsonValues.fromRaw(value);
    }

    @Nullable
    @Override
    @Contract(pure = true)
    public synchronized JsonArray getJsonArray(@NonNull final String key,
                                               final boolean createOnFail) {
        return JsonValues.getJsonArray(getValue(key), createOnFail);
    }

    /**
     * @see #getValue(String)
     * @param key The key to get the value object from.
     * @param createOnFail Whether a {@link JsonObject} is created on failure to convert.
     * @return The {@link JsonObject}, or null.
     */
    @Nullable
    @Override
    @Contract(pure = true)
    public synchronized JsonObject getJsonObject(@NonNull final String key,
                                                 final boolean createOnFail) {
        return JsonValues.getJsonObject(getValue(key), createOnFail);
    }
}
