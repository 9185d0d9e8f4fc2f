package com.dalvorio.sdjandroid.host;

import com.alibaba.android.arouter.core.LogisticsCenter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's part of ARouter's start: on a device its Gradle plugin writes into loadRouterMap() one
 * register call for each generated root, so that ARouter.init does not scan the APK's dex files, which
 * Robolectric has not got. This does the same, for the app's roots and arouter-api's own, through
 * ARouter's own register path.
 */
@Implements(LogisticsCenter.class)
public class ShadowLogisticsCenter {

    /**
     * Replaces the real loadRouterMap. Any root or provider group left out of this list has no
     * routes when ARouter.init runs in a test.
     */
    @Implementation
    protected static void loadRouterMap() {
        for (String generated : new String[]{"ARouter$$Root$$app", "ARouter$$Providers$$app",
                "ARouter$$Root$$arouterapi", "ARouter$$Providers$$arouterapi"}) {
            // Goes through LogisticsCenter's own register method, so each generated class is
            // loaded as it would be on a device.
            ReflectionHelpers.callStaticMethod(LogisticsCenter.class, "register",
                    ReflectionHelpers.ClassParameter.from(String.class, "com.alibaba.android.arouter.routes." + generated));
        }
    }
}
