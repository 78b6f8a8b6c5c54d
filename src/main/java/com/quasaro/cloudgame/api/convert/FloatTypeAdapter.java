/*
 * Gson adapter for float values that accepts JSON numbers, numeric strings and null, and maps
 * empty or unparsable strings to 0.
 */
package com.quasaro.cloudgame.api.convert;

import android.text.TextUtils;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class FloatTypeAdapter extends TypeAdapter<Float> {
    @Override
    public void write(JsonWriter out, Float value) throws IOException {
        out.value(value);
    }

    @Override
    public Float read(JsonReader in) throws IOException {
        JsonToken jsonToken = in.peek();
        switch (jsonToken) {
            case NUMBER:
                //返回的是数字类型
                return (float) in.nextDouble();
            // E.g. "1.5" gives 1.5f, while "" or "abc" gives 0f instead of failing.
            case STRING:
                //返回的是字符串类型，则进行转换
                String result = in.nextString();
                if (TextUtils.isEmpty(result)) {
                    return 0f;
                }
                try {
                    return Float.parseFloat(result);
                } catch (NumberFormatException e) {
                    return 0f;
                }
            case NULL:
                in.nextNull();
                return null;
            // Any other token, such as an object, array or boolean, is consumed with skipValue so
            // the reader moves past it, and then IllegalArgumentException is thrown.
            default:
                in.skipValue();
                break;
        }
        throw new IllegalArgumentException();
    }
}
