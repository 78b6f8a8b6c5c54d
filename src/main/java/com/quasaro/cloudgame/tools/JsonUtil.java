/*
 * Converts between JSON text and Java values, using Gson for typed beans and lists and org.json
 * for flat string maps. Every public method except parseNodeArray is synchronized on the class, so
 * those calls run one at a time across threads. The list and object toJson overloads go through
 * createJson, while the parseJson map overloads go through getJson. Each Gson-based method builds
 * a fresh Gson, so no serializer state is shared between calls.
 */
package com.quasaro.cloudgame.tools;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {

    /**
     * A non-null t is serialized and ts is ignored; a null t serializes the list instead, and when
     * both are null the result is null rather than the text "null".
     */
    private static <T> String createJson(List<T> ts, Object t) {
        Gson gson = new Gson();
        if (null == t) {
            if (null != ts) {
                return gson.toJson(ts);
            } else {
                return null;
            }
        } else {
            return gson.toJson(t);
        }
    }

    /**
     * Uses json when it is given, otherwise parses content. Each value is flattened with
     * String.valueOf, so numbers become strings and nested objects or arrays come back as their
     * JSON text, e.g. {"a":1,"b":{"c":2}} gives a=1 and b={"c":2}. Content that fails to parse is
     * logged and yields an empty map.
     */
    private static HashMap<String, String> getJson(String content, JSONObject json) {
        HashMap<String, String> map = new HashMap<String, String>();
        JSONObject jsonObject;
        try {
            if (null == json) {
                jsonObject = new JSONObject(content);
            } else {
                jsonObject = json;
            }
            Iterator<String> iterator = jsonObject.keys();
            String key = null;
            String value = null;
            while (iterator.hasNext()) {
                key = iterator.next();
                value = String.valueOf(jsonObject.get(key));
                map.put(key, value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }

    public synchronized static HashMap<String, String> parseJson(String jsonContent) {
        return getJson(jsonContent, null);
    }


    /**
     * Builds the runtime type ArrayList<c> with TypeToken.getParameterized so elements deserialize
     * as c rather than as generic maps; a null class returns null before any parsing.
     */
    public synchronized static <T> ArrayList<T> parseJsonArray(String jsonContent, Class<T> c) {
        if (null == c) {
            return null;
        }
        Gson gson = new Gson();
        ArrayList<T> arrayList = gson.fromJson(jsonContent,
                TypeToken.getParameterized(ArrayList.class, c).getType());
        return arrayList;
    }


    /**
     * Parses json into a tree and deserializes each element separately into cls; input that is not
     * a JSON array makes getAsJsonArray throw.
     */
    public static <T> List<T> parseNodeArray(String json, Class<T> cls){
        if(null == cls)return null;
        Gson gson = new Gson();
        List<T> mList = new ArrayList<T>();
        JsonArray array = new JsonParser().parse(json).getAsJsonArray();
        for (final JsonElement elem : array) {
            mList.add(gson.fromJson(elem, cls));
        }
        return mList;
    }

    /**
     * Converts an object to another type by round-tripping it through JSON text, e.g. a map with
     * key id becomes a cls instance whose id field holds that value.
     */
    public synchronized static <T> T parseObject(Object object, Class<T> cls) {
        if (null == cls) {
            return null;
        }
        Gson gson = new Gson();
        String jsonString = gson.toJson(object);
        return gson.fromJson(jsonString, cls);
    }


    /**
     * Serializes object to a JSON tree, which must be an array, then deserializes each element
     * into cls; a non-array result throws from getAsJsonArray.
     */
    public synchronized static <T> List<T> parseObjectArray(Object object, Class<T> cls) {
        if (null == cls) {
            return null;
        }
        Gson gson = new Gson();
        List<T> mList = new ArrayList<T>();
        JsonArray array = gson.toJsonTree(object, new TypeToken<ArrayList<T>>() {
        }.getType()).getAsJsonArray();
        for (final JsonElement elem : array) {
            mList.add(gson.fromJson(elem, cls));
        }
        return mList;
    }

    /**
     * A List argument resolves to this overload and is serialized by createJson; a null list
     * returns null.
     */
    public synchronized static <T> String toJson(List<T> ts) {
        return createJson(ts, null);
    }

    /**
     * A plain Gson rejects NaN and infinite doubles; with this setting they are written out as NaN
     * or Infinity instead.
     */
    public synchronized static String toJsonByGsonBuilder(Object object) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.serializeSpecialFloatingPointValues();   //得到处理特殊float
        Gson gson = gsonBuilder.create();
        return gson.toJson(object);
    }

    public synchronized static HashMap<String, String> parseJson(JSONObject json) {
        return getJson(null, json);
    }

    /**
     * Non-list objects land here; a null argument returns null because createJson then sees two
     * nulls.
     */
    public synchronized static String toJson(Object t) {
        return createJson(null, t);
    }

    /**
     * Gson returns null for null or empty json text, so callers must handle a null result.
     */
    public synchronized static <T> T parseJson(String json, Class<T> cla) {
        if (null == cla) {
            return null;
        }
        Gson gson = new Gson();
        return gson.fromJson(json, cla);
    }

    /**
     * Only an argument declared as HashMap<String, Object> selects this overload; a
     * HashMap<String, String> goes to toJson(Object) and Gson instead. Keys whose put fails are
     * logged and left out, and org.json's put drops any key whose value is null.
     */
    public synchronized static String toJson(HashMap<String, Object> map) {
        String key = null;
        Object value = null;
        Iterator<String> iterator = map.keySet().iterator();
        JSONObject jsonObject = new JSONObject();
        while (iterator.hasNext()) {
            key = iterator.next();
            value = map.get(key);
            try {
                jsonObject.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return jsonObject.toString();
    }
}
