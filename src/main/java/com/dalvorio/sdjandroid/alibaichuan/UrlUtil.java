/*
 * Reads one named query parameter from a URL, returning null for a null URL or a missing
 * parameter.
 */
package com.dalvorio.sdjandroid.alibaichuan;

import android.net.Uri;

public class UrlUtil {

    public static String parseItemId(String url, String name) {
        if (url == null) return null;
        return Uri.parse(url).getQueryParameter(name);
    }
}
