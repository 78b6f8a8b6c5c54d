/*
 * Reads a whole response body as text, parses it first as BaseRespose to check the status, then
 * parses the same text again into the target type with the adapter. Every "{}" in the text becomes
 * null before either parse.
 */
package com.quasaro.cloudgame.api.convert;

import com.android.common.base.BaseRespose;
import com.android.common.baserx.ServerException;
import com.quasaro.cloudgame.utils.CommonHelper;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.Converter;

final class BizGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    private static final Charset UTF_8 = StandardCharsets.UTF_8;

    private final Gson gson;
    private final TypeAdapter<T> adapter;

    public BizGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // string() consumes the body, so the second parse reads from this copied text and not from
        // the stream.
        String responseStr = value.string();

        // 将空对象替换为 null
        if (responseStr.contains("{}"))
            responseStr = responseStr.replace("{}", "null");

        BaseRespose baseRespose = gson.fromJson(responseStr, BaseRespose.class);

        // 账号在其他设备上登录
        if (baseRespose.status == 100 || baseRespose.status == 12003) {
            // Status 100 or 12003: the body is closed, CommonHelper.otherLogin gets the server
            // message, and a ServerException with status and message ends the conversion.
            value.close();

            CommonHelper.INSTANCE.otherLogin(baseRespose.msg);

            throw new ServerException(baseRespose.status, baseRespose.msg);
        }

        MediaType contentType = value.contentType();
        // The text is re-encoded with the response charset, or UTF-8 when the content type is
        // absent or names none, and decoded with the same charset.
        Charset charset = contentType != null ? contentType.charset(UTF_8) : UTF_8;
        InputStream inputStream = new ByteArrayInputStream(responseStr.getBytes(charset));
        Reader reader = new InputStreamReader(inputStream, charset);
        JsonReader jsonReader = gson.newJsonReader(reader);
        try {
            return adapter.read(jsonReader);
        } finally {
            // The body is closed whether or not the adapter throws.
            value.close();
        }
    }
}
