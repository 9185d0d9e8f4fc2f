/*
 * Wraps both files behind put and get helpers. On write, the SharedPreferences call is chosen by
 * the value's runtime type; on read, the raw stored object is returned cast to the caller's type.
 * Writes use apply, so a change is visible in memory at once and reaches disk later.
 */
package com.gallavik.btmandroid.core.storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

import com.gallavik.btmandroid.core.app.BlockChain;

/**
 * Two SharedPreferences files: app values, which stay, and user values, which clearUser empties on
 * logout. A value is read back as the type it was stored with; the default is returned when the key
 * is absent.
 */
public final class ShandinjiPreference {
    private static final String APP_FILE = "shandinji_app";
    private static final String USER_FILE = "shandinji_user";

    private static SharedPreferences app() {
        // Android keeps one SharedPreferences instance per file name, so fetching it on every call
        // does not reopen the file.
        return BlockChain.getApplicationContext().getSharedPreferences(APP_FILE, Context.MODE_PRIVATE);
    }

    private static SharedPreferences user() {
        return BlockChain.getApplicationContext().getSharedPreferences(USER_FILE, Context.MODE_PRIVATE);
    }

    public static void putApp(String key, Object value) {
        put(app(), key, value);
    }

    public static <T> T getApp(String key, T defaultValue) {
        return get(app(), key, defaultValue);
    }

    public static void putUser(String key, Object value) {
        put(user(), key, value);
    }

    public static <T> T getUser(String key, T defaultValue) {
        return get(user(), key, defaultValue);
    }

    public static void clearUser() {
        user().edit().clear().apply();
    }

    @SuppressWarnings("unchecked")
    private static void put(SharedPreferences preferences, String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        // A null value removes the key, so a later get returns the default.
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Set) {
            editor.putStringSet(key, (Set<String>) value);
        } else {
            // Everything else, Double included, is stored as its toString text.
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    @SuppressWarnings("unchecked")
    private static <T> T get(SharedPreferences preferences, String key, T defaultValue) {
        Object value = preferences.getAll().get(key);
        // Reverses the Double case of put: a stored "1.5" read with a Double default returns 1.5.
        if (value instanceof String && defaultValue instanceof Double) {
            return (T) Double.valueOf((String) value);
        }
        // The cast is unchecked, so a stored type that differs from T fails only where the caller
        // uses the result.
        return value == null ? defaultValue : (T) value;
    }
}
