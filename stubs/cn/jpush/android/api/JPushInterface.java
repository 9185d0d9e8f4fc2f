// Stand-in for the JPush (push notification) SDK, not its code: calls are accepted and nothing is
// shown; the registration id is the setting stub.jpush.registration_id (empty when unset).
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void resumePush(Context context) {
    }

    public static void stopPush(Context context) {
    }

    public static void clearAllNotifications(Context context) {
    }

    public static String getRegistrationID(Context context) {
        return System.getProperty("stub.jpush.registration_id", "");
    }
}
