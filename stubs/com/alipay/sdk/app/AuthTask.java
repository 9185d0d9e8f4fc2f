// Stand-in for the Alipay SDK (authorisation), not its code: every authorisation answers as
// cancelled unless a test itself calls setAuthCodeForTest with the auth code to grant.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.Map;

public class AuthTask {
    private static volatile String authCode;

    public AuthTask(Activity activity) {
    }

    /** For tests only: the auth code later authorisations grant; null makes them cancelled again. */
    public static void setAuthCodeForTest(String code) {
        authCode = code;
    }

    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        String code = authCode;
        return code != null
                ? PayTask.result("9000", "处理成功", "success=true&result_code=200&auth_code=" + code)
                : PayTask.result("6001", "用户中途取消", "");
    }
}
