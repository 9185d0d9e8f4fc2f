/*
 * Polls for new messages on a repeating Handler loop. Each start posts message 0 at once, and each
 * handled message 0 queues the next one and calls NewMsgPresent. The loop lasts until onDestroy
 * removes the pending message.
 */
package com.dalvorio.sdjandroid;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.Nullable;

import com.dalvorio.sdjandroid.common.config.AppConfig;
import com.dalvorio.sdjandroid.module.common.event.NewMsgPresent;

public class NewOrderRemindService extends Service {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==0){
                scheduleReminder();
                NewMsgPresent.INSTANCE.getMsg();
            }
        }
    };


  
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handler.sendEmptyMessage(0);
        return START_NOT_STICKY;
    }

    public void  scheduleReminder() {
        int tips_space = AppConfig.AppConfigHolder.getInstance().tips_space;
        // tips_space is a delay in milliseconds; 0 falls back to 30_000, which is thirty seconds
        // between polls.
        if(tips_space==0){
            tips_space=30_000;
        }
        handler.sendEmptyMessageDelayed(0,tips_space);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeMessages(0);
    }
}
