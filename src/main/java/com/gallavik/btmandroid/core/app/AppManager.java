/*
 * Tracks live activities through the application's lifecycle callbacks, in one shared instance. An
 * activity is pushed when created, moved to the top each time it resumes and removed when
 * destroyed, so the top is the one resumed last. currentActivity reads that top, and AppExit
 * finishes them all and kills the process. Nothing is tracked until register has been called with
 * the application.
 */
package com.gallavik.btmandroid.core.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Stack;

/**
 * Keeps the started activities in order, so the current one can be found and all can be finished.
 */
public final class AppManager implements Application.ActivityLifecycleCallbacks {
    private final Stack<Activity> activities = new Stack<>();
    private Application registered;

    private AppManager() {
    }

    public static AppManager getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        /**
         * Created on the first getInstance call, when the holder class is loaded.
         */
        private static final AppManager INSTANCE = new AppManager();
    }

    void register(Application application) {
        // Registering the same application again is ignored, and a different one replaces the old,
        // so callbacks never arrive twice.
        if (registered == application) {
            return;
        }
        if (registered != null) {
            registered.unregisterActivityLifecycleCallbacks(this);
        }
        registered = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public Activity currentActivity() {
        // Null when no activity has been created yet or all have been destroyed.
        return activities.isEmpty() ? null : activities.lastElement();
    }

    public void AppExit() {
        // The loop runs over a copy, so the stack can change while activities finish.
        for (Activity activity : new java.util.ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Removing before adding keeps each activity in the stack once, so A, B followed by A
        // resuming again becomes B, A.
        activities.remove(activity);
        activities.add(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }
}
