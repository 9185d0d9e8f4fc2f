// Stand-in for the Pangle (bytedance openadsdk) ad SDK, not its code: the "video" is the
// placeholder shown full screen for VIDEO_TIME ms.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;

public class TTRewardVideoAd {
    static final long VIDEO_TIME = 5000;

    private RewardAdInteractionListener listener;

    TTRewardVideoAd() {
    }

    public void setShowDownLoadBar(boolean show) {
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /** The stand-in offers no app download, so the listener stays idle. */
    public void setDownloadListener(TTAppDownloadListener listener) {
        listener.onIdle();
    }

    /** Order as the SDK: shown, bar click only on a click, video complete, reward verified, closed. */
    public void showRewardVideoAd(Activity activity) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        AdPlaceholderView view = new AdPlaceholderView(activity);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        view.setOnClickListener(v -> {
            if (listener != null) listener.onAdVideoBarClick();
        });
        dialog.show();
        if (listener != null) listener.onAdShow();
        // Always plays to the end: unlike the SDK, onSkippedVideo and onVideoError never come.
        TTAdNative.MAIN.postDelayed(() -> {
            if (listener != null) {
                listener.onVideoComplete();
                listener.onRewardVerify(true, 0, "");
            }
            dialog.dismiss();
            if (listener != null) listener.onAdClose();
        }, VIDEO_TIME);
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);

        void onSkippedVideo();
    }
}
