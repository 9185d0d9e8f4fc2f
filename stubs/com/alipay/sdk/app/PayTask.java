// Stand-in for the Alipay SDK (billing), not its code: every payment answers as cancelled (unpaid)
// unless a test itself calls setPaidForTest(true).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean paid;

    public PayTask(Activity activity) {
    }

    /** For tests only: the stand-in's answer to later payments. */
    public static void setPaidForTest(boolean paidForTest) {
        paid = paidForTest;
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        return paid ? result("9000", "支付成功", "") : result("6001", "用户中途取消", "");
    }

    static Map<String, String> result(String resultStatus, String memo, String result) {
        Map<String, String> map = new HashMap<>();
        map.put("resultStatus", resultStatus);
        map.put("memo", memo);
        map.put("result", result);
        return map;
    }
}
