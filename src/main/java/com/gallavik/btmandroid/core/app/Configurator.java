/*
 * Holds one process-wide map of settings. The with methods fill it in a chain, configure derives
 * the status bar height from the stored context and marks the map ready, and getConfiguration
 * reads entries back.
 */
package com.gallavik.btmandroid.core.app;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public final class Configurator {
    private static final HashMap<Object, Object> CONFIGS = new HashMap<>();
    /**
     * Bound to the main looper, so work posted to it runs on the UI thread.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    /**
     * Runs once, when getInstance first loads Holder, so CONFIG_READY starts false and the handler
     * is present before any other entry is put.
     */
    private Configurator() {
        CONFIGS.put(ConfigKeys.CONFIG_READY, false);
        CONFIGS.put(ConfigKeys.HANDLER, HANDLER);
    }

    public static Configurator getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static final Configurator INSTANCE = new Configurator();
    }

    final HashMap<Object, Object> getConfigs() {
        return CONFIGS;
    }

    public final void configure() {
        // Needs BlockChain.init to have stored the context first; without it the height stays 0.
        Context context = (Context) CONFIGS.get(ConfigKeys.APPLICATION_CONTEXT);
        double statusBarHeight = 0;
        if (context != null) {
            int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (id > 0) {
                // Stored as a double, so a 63 px height is read back as 63.0 and must be taken as
                // a Double.
                statusBarHeight = context.getResources().getDimensionPixelSize(id);
            }
        }
        CONFIGS.put(ConfigKeys.STATUS_BAR_HEIGHT, statusBarHeight);
        CONFIGS.put(ConfigKeys.CONFIG_READY, true);
    }

    public final Configurator withApiHost(String host) {
        CONFIGS.put(ConfigKeys.API_HOST, host);
        return this;
    }

    public final Configurator withAppIdentity(String identity) {
        CONFIGS.put(ConfigKeys.APP_IDENTITY, identity);
        return this;
    }

    public final Configurator withAPIToken(String token) {
        CONFIGS.put(ConfigKeys.API_TOKEN, token);
        return this;
    }

    public final Configurator putVerSionName(String versionName) {
        CONFIGS.put(ConfigKeys.VERSION_NAME, versionName);
        return this;
    }

    @SuppressWarnings("unchecked")
    final <T> T getConfiguration(Object key) {
        // The cast is unchecked here, so a wrong type fails at the caller's assignment; reading
        // STATUS_BAR_HEIGHT as an Integer throws there.
        return (T) CONFIGS.get(key);
    }
}
