/*
 * Drives the app under Robolectric the way Android and a person would, so that tests can walk
 * through real screens. A test builds one Host: the constructor clears statics left over from
 * earlier tests and registers WeChat as installed. Then launch, start or login open screens, and
 * each user action (tap, tapText, type, back, touch) ends in run. run idles the main looper in 50
 * ms steps and, after each step, destroys finished screens and resumes the screen they reveal. The
 * opened list and the stopped set hold the lifecycle state that open, back, follow and
 * destroyFinished share. follow turns the intents the app started into open screens, answering
 * permission and WeChat requests on the way, and endProcess tears everything down at the test's
 * end.
 */
package com.dalvorio.sdjandroid.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.blankj.utilcode.util.UtilsFileProvider;
import com.readystatesoftware.chuck.internal.data.ChuckContentProvider;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Plays Android's and WeChat's part for the app under Robolectric: starts the launcher activity from its
 * intent filter, starts each activity that the app asks for, drives the main looper, and answers the
 * app's WeChat auth request the way the WeChat app does, by starting the app's WXEntryActivity with a
 * response that carries a code. A person's taps are clicks on the views they would tap.
 */
public class Host {
    /**
     * The constructor installs a package with this name. follow compares each started intent's
     * target package with it, and answerWeChat's sending context reports it as its own package.
     */
    static final String WECHAT = "com.tencent.mm";

    /**
     * All the shadowOf(app) queues of started activities and services that follow and
     * startServices drain belong to this application.
     */
    public final Application app = RuntimeEnvironment.getApplication();
    /**
     * The screen that taps, typing and searches act on. Only open, rotate and back set it, so when
     * a screen finishes by itself, current still points at it until back or follow moves it.
     */
    public Activity current;
    /** The screens that are open, oldest first; one that finishes is destroyed and leaves the list. */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();
    /** The open screens that a newer one covers: paused and stopped, until it goes and reveals them. */
    private final java.util.Set<ActivityController<? extends Activity>> stopped = new java.util.HashSet<>();
    /** The views of the screens that were destroyed: out of any window, they draw no more. */
    private final List<View> gone = new ArrayList<>();
    /** The process of the test under way: it ends when the test ends (HostApplication.onTerminate). */
    private static Host process;
    /**
     * The startId handed to onStartCommand is pre-incremented, so the first start gets 1 and every
     * start within this Host gets its own id.
     */
    private int startIds;
    /** Taps (tap, tapText) are a person's touches at the view's place, as {@link #touch(View)}: the walk that checks the layouts. */
    public boolean byTouch;
    /**
     * Keyed by class name, so a second start of a service reuses the same instance and only
     * onStartCommand runs again; endProcess destroys each one.
     */
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();

    /** The manifest's content providers, created as Android creates them when the process starts. */
    public static void installProviders() {
        // Both providers are built and attached at once, so they must be installed before any
        // screen or service that uses them starts.
        Robolectric.setupContentProvider(ChuckContentProvider.class);
        Robolectric.setupContentProvider(UtilsFileProvider.class);
    }

