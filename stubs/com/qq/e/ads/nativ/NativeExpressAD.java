// Stand-in for the Tencent GDT ad SDK (com.qq.e), not its code: loads hand back placeholder ads,
// or no ad when the setting "stub.ads.fail" is true.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.AdPlaceholderView;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class NativeExpressAD {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    static final int NO_AD = -1;

    private final Context context;
    private final ADSize size;
    private final String posId;
    private final NativeExpressADListener listener;

    /**
     * appId is ignored here, while the GDT SDK uses it with posId to identify the app when it
     * requests ads.
     */
    public NativeExpressAD(Context context, ADSize size, String appId, String posId, NativeExpressADListener listener) {
        this.context = context;
        this.size = size;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD(int count) {
        MAIN.post(() -> {
            if (AdPlaceholderView.loadsFail()) {
                listener.onNoAD(new AdError(NO_AD, "no ad for " + posId));
                return;
            }
            List<NativeExpressADView> ads = new ArrayList<>();
            for (int i = 0; i < count; i++) ads.add(new NativeExpressADView(context, size, listener));
            listener.onADLoaded(ads);
        });
    }

    public interface NativeExpressADListener {
        void onNoAD(AdError error);

        void onADLoaded(List<NativeExpressADView> list);

        void onRenderFail(NativeExpressADView view);

        void onRenderSuccess(NativeExpressADView view);

        void onADExposure(NativeExpressADView view);

        void onADClicked(NativeExpressADView view);

        void onADClosed(NativeExpressADView view);

        void onADLeftApplication(NativeExpressADView view);

        void onADOpenOverlay(NativeExpressADView view);

        void onADCloseOverlay(NativeExpressADView view);
    }
}
