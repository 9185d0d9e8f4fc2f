// Stand-in for the Pangle (bytedance openadsdk) ad SDK, not its code.
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    /**
     * Works without init here, unlike the SDK, which must be initialised first.
     */
    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
