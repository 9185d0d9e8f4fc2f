/*
 * Reads the telephony device id through the application context. It returns an empty string when
 * READ_PHONE_STATE has not been granted, instead of making the call.
 */
package com.dalvorio.sdjandroid.common.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;

import com.dalvorio.sdjandroid.SdjApplication;

public class DeviceInfo {

    public static String getDeviceId(){
        // SdjApplication.appContext must already be set before the first call.
        TelephonyManager tm = (TelephonyManager) SdjApplication.appContext.getSystemService(Context.TELEPHONY_SERVICE);
        if (ActivityCompat.checkSelfPermission(SdjApplication.appContext, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        return tm.getDeviceId();
    }
}
