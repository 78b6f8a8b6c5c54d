package app.json;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.Contract;
import org.json.JSONArray;

import util.JsonValues;

/**
 * Public methods lock on this instance, but the public array field and getArray hand out the
 * backing JSONArray itself, and changes made through it take no lock.
 */
public final class JsonArrayImpl implements JsonArray
{
    public JSONArray array;

    /**
     * @return An empty {@link JsonArray}.
     */
    @NonNull
    @Contract(pure = true)
    public static JsonArray createEmpty() {
        return new JsonArrayImpl(new JSONArray());
    }

    /**
     * Wrap an existing {@link JSONArray} if possible.
     *
     * @param array The JSONArray to wrap.
     * @return The wrapped {@link JsonArray}.
     */
    @NonNull
    @Contract(pure = true)
    public static JsonArray wrap(@NonNull final JSONArray array) {
        // The given array is shared, not copied, so later changes on either side show on the
        // other.
        return new JsonArrayImpl(array);
    }

    /**
     * Attempts to parse the passed in String object as a JSONArray.  If it's not possible then
     * either null is returned or an empty {@link JsonArray} is returned depending on the value of
     * createOnFail.
     *
     * @param json         The String object to parse
     * @param createOnFail When false, a null will be returned if the parse is not possible.
     * @return An {@link JsonArray} or possibly null
     */
    @Nullable
    @Contract(pure = true)
    public static JsonArray parse(@NonNull final String json, final boolean createOnFail) {
        try {
            // Any exception lands in the catch, including valid JSON that is not an array: "[1,2]"
            // gives two elements, while "{}" or "" gives null or an empty array depending on
            // createOnFail.
            return new JsonArrayImpl(new JSONArray(json));
        } catch (Exception e) {
            return createOnFail ? new JsonArrayImpl(new JSONArray()) : null;
        }
    }

    private JsonArrayImpl(@NonNull final JSONArray array) {
        this.array = array;
    }

    @NonNull
    @Override
    public synchronized String toJsonString() {
        try {
            // Indents by two spaces. The library writes "/" as "\/" and the replace turns it back.
            // If serializing throws, "[]" is returned, which reads the same as a truly empty
            // array.
            return array.toString(2).replace("\\/", "/");
        } catch (Exception e) {
            return "[]";
        }
    }

    @Override
    public synchronized int length() { return array.length(); }

    @Override
    public synchronized boolean addObject(@NonNull final JsonObject object,
                                          boolean allowDuplicates)
    {
        return addValue(object, allowDuplicates);
    }

    @NonNull
    @Override
    synchronized public String toString() {
        final String str = array.toString();
        if (str != null) {
            return str;
        } else {
            return "[]";
        }
    }

    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    @Override
    public boolean equals(@Nullable final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || obj.getClass() != JsonArrayImpl.class) {
            return false;
        }
        final JsonArrayImpl dest = (JsonArrayImpl) obj;
        if (length() != dest.length()) {
            return false;
        }
        if (length() == 0) {
            return true;
        }
        // Elements are compared by position, so the same values in another order are unequal. A
        // null from get ends the comparison as unequal.
        for (int i = 0; i < length(); i++) {
            final Object src;
            synchronized (this) {
                src = get(i);
            }
            if (src == null) {
                return false;
            }
            // dest.equalsAt takes dest's lock after this one is released.
            if (!dest.equalsAt(src, i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * @see #equalsAt(Object, int)
     * @param value The value to check if it is contained within this {@link JsonArray}.
     * @return True if the value exists in the array, false otherwise.
     */
    @Contract(pure = true)
    public synchronized boolean containsValue(@NonNull final Object value) {
        for (int i = 0; i < length(); i++) {
            Object testValue = get(i);

            // When the probe is a JsonValue, each element is wrapped too, so both sides of the
            // comparison have the same form.
            if (value instanceof JsonValue) {
                testValue = JsonValueImpl.wrap(testValue);
            }

            if (JsonValues.equalsValues(value, testValue)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public synchronized int hashCode() {
        // The hash comes from the compact JSON text, so it changes whenever an element changes.
        return toString().hashCode();
    }

    @NonNull @Override public synchronized JSONArray getArray() {
        return array;
    }

    @Nullable @Override public synchronized Integer getInteger(final int index,
                                                  @Nullable final Integer defaultValue)
    {
        return JsonValues.getInteger(get(index), defaultValue);
    }

    @Nullable @Override public synchronized Double getDouble(final int index,
                                                   @Nullable final Double defaultValue)
    {
        return JsonValues.getDouble(get(index), defaultValue);
    }

    @Nullable @Override public synchronized String getString(final int index,
                                                             @Nullable final String defaultValue)
    {
        return JsonValues.getString(get(index), defaultValue);
    }

    @Override public synchronized boolean addString(@NonNull final String value,
                                                    boolean allowDuplicates)
    {
        return addValue(value, allowDuplicates);
    }

    @Nullable @Override public synchronized JsonObject getJsonObject(final int index,
                                                            final boolean createOnFail) {
        return JsonValues.getJsonObject(get(index), createOnFail);
    }

    /**
     * opt returns null for an index outside 0 to length-1 instead of throwing, so the typed
     * getters receive null for such an index. Other elements pass through fromRaw.
     */
    @Nullable
    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    @Contract(pure = true)
    public final Object get(final int index) {
        final Object value = array.opt(index);
        if (value == null) {
            return null;
        }
        return JsonValues.fromRaw(value);
    }

    /**
     * @see #equals(Object)
     * @param value The value to check against the array.
     * @param index The index value to get the element from and check against.
     * @return True if the value at that index is the same as perceived equality in the array,
     * false otherwise.
     */
    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    @Contract(pure = true)
    public synchronized boolean equalsAt(@NonNull final Object value, final int index) {
        final Object result = get(index);
        return JsonValues.equalsValues(value, value instanceof JsonValue ?
                JsonValueImpl.wrap(result) : result);
    }

    /**
     * With duplicates refused, every add scans the whole array, so n unique adds cost about n*n/2
     * comparisons; 1000 adds make roughly 500,000.
     */
    public final boolean addValue(@NonNull final Object value, final boolean allowDuplicates) {
        if (!allowDuplicates) {
            if (containsValue(value)) {
                return false;
            }
        }
        // The value is stored in toRaw form; get reverses this with fromRaw.
        array.put(JsonValues.toRaw(value));
        return true;
    }
}
