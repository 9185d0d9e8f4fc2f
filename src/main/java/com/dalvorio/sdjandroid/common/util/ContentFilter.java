/*
 * Decides whether content is allowed by passing it to a URL match with an empty pattern array.
 */
package com.dalvorio.sdjandroid.common.util;

import com.dalvorio.sdjandroid.alibaichuan.TaobaoUrl;

public class ContentFilter {
    public static boolean isAllowed(String content){
        return TaobaoUrl.match(content, new String[]{});
    }
}