    /**
     * WeChat installed on the device, as the app's login screen checks. Each test is a new process
     * for the app, but statics outlive it here: ARouter, initialised once, would still start
     * activities from the first test's application, and EventBus would still deliver to its screens.
     */
    public Host() {
        // ARouter keeps its context in a static set at first init. Pointing it at this test's
        // application makes routes go through this app's shadow, where follow can take them.
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(Host.class.getClassLoader(),
                "com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        // With the default instance cleared, the next EventBus.getDefault() builds a new bus, so
        // subscribers that earlier tests' screens registered receive nothing.
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        // the last tap that StorageUtil.isFastClick saw was the earlier test's person, not this one
        ReflectionHelpers.setStaticField(com.dalvorio.sdjandroid.common.util.StorageUtil.class, "lastClickTime", 0L);
        // Only the package name is filled in, which is enough for the shadow package manager to
        // list the package as installed.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = WECHAT;
        shadowOf(app.getPackageManager()).installPackage(weChat);
        // Registers this Host as the process that endProcess tears down. A second Host in the same
        // test replaces the first, and the first one's screens are then never destroyed.
        process = this;
    }

    /**
     * The app's process dies at the end of a test, as Android kills it: its screens and services are
     * destroyed, the requests in flight are cancelled, and the statics that a new process starts without
     * (the signed-in user, the global callbacks) are gone, so that nothing of this test runs into the next.
     */
    static void endProcess() {
        // Reading and clearing the field first means that a second call finds null and only resets
        // the statics below.
        Host host = process;
        process = null;
        if (host != null) {
            // Screens are destroyed newest first, as a back stack unwinds, and each is removed
            // from opened as it goes.
            for (int i = host.opened.size() - 1; i >= 0; i--) host.destroy(host.opened.remove(i));
            // The destroyed screens' views are now in gone, so any animation still queued on them
            // is cancelled before the looper can step it.
            host.stopAnimations();
            for (ServiceController<? extends Service> service : host.services.values()) service.destroy();
        }
        // These are three HTTP clients whose calls may still be in flight: two Retrofit instances,
        // and an OkHttpClient held in a static field of a class that is loaded by name. The cast
        // below assumes each one resolves to an OkHttpClient.
        for (Object calls : new Object[]{com.dalvorio.sdjandroid.common.NetworkClient.INSTANCE.getRetrofit(),
                com.dalvorio.sdjandroid.module.earth.widget.RetrofitManager.INSTANCE.getRetrofit(),
                ReflectionHelpers.getStaticField(ReflectionHelpers.loadClass(Host.class.getClassLoader(),
                        "com.gallavik.btmandroid.core.net.RequestCreator$OkHttpHolder"), "OK_HTTP_CLIENT")}) {
            // A Retrofit is reduced to its call factory; the raw holder field is used as it is.
            if (calls instanceof retrofit2.Retrofit) calls = ((retrofit2.Retrofit) calls).callFactory();
            // A null holder field is skipped. cancelAll cancels queued and running calls, so their
            // callbacks see a failure now instead of a reply later.
            if (calls != null) ((okhttp3.OkHttpClient) calls).dispatcher().cancelAll();
        }
        // Stops RxJava's standard scheduler pools, so that work this test queued does not run
        // during the next test.
        io.reactivex.schedulers.Schedulers.shutdown();
        com.dalvorio.sdjandroid.present.PeriodicTask.isRun = true; // as the class starts in a new process
        ((Map<?, ?>) ReflectionHelpers.getStaticField(com.gallavik.btmandroid.core.util.callback.CallbackManager.class, "CALLBACKS")).clear();
        // The singleton is reset in place rather than replaced, so it keeps its identity for any
        // code that holds it.
        Object user = com.dalvorio.sdjandroid.model.UserConfig.getInstance();
        Object fresh = ReflectionHelpers.callConstructor(user.getClass());
        // Every instance field gets a freshly constructed object's value, so the signed-in user's
        // data returns to a new object's defaults. Static fields, including the singleton
        // reference itself, are skipped.
        for (java.lang.reflect.Field field : user.getClass().getDeclaredFields()) {
            if (java.lang.reflect.Modifier.isStatic(field.getModifiers())) continue;
            ReflectionHelpers.setField(user, field.getName(), ReflectionHelpers.getField(fresh, field.getName()));
        }
    }

    public Activity launch() {
        // The package manager resolves the manifest's MAIN/LAUNCHER activity into an explicit
        // intent, which open needs.
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /**
     * From the first launch's guide to the screen after login, as a person goes: the guide's last
     * page, the privacy dialog and box agreed, the WeChat login button, WeChat's answer.
     */
    public Activity login() {
        ((ViewPager) current.findViewById(R.id.viewpage)).setCurrentItem(2, false); // the person swipes to the last page
        // Lets the pager settle, so that the last page's button is shown before it is tapped.
        run(300);
        tap(R.id.gobuy_txt);
        // follow opens whatever the tap started, if it started anything.
        follow();
        // tap looks in the dialog on top first, so this first btn_agree is the privacy dialog's.
        // Once that dialog closes, the second tap finds the screen's btn_agree, the agreement box.
        tap(R.id.btn_agree);
        tap(R.id.btn_agree);
        tap(R.id.login_re);
        // The login button sends the auth request to WeChat's package. follow answers it and opens
        // the WXEntryActivity that the answer starts.
        follow();
        run(2000);
        // the screen that a login leads to: the main screen, or the area choice; the login's reply may still be on its way
        for (long end = System.currentTimeMillis() + 10000; !(current instanceof com.dalvorio.sdjandroid.MainActivity
                || current instanceof com.dalvorio.sdjandroid.ui.AreaChooseActivity) && System.currentTimeMillis() < end; ) {
            // follow returns null when nothing new was started, and the looper then runs 100 ms so
            // the login reply can arrive. The loop ends when current is the main or area screen,
            // or after 10 s of real time; it then returns whatever is current and does not fail.
            if (follow() == null) run(100);
        }
        run(2000);
        return current;
    }

    /**
     * From the launch to the main screen as a new user, past the invite-code and join dialogs that a
     * new user is shown.
     */
    public Activity start() {
        launch();
        login();
        run(2000);
        // tap waits up to 5 s of real time for each button, so the new user's dialog may still be
        // appearing when the run before it ends.
        tap(R.id.no_invitationcode_txt);
        run(1000);
        tap(R.id.get_now_txt);
        run(1000);
        return current;
    }

    /** A tap on the shown text (in the dialog on top, else the screen), or on the clickable view holding it. */
    public void tapText(String text) {
        // Matches only text that, trimmed, equals the argument exactly. The dialog on top is
        // searched before the screen, and the looper keeps running until the text appears or 5 s
        // pass.
        View view = await(root -> withText(root, text));
        if (view == null) throw new AssertionError("no text " + text + " on " + current.getClass().getSimpleName());
        // A touch lets the framework's own dispatch decide which view takes the tap, instead of
        // the climb below.
        if (byTouch) {
            touch(view);
            return;
        }
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        // performClick calls the listener directly, without hit testing, so a covered or
        // off-window view is still clicked; touch would catch both.
        view.performClick();
        run(300);
    }

    /**
     * A depth-first search in child order that returns the first match. A view that is not VISIBLE
     * has its whole subtree skipped. A null getText becomes "null" through String.valueOf.
     */
    private static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) return view;
        if (!(view instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = withText(group.getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The person types this into the field with this id (in the dialog on top, else the screen). */
    public void type(int id, String text) {
        View view = await(root -> shown(root, id));
        // getResourceEntryName throws for an id that has no resource entry, before the
        // AssertionError is built.
        if (view == null) throw new AssertionError("no field " + current.getResources().getResourceEntryName(id));
        ((TextView) view).setText(text);
        run(300);
    }

    /** Back: the current screen is left, and the one under it that is still open becomes current. */
    public Activity back() {
        // When onBackPressed finishes the screen, destroyFinished carries that out during the run
        // below.
        current.onBackPressed();
        run(300);
        // The newest open screen that isn't finishing becomes current. If back only closed a
        // dialog, that is the same top screen; if every screen is finishing, current stays as it
        // was.
        for (int i = opened.size() - 1; i >= 0; i--) {
            if (!opened.get(i).get().isFinishing()) {
                current = opened.get(i).get();
                break;
            }
        }
        return current;
    }

    @SuppressWarnings("unchecked")
    public Activity open(Intent intent) {
        try {
            // The intent must name an explicit component, because the class is loaded from that
            // component's name.
            Class<? extends Activity> type =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // Android pauses the screen that the new one covers, and stops it once the new one shows
            List<ActivityController<? extends Activity>> covered = new ArrayList<>();
            for (ActivityController<? extends Activity> below : opened) {
                // Every open screen that is neither stopped nor finishing is paused, which is
                // normally just the top one.
                if (!stopped.contains(below) && !below.get().isFinishing()) covered.add(below.pause());
            }
            // setup creates, starts and resumes the new screen and makes it visible. It comes
            // after the pause and before the stop, the order Android uses.
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent).setup();
            // The stopped set keeps these screens from being paused again, and tells
            // destroyFinished which screen to restart when the new one goes.
            for (ActivityController<? extends Activity> below : covered) stopped.add(below.stop());
            current = screen.get();
            opened.add(screen);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // Services that the new screen started while it was being created are created and started
        // now.
        startServices();
        run(300);
        return current;
    }

    /** The phone turns: Android recreates the current screen from its saved state. */
    public Activity rotate() {
        for (ActivityController<? extends Activity> screen : opened) {
            // recreate destroys the activity and builds a new one from its saved state inside the
            // same controller, so the opened and stopped entries remain valid.
            if (screen.get() == current) current = screen.recreate().get();
        }
        run(300);
        return current;
    }

    /** Android creates each service that the app started (once) and hands it the start command. */
    @SuppressWarnings("unchecked")
    private void startServices() {
        Intent next;
        // Drains the app's queue of started services, one intent at a time.
        while ((next = shadowOf(app).getNextStartedService()) != null) {
            try {
                String name = next.getComponent().getClassName();
                ServiceController<? extends Service> service = services.get(name);
                if (service == null) {
                    // The service is created only on its first start. An unknown class name
                    // becomes an IllegalStateException.
                    service = Robolectric.buildService((Class<? extends Service>) Class.forName(name), next).create();
                    services.put(name, service);
                }
                // The controller takes the newest intent before each start command, and the flags
                // are 0.
                service.withIntent(next).startCommand(0, ++startIds);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Opens what the app started last, answering WeChat's part and a permission request (the person
     * allows) itself; null when nothing was started.
     */
    public Activity follow() {
        // Takes one started intent off the app's queue; anything else that was started stays there
        // for a later follow.
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next == null) return null;
        // A runtime permission request is an activity intent with this action. It is answered
        // here, and the next started intent is taken instead.
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
            allow(next);
            run(300);
            next = shadowOf(app).getNextStartedActivity();
            if (next == null) return null;
        }
        // An intent aimed at WeChat's package is consumed by the answer. The WXEntryActivity
        // intent that the answer starts is taken in its place.
        if (next.getComponent() != null && WECHAT.equals(next.getComponent().getPackageName())) {
            answerWeChat(next.getExtras());
            next = shadowOf(app).getNextStartedActivity();
        }
        return open(next);
    }

    /** The person allows what the system's permission dialog asks; the asking screen gets the answer. */
    private void allow(Intent request) {
        String[] names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        // Granting the permissions on the shadow means that later permission checks in the app see
        // them as held.
        shadowOf(app).grantPermissions(names);
        // The array is zero-filled, and 0 is PackageManager.PERMISSION_GRANTED, so every requested
        // permission reports granted.
        int[] granted = new int[names.length];
        Intent result = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", granted);
        // The answer goes to the newest open screen that isn't finishing, which is taken to be the
        // one that asked. If no such screen exists, the answer is dropped.
        for (int i = opened.size() - 1; i >= 0; i--) {
            if (!opened.get(i).get().isFinishing()) {
                shadowOf(opened.get(i).get()).receiveResult(request, Activity.RESULT_OK, result);
                return;
            }
        }
    }

    /** WeChat's answer to an auth request: the app's WXEntryActivity gets a response with a new code. */
    private void answerWeChat(Bundle request) {
        // Reading the request back gives the state and transaction that the app set. Copying both
        // into the response lets the app match the answer to its own request.
        SendAuth.Req req = new SendAuth.Req(request);
        SendAuth.Resp resp = new SendAuth.Resp();
        // An errCode of 0 is the SDK's success code, so the app goes on to use the code.
        resp.errCode = 0;
        resp.code = "wechat-code-" + java.util.UUID.randomUUID(); // a new WeChat user each login, whichever sandbox the test runs in
        resp.state = req.state;
        resp.transaction = req.transaction;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        // The target class is the app's wxapi.WXEntryActivity, the entry point to which the SDK
        // delivers responses.
        args.targetClassName = app.getPackageName() + ".wxapi.WXEntryActivity";
        args.bundle = bundle;
        // send starts the target activity through this context, so the intent lands in the app's
        // queue, where the following getNextStartedActivity takes it. The overridden package name
        // makes the sender appear to be WeChat.
        MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return WECHAT;
            }
        }, args);
    }

    /** Drives the main looper for about this many milliseconds, letting replies from the network arrive. */
    public void run(long millis) {
        // The time is rounded up to 50 ms steps: run(300) takes 6 steps, run(120) takes 3 (at 0,
        // 50 and 100) and run(0) takes none. The 10 ms of real sleep in each step gives background
        // threads time to post network replies to the looper.
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // Finished screens are handled after every step, so a screen that finishes mid-run is
            // gone before the next step's messages run.
            destroyFinished();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** From the main screen: 我的订单, 找回订单, each order number found, then back on the main screen. */
    public void findOrders(String... numbers) throws InterruptedException {
        tapText("我的订单");
        follow();
        tap(R.id.find_order);
        follow();
        for (String number : numbers) {
            // Waits before each number so that the one-second click throttle does not drop this
            // round's find_now tap after the previous round's taps.
            pause();
            type(R.id.order_number, number);
            tap(R.id.find_now);
            // A second of looper time lets the lookup reply arrive; follow then opens the result
            // screen, and back returns to the search screen.
            run(1000);
            follow();
            back();
        }
        // The first back leaves the search screen and the second leaves the order list, returning
        // to the main screen.
        back();
        back();
    }

    /** The me tab's 发现 row, then the discovery row at that place (the rows show icons only), opened. */
    public void discover(int row) {
        tap(R.id.lyt_tab3);
        run(1000);
        tapText("发现");
        follow();
        run(2000);
        discoveryRow(row);
    }

    /** The row at that place of the discovery list on the screen, opened. */
    public void discoveryRow(int row) {
        android.support.v7.widget.RecyclerView list = current.findViewById(R.id.list);
        View item = null;
        StringBuilder seen = new StringBuilder();
        for (int attempt = 0; attempt < 3 && item == null; attempt++) {
            // There are three looks: as laid out, then after scrollToPosition(row), then after a
            // further 5000 px scroll down. Each look waits 500 ms for layout.
            if (attempt == 1) list.scrollToPosition(row);
            if (attempt == 2) list.scrollBy(0, 5000);
            run(500);
            for (int i = 0; i < list.getChildCount(); i++) {
                View c = list.getChildAt(i);
                // Records each child as position@top+height, so that the failure message shows
                // what was laid out on every look.
                seen.append(list.getChildAdapterPosition(c)).append('@').append(c.getTop()).append('+').append(c.getHeight()).append(' ');
                if (list.getChildAdapterPosition(c) == row) item = c;
            }
        }
        if (item == null) throw new AssertionError("discovery row " + row + " of " + list.getAdapter().getItemCount() + ": " + seen + " h=" + list.getHeight());
        // The click goes straight to the row's item view; follow then opens the screen that the
        // row started.
        item.performClick();
        run(300);
        follow();
        run(2000);
    }

    /** The shown view that a data binding names (in the dialog on top, else the screen). */
    public View bound(String name) {
        View found = await(root -> bound(root, name));
        if (found == null) throw new AssertionError("no " + name + " on " + current.getClass().getSimpleName());
        return found;
    }

    /** A tap on the shown view that a data binding names. */
    public void tapBound(String name) {
        bound(name).performClick();
        run(500);
    }

    private static View bound(View view, String name) {
        if (view.getVisibility() != View.VISIBLE) return null;
        // getBinding returns a binding only for the root view of a bound layout; the views inside
        // a binding are found through its fields.
        android.databinding.ViewDataBinding binding = android.databinding.DataBindingUtil.getBinding(view);
        if (binding != null) {
            try {
                // getField finds public fields only. A public field that holds a hidden view is
                // passed over, and the search continues below.
                View v = (View) binding.getClass().getField(name).get(binding);
                if (v != null && v.isShown()) return v;
            } catch (ReflectiveOperationException ignored) {
                // another binding
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = bound(((ViewGroup) view).getChildAt(i), name);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The earth game's tab at that place, selected. */
    public void earthTab(int index) {
        // Uses the first TabLayout in a depth-first walk of the current window. select runs the
        // tab listeners, and 3 s of looper time let the tab's content load.
        tabs(current.getWindow().getDecorView()).getTabAt(index).select();
        run(3000);
    }

    private static android.support.design.widget.TabLayout tabs(View view) {
        if (view instanceof android.support.design.widget.TabLayout) return (android.support.design.widget.TabLayout) view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            android.support.design.widget.TabLayout t = tabs(((ViewGroup) view).getChildAt(i));
            if (t != null) return t;
        }
        return null;
    }

    /** The class of the dialog shown on top, "" when none is. */
    public static String dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // The latest dialog is the one most recently shown; once it has been dismissed it is no
        // longer showing, and "" is returned.
        return d != null && d.isShowing() ? d.getClass().getSimpleName() : "";
    }

    /** Taps on one button within a second count once (the screens throttle clicks in real time). */
    public static void pause() throws InterruptedException {
        // 1100 ms is just over the one-second throttle, which counts real time and not looper
        // time.
        Thread.sleep(1100);
    }

    /** A request to the backend stand-in as a player (this token; none for a login) would send it; its answer. */
    public static com.google.gson.JsonObject post(String token, String path, String form) {
        try {
            // The path's first character is dropped before it is appended to the sdj.backend
            // property, so "/x" adds "x". An unset property yields a malformed URL, an
            // IOException.
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(System.getProperty("sdj.backend") + path.substring(1)).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // The token header is sent only when a token is given.
            if (token != null) c.setRequestProperty("token", token);
            try (java.io.OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            // The \A delimiter reads the whole body as one token. A non-2xx status makes
            // getInputStream throw an IOException, which becomes an IllegalStateException.
            try (java.io.InputStream in = c.getInputStream(); java.util.Scanner sc = new java.util.Scanner(in, "UTF-8").useDelimiter("\\A")) {
                return com.google.gson.JsonParser.parseString(sc.next()).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Android destroys a screen that has finished (its onPause, onStop and onDestroy run), and restarts and
     * resumes the stopped screen that its going reveals, after the finished one's onPause, before its onStop;
     * it reveals none while a screen that was started waits to show.
     */
    private void destroyFinished() {
        List<ActivityController<? extends Activity>> finished = new ArrayList<>();
        for (int i = opened.size() - 1; i >= 0; i--) {
            // Collects finished screens newest first and removes them from opened.
            if (opened.get(i).get().isFinishing()) finished.add(opened.remove(i));
        }
        for (ActivityController<? extends Activity> screen : finished) {
            // A finished screen that wasn't stopped gets onPause now, before the screen it reveals
            // resumes.
            if (!stopped.contains(screen)) screen.pause();
        }
        // Restarts only when something finished, something remains open, no started activity is
        // waiting (it would cover the top instead), and the top was stopped. For example, when B
        // finishes over a stopped A, B pauses, A restarts and resumes, and then B stops and is
        // destroyed.
        if (!finished.isEmpty() && !opened.isEmpty() && shadowOf(app).peekNextStartedActivity() == null
                && stopped.remove(opened.get(opened.size() - 1))) {
            opened.get(opened.size() - 1).restart().resume().postResume().topActivityResumed(true);
        }
        // close carries each finished screen through the rest of its lifecycle, stop and destroy.
        for (ActivityController<? extends Activity> screen : finished) destroy(screen);
        stopAnimations();
    }

    /** The screen's onPause, onStop and onDestroy run and its window goes. */
    private void destroy(ActivityController<? extends Activity> screen) {
        // Removing the screen from stopped keeps destroyFinished from ever restarting a screen
        // that was destroyed.
        stopped.remove(screen);
        screen.close();
        // The decor view is kept so stopAnimations can still reach animations started on it later;
        // gone only grows within one Host.
        gone.add(screen.get().getWindow().getDecorView());
    }

    /**
     * A view out of its window draws no more, so on a device an animation on it (even one that the app
     * starts after the screen went) never runs on; Robolectric's runner would step it to its end.
     */
    private void stopAnimations() {
        // Runs after every step of run, so an animation that a destroyed screen's code starts
        // later is also cancelled.
        for (View view : gone) stopAnimations(view);
    }

    private static void stopAnimations(View view) {
        // Robolectric's runner stops where it is; View.clearAnimation would end the animation, calling its listener
        Object runner = ReflectionHelpers.getField(org.robolectric.shadow.api.Shadow.extract(view), "animationRunner");
        if (runner != null) ReflectionHelpers.callInstanceMethod(runner, "cancel");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) stopAnimations(((ViewGroup) view).getChildAt(i));
        }
    }

    /** A tap on the view with this id, in the dialog on top or else in the current screen. */
    public void tap(int id) {
        View view = await(root -> shown(root, id));
        if (view == null) throw new AssertionError("no view " + current.getResources().getResourceEntryName(id) + " on " + current.getClass().getSimpleName());
        if (byTouch) {
            touch(view);
            return;
        }
        view.performClick();
        run(300);
    }

    /**
     * A person's touch on this view: down and up at its middle, through its window. Where a list or scroll
     * view holds it out of sight, it is scrolled in first, as a person scrolls; a tap is ignored by the
     * screens' throttle when it comes within a second of the last, so the person waits that second. Fails
     * when the view is 0 px, off the window, or when the touch lands on another view that covers it.
     */
    public void touch(View view) {
        View root = view.getRootView();
        // Scrolls only when the view has no visible part at all, or when it is only partly shown
        // vertically. immediate=true makes scrolling ancestors jump without animating.
        if (!view.getGlobalVisibleRect(new android.graphics.Rect()) || view.getHeight() > 0 && !fullyShown(view)) {
            view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
            run(300);
        }
        // Zeroing StorageUtil's lastClickTime makes its throttle treat this touch as the first
        // one.
        ReflectionHelpers.setStaticField(com.dalvorio.sdjandroid.common.util.StorageUtil.class, "lastClickTime", 0L);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The middle of the view in window coordinates: a 200x100 view at (40, 300) is touched at
        // (140, 350).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        String name = name(view) + " on " + current.getClass().getSimpleName();
        if (view.getWidth() == 0 || view.getHeight() == 0) throw new AssertionError(name + " is 0 px: " + view.getWidth() + "x" + view.getHeight());
        // The point is checked against the root view's size, which is the window's extent.
        if (x < 0 || y < 0 || x >= root.getWidth() || y >= root.getHeight()) throw new AssertionError(name + " is off the window at " + x + "," + y);
        long time = android.os.SystemClock.uptimeMillis();
        View reached = press(root, x, y);
        boolean ok = false;
        // The touch counts only when the view that took DOWN is this view or one of its ancestors.
        // A child inside this view that takes it fails the check.
        for (View v = view; v != null && !ok; v = v.getParent() instanceof View ? (View) v.getParent() : null) ok = v == reached;
        if (!ok) {
            // CANCEL ends the gesture that DOWN began, so the views that took it drop their
            // pressed state before the failure.
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_CANCEL, x, y, 0));
            throw new AssertionError("a touch on " + name + " reaches " + name(reached));
        }
        run(100);
        // The UP event is stamped 100 ms after DOWN, a short tap. The click that View posts on UP
        // runs during the run that follows.
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 100, android.view.MotionEvent.ACTION_UP, x, y, 0));
        run(300);
    }

    /** A finger down at this place of the window: the view that takes the touch (the last in the chain of touch targets). */
    private static View press(View root, float x, float y) {
        long time = android.os.SystemClock.uptimeMillis();
        // This DOWN is real, so the views that take it enter their pressed state; the caller must
        // end the gesture with UP or CANCEL.
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        View reached = root;
        Object target;
        // mFirstTouchTarget heads a ViewGroup's list of the children that took this DOWN.
        // Following its child field down reaches the deepest view that took the touch, and a group
        // with no target ends the walk at itself.
        while (reached instanceof ViewGroup && (target = ReflectionHelpers.getField(reached, "mFirstTouchTarget")) != null) {
            reached = ReflectionHelpers.getField(target, "child");
        }
        return reached;
    }

    private static boolean fullyShown(View view) {
        android.graphics.Rect seen = new android.graphics.Rect();
        // Compares heights only, so a view clipped horizontally still counts as fully shown.
        return view.getGlobalVisibleRect(seen) && seen.height() == view.getHeight();
    }

    /** The shown controls (clickable views) of the dialog on top, else of the current screen, in the order they are laid out. */
    public List<View> controls() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<View> found = new ArrayList<>();
        // Only the dialog is searched when one is showing; the screen beneath it is not.
        controls(dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : current.getWindow().getDecorView(), found);
        return found;
    }

