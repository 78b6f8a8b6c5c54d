/*
 * Retrofit converter factory that hands request and response conversion to one Gson instance,
 * looking up a TypeAdapter for each declared type and wrapping it in the Biz request or response
 * converter. The no-argument create() builds a Gson whose float and Float values go through
 * FloatTypeAdapter, so numeric strings and empty strings in responses are accepted.
 */
package com.quasaro.cloudgame.api.convert;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class BizGsonConverterFactory extends Converter.Factory {

    /**
     * Create an instance using a {@link Gson} instance with {@link FloatTypeAdapter} registered for float values.
     */
    public static BizGsonConverterFactory create() {
        // TypeAdapters.newFactory registers the adapter for both the primitive and the boxed type,
        // so fields declared either way use it.
        return create(new GsonBuilder().registerTypeAdapterFactory(TypeAdapters.newFactory(float.class, Float.class, new FloatTypeAdapter())).create());
    }

    /**
     * Create an instance using {@code gson} for conversion.
     */
    public static BizGsonConverterFactory create(Gson gson) {
        return new BizGsonConverterFactory(gson);
    }

    private final Gson gson;

    private BizGsonConverterFactory(Gson gson) {
        // Rejecting null here means conversion never fails later on a missing Gson.
        if (gson == null) throw new NullPointerException("gson == null");
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(@NonNull Type type,
                                                          @NonNull Annotation[] annotations,
                                                          @NonNull Annotation[] methodAnnotations,
                                                          @NonNull Retrofit retrofit) {
        // Requests are encoded with the plain Gson adapter for the declared parameter type.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new BizGsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(@NonNull Type type,
                                                            @NonNull Annotation[] annotations,
                                                            @NonNull Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        // Responses go through BizGsonResponseBodyConverter, which checks the server status before
        // parsing into the declared type.
        return new BizGsonResponseBodyConverter<>(gson, adapter);
    }
}
