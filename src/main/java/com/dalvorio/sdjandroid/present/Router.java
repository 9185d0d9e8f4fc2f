/*
 * Thin static layer over NavigationUtil: each method passes its arguments unchanged to one
 * inherited navigation method and adds no logic of its own, so the routing behaviour lives
 * entirely in NavigationUtil.
 */
package com.dalvorio.sdjandroid.present;

import android.content.Context;
import android.os.Bundle;

/**
 * NavigationUtil under the names most screens call it by.
 */
public class Router extends NavigationUtil {

    public static void route(String routeName, Context context) {
        navigateTo(routeName, context);
    }

    public static void route(String routeName, Context context, Bundle bundle) {
        navigateWithBundle(routeName, context, bundle);
    }

    public static void routeToH5(String url, Context context) {
        navigateRoute(url, context);
    }

    public static void routeService(String url) {
        navigateRoutePath(url);
    }
}
