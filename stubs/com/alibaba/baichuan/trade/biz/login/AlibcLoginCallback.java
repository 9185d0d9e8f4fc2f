// Stand-in for the Alibaba Baichuan (Taobao trade) SDK, not its code.
package com.alibaba.baichuan.trade.biz.login;

/** The project implements success in both forms; the short one hears the long one. */
public interface AlibcLoginCallback {

    default void onSuccess(int loginResult, String openId, String userNick) {
        onSuccess(loginResult);
    }

    default void onSuccess(int loginResult) {
    }

    void onFailure(int code, String msg);
}
