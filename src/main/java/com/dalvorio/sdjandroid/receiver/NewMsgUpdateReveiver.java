/*
 * Matches broadcasts whose action is "MSG_UPDATE" but does nothing with them.
 */
package com.dalvorio.sdjandroid.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NewMsgUpdateReveiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("MSG_UPDATE")) {

        }
    }
}
