/*
 * Decides the start screen from the stored token: a non-empty token routes to the main activity
 * and returns true; otherwise it routes to the WeChat login activity and returns false.
 */
package com.dalvorio.sdjandroid.present;

import android.app.Activity;

import com.gallavik.btmandroid.core.storage.PreferenceKeys;
import com.gallavik.btmandroid.core.storage.ShandinjiPreference;

public class UserLoginStatus implements UserStatusCheck.IcheckImple{

    Activity mActivity;
    public UserLoginStatus(Activity activity){
        mActivity=activity;
    }

    @Override
    public boolean check() {
       // A missing token defaults to "", so "missing" and "empty" both lead to the login screen.
       String token= ShandinjiPreference.getApp(PreferenceKeys.TOKEN.name(),"");
       if(!token.equals("")){
           Router.route("/app/MainActivity",mActivity);
           return true;
       }else {
           Router.route("/app/WeixinLoginActivity",mActivity);
           return false;
       }
    }
}
