/*
 * Opens an item via TaobaoHelper after an authorization check. buy reads both text and
 * transmitData, so the setters must run first.
 */
package com.dalvorio.sdjandroid.present;

import android.app.Activity;

import com.dalvorio.sdjandroid.model.TransmitVelua;
import com.dalvorio.sdjandroid.present.taobao.TaobaoHelper;

public class BuyPresent {
    Activity activity;
    String text;
    TransmitVelua transmitData;

    public void setText(String text) {
        this.text = text;
    }

    public void setTransmitData(TransmitVelua transmitData) {
        this.transmitData = transmitData;
    }

    public BuyPresent(Activity activity) {
        this.activity = activity;
    }


    public void checkAndBuy() {
        // When authorizeTaobao returns false, buy is not called from here.
        if(TaobaoHelper.authorizeTaobao(activity)){
            buy();
        }
    }

    public void buy(){
        // Sets the flag on the TransmitVelua object the caller passed in, so the caller sees the
        // change.
        transmitData.isgobuy = 1;
        TaobaoHelper.openItem(activity,text);
    }
}
