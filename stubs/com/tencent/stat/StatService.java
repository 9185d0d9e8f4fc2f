// Stand-in for the Tencent MTA statistics SDK, not its code: reports are accepted and go nowhere.
package com.tencent.stat;

import android.content.Context;

import java.util.Properties;

public class StatService {

    public static void trackCustomKVEvent(Context context, String eventId, Properties properties) {
    }

    public static void reportMultiAccount(Context context, StatMultiAccount account) {
    }
}
