package app.json;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kochava.core.json.internal.JsonType;

/**
 * A single JSON value. JSON null and invalid values are held as marker objects rather than Java
 * null, so isNull and isValid are the way to test for them.
 */
public interface JsonValue
{
    /**
     * @return The value clearly labelled as a valid value or not.
     */
    boolean isValid();

    /**
     * @return Whether the value is a JSON null.
     */
    boolean isNull();

    /**
     * The actual derived type of the underlying value.
     * @return The {@link JsonType}.
     */
    @NonNull
    JsonType getType();

    /**
     * Obtains the value as a String.
     * @return The String, or an empty String if the value can't be converted.
     */
    @NonNull
    String getString();

    /**
     * @return The underlying value object.
     */
    @Nullable
    Object getValue();

    /**
     * @return The value converted to a {@link JsonArray}.
     */
    @Nullable
    JsonArray toJsonArray();

    /**
     * @return The value converted to a {@link JsonObject}.
     */
    @Nullable
    JsonObject toJsonObject();

    /**
     * @return A string representation of the underlying object. Invalid JsonValues will return
     * the String "invalid".
     */
    @NonNull
    String toString();
}
