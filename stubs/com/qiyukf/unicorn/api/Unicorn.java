// Stand-in for the Qiyu (qiyukf unicorn) customer-service chat SDK, not its code: the chat host is
// not rebuilt, so opening the chat is accepted; options and user info are kept until logout.
package com.qiyukf.unicorn.api;

import android.content.Context;

public class Unicorn {
    private static YSFOptions options;
    private static YSFUserInfo userInfo;

    public static void updateOptions(YSFOptions newOptions) {
        options = newOptions;
    }

    public static void trackUserAccess(String url, String title) {
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
    }

    /**
     * Succeeds at once here; the SDK reports back asynchronously.
     */
    public static void setUserInfo(YSFUserInfo info, RequestCallback<Void> callback) {
        userInfo = info;
        if (callback != null) callback.onSuccess(null);
    }

    /** The user that the app handed to the chat last (null before that and after logout). */
    public static YSFUserInfo userInfo() {
        return userInfo;
    }

    public static void logout() {
        userInfo = null;
    }
}
