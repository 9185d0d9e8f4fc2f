package com.dalvorio.sdjandroid.common;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import org.json.JSONException;

/**
 * JSON of the request bodies and responses handled by hand.
 */
public class JsonUtils {

    /**
     * A plain Gson, not NetworkClient's, so an empty string for an int field fails to parse here.
     */
    public static final Gson gson = new Gson();

    /**
     * Parses a response; text that is not JSON of that shape throws JSONException.
     */
    public static <T> T fromJson(String json, Class<T> clazz) throws JSONException {
        try {
            T bean = gson.fromJson(json, clazz);
            // Empty input makes Gson return null, which is reported as JSONException.
            if (bean == null) {
                throw new JSONException("empty json");
            }
            return bean;
        } catch (JsonParseException e) {
            throw new JSONException(e.getMessage());
        }
    }

    public static String toJson(Object src) {
        return gson.toJson(src);
    }
}
