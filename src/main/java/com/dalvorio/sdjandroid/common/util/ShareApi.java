/*
 * Reports a shared item to the server by POSTing its id to the share endpoint; nothing here reads
 * the response.
 */
package com.dalvorio.sdjandroid.common.util;

import com.gallavik.btmandroid.core.net.RequestClient;

public class ShareApi {
    public static void shareItem(String itemId){
        RequestClient.builder()
                .url("/api/v2/share/share")
                .params("itemId", itemId)
                .build()
                .post();
    }
}
