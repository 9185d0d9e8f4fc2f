package com.dalvorio.sdjandroid.host;

import com.dalvorio.sdjandroid.SdjApplication;

/**
 * The app's application as Android starts it: the manifest's content providers are created before
 * Application.onCreate, which Robolectric does only when a provider is first asked for
 * (robolectric.properties names this class).
 */
public class HostApplication extends SdjApplication {
    @Override
    public void onCreate() {
        // a new process: the earlier test's timers (its screens' polls) ended with its process (onTerminate)
        io.reactivex.schedulers.Schedulers.start();
        // the earlier process's image loader stays its own: Glide.init would shut it down under that
        // process's views, which still finish their loads
        org.robolectric.util.ReflectionHelpers.setStaticField(com.bumptech.glide.Glide.class, "glide", null);
        Host.installProviders();
        // the process as Android names it, by its package in /proc/<pid>/cmdline, where Bugly reads it (its upgrade part starts only there)
        Process named;
        try {
            // The child renames itself to the package with exec -a, prints one newline, then waits
            // on read, so it lives on until destroyed.
            named = new ProcessBuilder("bash", "-c", "exec -a " + getPackageName() + " bash -c 'echo; read'").start();
            // This blocks until the newline arrives, which is printed only after the exec has
            // renamed the process.
            named.getInputStream().read(); // named now
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        // The app now reads the child's pid as its own, so its /proc/<pid>/cmdline gives the
        // package name.
        org.robolectric.shadows.ShadowProcess.setPid((int) named.pid());
        super.onCreate();
        // The name is needed only while super.onCreate runs.
        named.destroy();
    }

    /** The end of the test: Robolectric's teardown calls this, and the app's process ends as Android ends it. */
    @Override
    public void onTerminate() {
        super.onTerminate();
        Host.endProcess();
    }
}
