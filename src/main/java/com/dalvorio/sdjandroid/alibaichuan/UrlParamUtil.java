package com.dalvorio.sdjandroid.alibaichuan;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Reads a value from a bare query string such as "success=true&auth_code=abc".
 */
public class UrlParamUtil {

    /**
     * Returns null when the query is empty or has no such key; values are URL-decoded.
     */
    public static String parseParamFromQuery(String query, String name) {
        if (TextUtils.isEmpty(query)) return null;
        for (String pair : query.split("&")) {
            // Limit 2 keeps any later '=' in the value, e.g. "sign=a=b" gives "a=b".
            String[] kv = pair.split("=", 2);
            if (kv[0].equals(name)) {
                // A key without '=' gives an empty string, not null; the first matching pair wins.
                return kv.length > 1 ? Uri.decode(kv[1]) : "";
            }
        }
        return null;
    }
}
