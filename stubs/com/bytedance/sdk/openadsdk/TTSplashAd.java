// Stand-in for the Pangle (bytedance openadsdk) ad SDK, not its code.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

/** Shown once the listener is set, clicked on a click of its view, over after SHOW_TIME ms. */
public class TTSplashAd {
    static final long SHOW_TIME = 5000;
    static final int INTERACTION_TYPE_LANDING_PAGE = 3;

    private final View view;

    TTSplashAd(Context context) {
        view = new AdPlaceholderView(context);
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        view.setOnClickListener(v -> listener.onAdClicked(v, INTERACTION_TYPE_LANDING_PAGE));
        TTAdNative.MAIN.post(() -> {
            listener.onAdShow(view, INTERACTION_TYPE_LANDING_PAGE);
            // No skip button, so onAdSkip never comes, unlike the SDK.
            TTAdNative.MAIN.postDelayed(listener::onAdTimeOver, SHOW_TIME);
        });
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
