package com.dalvorio.sdjandroid.present;

import android.content.Context;
import android.os.Bundle;

/**
 * Opens a route or web page through NavigationUtil.
 */
public class PageRouter extends NavigationUtil {

    /**
     * Each overload forwards unchanged to the NavigationUtil call of the same shape. Nothing else
     * is done here.
     */
    public static void open(String routeName, Context context) {
        navigateTo(routeName, context);
    }

    public static void open(String routeName, Context context, String title) {
        navigateWithTitle(routeName, context, title);
    }

    public static void open(String routeName, Context context, Bundle bundle) {
        navigateWithBundle(routeName, context, bundle);
    }
}
