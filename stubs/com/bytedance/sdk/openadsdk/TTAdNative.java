// Stand-in for the Pangle (bytedance openadsdk) ad SDK, not its code: loads hand back placeholder
// ads on the main thread, or fail when the setting "stub.ads.fail" is true.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdNative {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    static final int LOAD_FAILED = -1;

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    /** The stand-in answers at once, so the timeout never runs out. */
    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeout) {
        MAIN.post(() -> {
            if (AdPlaceholderView.loadsFail()) listener.onError(LOAD_FAILED, "no ad for " + slot.codeId);
            else listener.onSplashAdLoad(new TTSplashAd(context));
        });
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        MAIN.post(() -> {
            if (AdPlaceholderView.loadsFail()) {
                listener.onError(LOAD_FAILED, "no ad for " + slot.codeId);
                return;
            }
            listener.onRewardVideoAdLoad(new TTRewardVideoAd());
            // Called at once with no download; the SDK calls it once the video is stored.
            listener.onRewardVideoCached();
        });
    }

    public void loadBannerAd(AdSlot slot, BannerAdListener listener) {
        MAIN.post(() -> {
            if (AdPlaceholderView.loadsFail()) listener.onError(LOAD_FAILED, "no ad for " + slot.codeId);
            else listener.onBannerAdLoad(new TTBannerAd(context));
        });
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    public interface BannerAdListener {
        void onError(int code, String message);

        void onBannerAdLoad(TTBannerAd ad);
    }
}
