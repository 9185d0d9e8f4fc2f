package com.dalvorio.sdjandroid.common;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import org.json.JSONException;

/**
 * Converts response text with the Gson of NetworkClient, which reads an empty string as int 0 and
 * a non-array value as an empty list.
 */
public class DataConverter {

    public static final Gson mGson = NetworkClient.INSTANCE.getGson();

    public static <T> T getSingleBean(String json, Class<T> clazz) throws JSONException {
        try {
            T bean = mGson.fromJson(json, clazz);
            // Gson returns null for empty input instead of throwing, so that case becomes a
            // JSONException too.
            if (bean == null) {
                throw new JSONException("empty json");
            }
            return bean;
        } catch (JsonParseException e) {
            // Gson's unchecked parse errors are rethrown as the checked JSONException, the one
            // failure callers must handle.
            throw new JSONException(e.getMessage());
        }
    }
}
