// Stand-in for the Qiyu (qiyukf unicorn) customer-service chat SDK, not its code: page tracking
// is accepted and goes nowhere.
package com.qiyukf.unicorn.api;

import android.content.Context;

public class QiyuTracker {

    public static void onResume(Context context, String title) {
    }
}
