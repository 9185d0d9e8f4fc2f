/*
 * Entry point to the app's configuration: init stores the application context in Configurator's
 * shared map and returns the configurator for chained setup, and the getters read entries back out
 * of that same map.
 */
package com.gallavik.btmandroid.core.app;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

public final class BlockChain {

    public static Configurator init(Context context) {
        // The application context is kept rather than the one passed in, so an activity given here
        // is not held by the static map.
        Context app = context.getApplicationContext();
        Configurator.getInstance().getConfigs().put(ConfigKeys.APPLICATION_CONTEXT, app);
        if (app instanceof Application) {
            AppManager.getInstance().register((Application) app);
        }
        return Configurator.getInstance();
    }

    public static Configurator getConfigurator() {
        return Configurator.getInstance();
    }

    public static <T> T getConfiguration(Object key) {
        return getConfigurator().getConfiguration(key);
    }

    public static Context getApplicationContext() {
        return (Context) getConfigurator().getConfigs().get(ConfigKeys.APPLICATION_CONTEXT);
    }

    public static Handler getHandler() {
        return (Handler) getConfigurator().getConfigs().get(ConfigKeys.HANDLER);
    }
}