    private static void controls(View view, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) return;
        // A pre-order walk, so a clickable row comes before the clickable views inside it, and
        // both are listed.
        if (view.isClickable()) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) controls(((ViewGroup) view).getChildAt(i), found);
        }
    }

    /**
     * The controls and texts of the current screen (and a dialog over it) that a person can't use: a
     * shown clickable view or text that is 0 px, or lies off the window where nothing scrolls it in, or a
     * control in sight that a finger on its middle doesn't reach (another view covers it).
     */
    public List<String> unusable() {
        List<String> faults = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        unusable(current.getWindow().getDecorView(), faults);
        if (dialog != null && dialog.isShowing()) unusable(dialog.getWindow().getDecorView(), faults);
        return faults;
    }

    private static void unusable(View view, List<String> faults) {
        if (view.getVisibility() != View.VISIBLE) return;
        // Text counts only when, trimmed, it is not empty.
        boolean text = view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0;
        // A clickable view counts only when it has an id, and a text view counts by its text. A
        // group with children that isn't clickable is skipped itself, but its children are still
        // checked below.
        if ((view.isClickable() && view.getId() != View.NO_ID || text) && !(view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0 && !view.isClickable())) {
            android.graphics.Rect seen = new android.graphics.Rect();
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                faults.add(name(view) + " 0 px (" + view.getWidth() + "x" + view.getHeight() + ")");
            } else if (!view.getGlobalVisibleRect(seen) && !scrolled(view)) {
                int[] at = new int[2];
                view.getLocationInWindow(at);
                faults.add(name(view) + " off the window at " + at[0] + "," + at[1]);
            } else if (view.isClickable() && view.getId() != View.NO_ID && (fullyShown(view) || !scrolled(view))) {
                View reached = covering(view);
                if (reached != null) faults.add(name(view) + " covered by " + name(reached));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) unusable(((ViewGroup) view).getChildAt(i), faults);
        }
    }

    /** The view that a finger down at the control's middle reaches instead of it (or a view inside it); null when it reaches the control. */
    private static View covering(View view) {
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        View reached = press(root, x, y);
        long time = android.os.SystemClock.uptimeMillis();
        // DOWN followed at once by CANCEL probes the hit target without finishing a click.
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_CANCEL, x, y, 0));
        // Reaching a view inside the control counts as reaching the control.
        for (View v = reached; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == view) return null;
        }
        // So does reaching an ancestor of the control that took the touch itself.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == reached) return null;
        }
        return reached;
    }

    /** Whether a scrolling view (a list, a pager, a scroll view, a pull-to-refresh) holds this one, so it may lie out of sight. */
    private static boolean scrolled(View view) {
        for (android.view.ViewParent p = view.getParent(); p instanceof View; p = p.getParent()) {
            // Checks every ancestor up to the root, not just the direct parent.
            if (p instanceof android.widget.ScrollView || p instanceof android.widget.HorizontalScrollView
                    || p instanceof android.support.v4.widget.NestedScrollView || p instanceof ViewPager
                    || p instanceof android.support.v7.widget.RecyclerView || p instanceof android.widget.AbsListView
                    || p instanceof com.scwang.smartrefresh.layout.api.RefreshLayout) return true; // a pull-to-refresh: its header
        }
        return false;
    }

    private static String name(View view) {
        String id = view.getClass().getSimpleName();
        try {
            // A resource entry name replaces the class name when the id has one; text views also
            // get their text in quotes.
            if (view.getId() != View.NO_ID) id = view.getResources().getResourceEntryName(view.getId());
        } catch (android.content.res.Resources.NotFoundException generated) {
            // an id that the code made, no resource's
        }
        return view instanceof TextView ? id + " \"" + ((TextView) view).getText() + "\"" : id;
    }

    /**
     * The view that finder finds in the dialog on top, else in the current screen; while there is none,
     * the looper runs on (a reply may still be on its way), up to 5 s of real time.
     */
    private View await(java.util.function.Function<View, View> finder) {
        // Searches the dialog first and falls back to the screen beneath even while the dialog
        // shows. Each miss runs the looper for another 100 ms, until 5 s of real time have passed.
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            View view = dialog != null && dialog.isShowing() ? finder.apply(dialog.getWindow().getDecorView()) : null;
            if (view == null) view = finder.apply(current.getWindow().getDecorView());
            if (view != null || System.currentTimeMillis() > end) return view;
            run(100);
        }
    }

    private static View shown(View view, int id) {
        // A hidden view hides its whole subtree, so an id under a GONE or INVISIBLE parent is
        // never found.
        if (view.getVisibility() != View.VISIBLE) return null;
        // The first visible match in a depth-first walk is returned, so a duplicate id in a later
        // branch is never reached.
        if (view.getId() == id) return view;
        if (!(view instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = shown(group.getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    /** The text that the current screen (and a dialog over it) shows; also printed, with a PNG written. */
    public String show(String name) {
        List<String> texts = new ArrayList<>();
        View root = current.getWindow().getDecorView();
        collect(root, texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) collect(dialog.getWindow().getDecorView(), texts);
        // Texts are in pre-order, the screen's first and then the dialog's.
        String shown = String.join(" | ", texts);
        System.out.println("== " + name + " (" + current.getClass().getSimpleName() + "): " + shown);
        png(root, dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null,
                new File("target/screens/" + name + ".png"));
        return shown;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    private static void png(View root, View top, File file) {
        // A root that hasn't been laid out (size 0) is drawn on a 480x800 bitmap instead.
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (top != null) {
            // A translucent black layer (alpha 0x99) dims the screen before the dialog's decor is
            // drawn over it at the bitmap's origin.
            canvas.drawColor(0x99000000);
            top.draw(canvas);
        }
        // Creates target/screens when it is needed; the result of mkdirs is not checked.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
