/*
 * Three static wrappers that each pass one callback class to LoadSir's showCallback. The service
 * looks up the layout by class, so each of the three classes has to be registered with the LoadSir
 * setup behind the service. Each call replaces whatever state the service showed before.
 */
package com.dalvorio.sdjandroid.common.load.helper;

import com.dalvorio.sdjandroid.common.load.callback.EmptyCallback;
import com.dalvorio.sdjandroid.common.load.callback.ErrorCallback;
import com.dalvorio.sdjandroid.common.load.callback.LoadingCallback;
import com.kingja.loadsir.core.LoadService;

/**
 * Switches a registered status view between its loading, empty and error layouts.
 */
public class LoadStateHelper {

    public static void showLoading(LoadService<?> loadService) {
        loadService.showCallback(LoadingCallback.class);
    }

    public static void showEmpty(LoadService<?> loadService) {
        loadService.showCallback(EmptyCallback.class);
    }

    public static void showError(LoadService<?> loadService) {
        loadService.showCallback(ErrorCallback.class);
    }
}
