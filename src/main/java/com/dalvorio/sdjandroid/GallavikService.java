/*
 * Starts an order fetch each time the service is started with an intent, unless the last catch is
 * too recent. Type 1 in the start intent forces a fetch. Any other type fetches only once the
 * seconds since the stored CATCH_TIME exceed the configured tb_space. One OrderFetcher is made
 * lazily and reused across starts.
 */
package com.dalvorio.sdjandroid;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.Nullable;

import com.dalvorio.sdjandroid.alibaichuan.OrderFetcher;
import com.dalvorio.sdjandroid.common.config.AppConfig;
import com.dalvorio.sdjandroid.common.util.DebugLog;
import com.dalvorio.sdjandroid.common.util.StringUtils;
import com.gallavik.btmandroid.core.storage.PreferenceKeys;
import com.gallavik.btmandroid.core.storage.ShandinjiPreference;

public class GallavikService extends Service {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {

        return null;
    }

    OrderFetcher orderFetcher;
    Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            orderFetcher.startFetch();
        }
    };


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            int type = intent.getIntExtra("type", 0);
            if (orderFetcher == null) {
                orderFetcher = new OrderFetcher(2);
            }
            // With no stored CATCH_TIME the default 0 makes appTime the whole current time in
            // seconds, so a fetch follows. Example: stored 1000, now 1600 and tb_space 600 give
            // 600 - 600 = 0, which is not above 0, so there is no fetch until 1601.
            long appTime = StringUtils.currentTimeSeconds() - (long) ShandinjiPreference.getApp(PreferenceKeys.CATCH_TIME.name(), 0l);
            long space_pase = AppConfig.AppConfigHolder.getInstance().tb_space;
            DebugLog.log("appTime" + appTime + "系统" + StringUtils.currentTimeSeconds() + "catchIntercal" + space_pase);
            if (type == 1) {
                orderFetcher.startFetch();
            } else {
                if ((appTime - space_pase) > 0) {
                    orderFetcher.startFetch();
                }
            }
        }
        return START_NOT_STICKY;
    }
}
