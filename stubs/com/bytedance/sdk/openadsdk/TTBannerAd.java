// Stand-in for the Pangle (bytedance openadsdk) ad SDK, not its code: one placeholder banner.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

public class TTBannerAd {
    private final View view;

    TTBannerAd(Context context) {
        view = new AdPlaceholderView(context);
    }

    public View getBannerView() {
        return view;
    }

    /** A single banner, so there is nothing to slide. */
    public void setSlideIntervalTime(int intervalMillis) {
    }

    public void setBannerInteractionListener(AdInteractionListener listener) {
        view.setOnClickListener(v -> listener.onAdClicked(v, TTSplashAd.INTERACTION_TYPE_LANDING_PAGE));
        TTAdNative.MAIN.post(() -> listener.onAdShow(view, TTSplashAd.INTERACTION_TYPE_LANDING_PAGE));
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        // Only onIdle, at once; the SDK also reports download progress for app-install ads.
        listener.onIdle();
    }

    /** The placeholder shows no dislike icon, so the callback is never asked. */
    public void setShowDislikeIcon(TTAdDislike.DislikeInteractionCallback callback) {
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);
    }
}
