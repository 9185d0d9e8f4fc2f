// Stand-in for the Pangle (bytedance openadsdk) ad SDK, not its code.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    public String getSDKVersion() {
        // A fixed text here; the SDK returns its own version.
        return "stand-in";
    }
}
