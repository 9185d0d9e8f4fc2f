package com.dalvorio.sdjandroid.common.util;

import com.dalvorio.sdjandroid.alibaichuan.UrlMatcher;

public class ContentFilter {
    public static boolean isAllowed(String content){
        return UrlMatcher.containsAny(content, new String[]{});
    }
}
