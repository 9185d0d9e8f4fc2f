package com.dalvorio.sdjandroid.present;

import android.app.Activity;

/**
 * Taobao login checks: true when already logged in, otherwise the login opens and the listener,
 * if any, hears the result.
 */
public class CheckMethod {

    /**
     * All three overloads return UserStatusCheck.Check's answer. They differ only in whether the
     * status check gets the activity, the listener or both.
     */
    public static boolean checkTaoBaoLogin(Activity activity) {
        return UserStatusCheck.Check(new UserTaoBaoLoginStatus(activity));
    }

    public static boolean checkTaoBaoLogin(UserStatusCheck.IChecklisner listener) {
        return UserStatusCheck.Check(new UserTaoBaoLoginStatus(listener));
    }

    /**
     * With both given, the activity opens the login and the listener hears its result.
     */
    public static boolean checkTaoBaoLoginHanLlisen(Activity activity, UserStatusCheck.IChecklisner listener) {
        return UserStatusCheck.Check(new UserTaoBaoLoginStatus(activity, listener));
    }
}
