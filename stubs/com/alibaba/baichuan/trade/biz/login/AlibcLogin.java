// Stand-in for the Alibaba Baichuan (Taobao sign-in) SDK, not its code: signs in the user named by
// the settings stub.taobao.openid, stub.taobao.nick, stub.taobao.avatar and stub.taobao.opensid;
// sign-in fails while stub.taobao.openid is empty. Callbacks run on the main thread.
package com.alibaba.baichuan.trade.biz.login;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ali.auth.third.core.model.Session;

public class AlibcLogin {
    public static final int LOGIN_OK = 0;
    public static final int LOGIN_FAILED = -1;

    private static final AlibcLogin INSTANCE = new AlibcLogin();
    private final Handler main = new Handler(Looper.getMainLooper());
    private Session session;

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public void showLogin(AlibcLoginCallback callback) {
        String openId = System.getProperty("stub.taobao.openid", "");
        main.post(() -> {
            if (TextUtils.isEmpty(openId)) {
                callback.onFailure(LOGIN_FAILED, "no Taobao user set");
                return;
            }
            Session signedIn = new Session();
            signedIn.openId = openId;
            signedIn.nick = System.getProperty("stub.taobao.nick", "");
            signedIn.avatarUrl = System.getProperty("stub.taobao.avatar", "");
            signedIn.openSid = System.getProperty("stub.taobao.opensid", "");
            session = signedIn;
            callback.onSuccess(LOGIN_OK, signedIn.openId, signedIn.nick);
        });
    }

    public void logout(AlibcLoginCallback callback) {
        Session old = session;
        session = null;
        main.post(() -> callback.onSuccess(LOGIN_OK, old == null ? null : old.openId, old == null ? null : old.nick));
    }

    public boolean isLogin() {
        return session != null;
    }

    public Session getSession() {
        return session;
    }
}
