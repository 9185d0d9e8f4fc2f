// Stand-in for the Tencent GDT ad SDK (com.qq.e), not its code: the constructor fetches and shows
// a placeholder splash in the container, or reports no ad when the setting "stub.ads.fail" is true.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdPlaceholderView;
import com.qq.e.comm.util.AdError;

public class SplashAD {
    static final long SHOW_TIME = 5000;
    static final long TICK = 1000;
    static final int NO_AD = -1;

    private final Handler main = new Handler(Looper.getMainLooper());

    /** Shown, ticking every second with the time left, clicked only on a click, dismissed when the time is over. */
    public SplashAD(Activity activity, ViewGroup container, String appId, String posId, SplashADListener listener) {
        main.post(() -> {
            if (AdPlaceholderView.loadsFail() || container == null) {
                listener.onNoAD(new AdError(NO_AD, "no ad for " + posId));
                return;
            }
            AdPlaceholderView view = new AdPlaceholderView(activity);
            view.setOnClickListener(v -> listener.onADClicked());
            container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            listener.onADPresent();
            listener.onADExposure();
            for (long left = SHOW_TIME; left > 0; left -= TICK) {
                long millisLeft = left;
                main.postDelayed(() -> listener.onADTick(millisLeft), SHOW_TIME - left);
            }
            main.postDelayed(listener::onADDismissed, SHOW_TIME);
        });
    }
}
