/*
 * Turns Retrofit bodies into objects and back with one Gson instance. When Retrofit asks for a
 * converter, the factory fetches Gson's TypeAdapter for the declared type once, and the returned
 * lambda reuses it on every call. Responses stream from the body's characters straight into the
 * adapter. Requests are written into an in-memory buffer and sent as UTF-8 JSON.
 */
package com.android.common.api.convert;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit converter that writes request bodies and reads response bodies as JSON with Gson.
 */
public final class MGsonConverterFactory extends Converter.Factory {

    /**
     * The charset named here matches the UTF-8 writer used for request bodies.
     */
    private static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");

    public static MGsonConverterFactory create() {
        return create(new Gson());
    }

    public static MGsonConverterFactory create(Gson gson) {
        // A null Gson fails here at once rather than at the first conversion.
        if (gson == null) throw new NullPointerException("gson == null");
        return new MGsonConverterFactory(gson);
    }

    private final Gson gson;

    private MGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(@NonNull Type type,
                                                            @NonNull Annotation[] annotations,
                                                            @NonNull Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return (Converter<ResponseBody, Object>) value -> {
            // The adapter reads from a character stream, so the body is never held as one string.
            JsonReader jsonReader = gson.newJsonReader(value.charStream());
            try {
                return adapter.read(jsonReader);
            } finally {
                value.close();
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(@NonNull Type type,
                                                          @NonNull Annotation[] parameterAnnotations,
                                                          @NonNull Annotation[] methodAnnotations,
                                                          @NonNull Retrofit retrofit) {
        // The cast lets the adapter take the lambda's Object value, which is the parameter of the
        // declared type.
        @SuppressWarnings("unchecked")
        TypeAdapter<Object> adapter = (TypeAdapter<Object>) gson.getAdapter(TypeToken.get(type));
        return (Converter<Object, RequestBody>) value -> {
            Buffer buffer = new Buffer();
            Writer writer = new OutputStreamWriter(buffer.outputStream(), StandardCharsets.UTF_8);
            JsonWriter jsonWriter = gson.newJsonWriter(writer);
            adapter.write(jsonWriter, value);
            // Closing the JsonWriter flushes the OutputStreamWriter into the buffer. Without it
            // the buffer could be empty or cut short when it is read.
            jsonWriter.close();
            return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
        };
    }
}
