/*
 * Declares a JSON array wrapper, implemented by JsonArrayImpl over an org.json JSONArray, whose
 * typed getters return the given default on a missing or mismatched element.
 */
package app.json;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONArray;

public interface JsonArray
{
    @NonNull
    String toJsonString();

    int length();

    /**
     * In JsonArrayImpl, returns false without adding when allowDuplicates is false and an equal
     * value is already present.
     */
    boolean addString(@NonNull final String value, boolean allowDuplicates);

    @Nullable
    String getString(final int index,
                     @Nullable final String defaultValue);

    @Nullable
    Integer getInteger(final int index,
                       @Nullable final Integer defaultValue);

    @Nullable
    Double getDouble(final int index,
                     @Nullable final Double defaultValue);

    boolean addObject(@NonNull final JsonObject object, boolean allowDuplicates);

    @Nullable
    JsonObject getJsonObject(final int index,
                             final boolean createOnFail);

    /**
     * In JsonArrayImpl, returns the backing array itself, so changes made through it show up here.
     */
    @NonNull
    JSONArray getArray();
}
