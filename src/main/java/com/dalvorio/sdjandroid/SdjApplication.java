/*
 * Sets up the app when the process starts; outside the main process only appContext is recorded.
 * In the main process, onCreate sets up the WeChat API, image loading, refresh headers, crash
 * handling, routing, Bugly, the network clients and LoadSir. It then restores the stored login
 * into UserConfig and requests the app config. A lifecycle callback counts started activities to
 * track foreground and background. A global error callback clears the login and reopens the WeChat
 * login screen. The static fields let code without a Context reach the app, the WeChat API and the
 * main thread.
 */
package com.dalvorio.sdjandroid;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.kingja.loadsir.core.LoadSir;
import com.dalvorio.sdjandroid.common.NetworkClient;
import com.dalvorio.sdjandroid.common.load.callback.EmptyCallback;
import com.dalvorio.sdjandroid.common.load.callback.ErrorCallback;
import com.dalvorio.sdjandroid.common.load.callback.LoadingCallback;
import com.dalvorio.sdjandroid.common.process.ProcessHelper;
import com.dalvorio.sdjandroid.common.util.DebugLog;
import com.dalvorio.sdjandroid.constants.H5Urls;
import com.dalvorio.sdjandroid.model.MessageEvent;
import com.dalvorio.sdjandroid.model.UserConfig;
import com.dalvorio.sdjandroid.ui.WeixinLoginActivity;
import com.gallavik.btmandroid.core.util.callback.CallbackManager;
import com.gallavik.btmandroid.core.util.callback.CallbackType;
import com.gallavik.btmandroid.core.util.callback.IGlobalCallback;
import com.dalvorio.sdjandroid.model.responbean.LoginResponseBean;
import com.dalvorio.sdjandroid.module.common.vm.ResidentMemoryVM;
import com.dalvorio.sdjandroid.module.earth.widget.RetrofitManager;
import com.dalvorio.sdjandroid.present.PeriodicTask;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.gallavik.btmandroid.core.Common.CommonUtil;
import com.gallavik.btmandroid.core.ExceptionHandler.Cockroach;
import com.gallavik.btmandroid.core.ExceptionHandler.ExceptionHandler;
import com.gallavik.btmandroid.core.app.BlockChain;
import com.gallavik.btmandroid.core.app.Configurator;
import com.gallavik.btmandroid.core.app.EvenBusId;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.storage.PreferenceKeys;
import com.gallavik.btmandroid.core.storage.ShandinjiPreference;
import com.gallavik.btmandroid.core.widget.MyHeader;
import com.tencent.bugly.Bugly;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.plugins.RxJavaPlugins;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class SdjApplication extends Application {

    /**
     * Created and registered with the wechat_app_id resource in onCreate; it stays null in
     * non-main processes.
     */
    public static IWXAPI wxApi;

    /**
     * Set first in onCreate, in every process, so static helpers such as ToastUtil2 can use it
     * once the application exists.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;

    /**
     * Lets callbacks running on other threads, such as the session callback, post their work to
     * the main thread.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * True after the started-activity count drops to zero. It starts false, so the first activity
     * start in a process does not count as a return to foreground.
     */
    public static boolean inBackground;



    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        // Everything below runs only in the main process, so secondary processes skip the SDK and
        // network setup.
        if (ProcessHelper.isMainProcess(getApplicationContext())) {
            disableHiddenApiWarning();
            registerLifecycleCallbacks();
            RequestClient.context = appContext;
            wxApi = WXAPIFactory.createWXAPI(this, getString(R.string.wechat_app_id), false);
            wxApi.registerApp(getString(R.string.wechat_app_id));
            initGlide();
            SmartRefreshLayout.setDefaultRefreshHeaderCreater(new DefaultRefreshHeaderCreater() {
                @Override
                public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                    return new MyHeader(context, null);
                }

            });
            initCrashHandler();
            initArouter();
            // Crash reports and the upgrade check (Beta.checkUpgrade, CrashReport.setUserId).
            Bugly.init(getApplicationContext(), getString(R.string.bugly_app_id), false);
            initPlaceholder();
            ComplianceManager.INSTANCE.init(this);
            DebugLog.log("sdjApplication_onCreate", "application_create");
            BlockChain.init(this)
                    .withApiHost(H5Urls.API_BASE_URL)
                    .withAppIdentity("sdj_android")
                    .configure();
            Configurator.getInstance().putVerSionName(CommonUtil.packageName(this));
            // Restores the stored token before the Taobao profile fields below are read into the
            // same UserConfig, and before the network clients and session callback are set up.
            loadUserLogin();
            UserConfig.getInstance().avatarUrl = ShandinjiPreference.getApp(PreferenceKeys.AVATARURL.name(), "");
            UserConfig.getInstance().nick = ShandinjiPreference.getApp(PreferenceKeys.TAOBAONICK.name(), "");
            UserConfig.getInstance().openId = ShandinjiPreference.getApp(PreferenceKeys.TAOBAOOPENID.name(), "");
            UserConfig.getInstance().opensId = ShandinjiPreference.getApp(PreferenceKeys.TAOBAOOPENSID.name(), "");
            // Errors that RxJava cannot deliver to a subscriber are only logged by their message,
            // instead of going to the thread's uncaught-exception handler as RxJava does by
            // default.
            RxJavaPlugins.setErrorHandler(f -> LogUtils.e(f.getMessage()));
            NetworkClient.INSTANCE.init(this);
            RetrofitManager.INSTANCE.init(this);
            initSessionCallback();
            initLoadSir();
            initResidentMemory();
        }

    }

    /**
     * The global ERROR_RESULT callback: a refused session (code 203 or HTTP 401) ends the stored
     * login and opens the WeChat login again, as a logout does. It may run on a network thread.
     */
    private void initSessionCallback() {
        CallbackManager.getInstance().addCallback(CallbackType.ERROR_RESULT, (IGlobalCallback<Object>) args -> mainHandler.post(() -> {
            // Runs on the main thread through mainHandler. A refusal that arrives while no token
            // is held does nothing, so it neither stops services nor opens the login screen.
            if (TextUtils.isEmpty(UserConfig.getInstance().token)) return;
            stopService(new Intent(this, NewOrderRemindService.class));
            ShandinjiPreference.clearUser();
            UserConfig.getInstance().clean();
            ShandinjiPreference.putApp(PreferenceKeys.earthToken.name(), "");
            Intent intent = new Intent(this, WeixinLoginActivity.class);
            // CLEAR_TASK together with NEW_TASK finishes the existing task, leaving the login
            // screen as its only activity. NEW_TASK is also required when starting an activity
            // from an application context.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }));
    }

    private void initResidentMemory() {
        ResidentMemoryVM.INSTANCE.fetchAppConfig(null);
    }

    private void initArouter() {
        ARouter.init(this);
    }

    /**
     * LoadingCallback is the default, so a view registered with LoadSir shows the loading state
     * until code switches it to error, empty or success.
     */
    private void initLoadSir() {
        LoadSir.beginBuilder()
                .addCallback(new ErrorCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new LoadingCallback()).setDefaultCallback(LoadingCallback.class)
                .commit();
    }

    /**
     * The number of activities between onStart and onStop; when it reaches zero, the app is marked
     * as in the background.
     */
    int startedActivityCount = 0;


    @SuppressLint("CheckResult")
    private void initGlide() {
        RequestOptions options = new RequestOptions();
        // Every Glide request gets this placeholder by default. Glide.init has to run before the
        // first Glide use for this to take effect.
        options.placeholder(R.mipmap.zhanweitu);
        GlideBuilder glideBuilder = new GlideBuilder();
        glideBuilder.setDefaultRequestOptions(options);
        Glide.init(getApplicationContext(), glideBuilder);
    }

    private void initCrashHandler() {
        // Uncaught exceptions go to this handler. The two logging methods write under the
        // AndroidRuntime tag, together with the failing thread or the main thread, so the entries
        // appear beside ordinary crash logs in logcat.
        Cockroach.install(new ExceptionHandler() {
            @Override
            protected void onUncaughtExceptionHappened(Thread thread, Throwable throwable) {
                Log.e("AndroidRuntime", "--->onUncaughtExceptionHappened:" + thread + "<---", throwable);
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
            @Override
            protected void onBandageExceptionHappened(Throwable throwable) {
                throwable.printStackTrace();
            }
            @Override
            protected void onEnterSafeMode() {
            }

            @Override
            protected void onMayBeBlackScreen(Throwable e) {
                Log.e("AndroidRuntime", "--->onUncaughtExceptionHappened:" + Looper.getMainLooper().getThread() + "<---", e);
            }
        });
    }

    private void initPlaceholder() {
    }

    public void loadUserLogin(){
        // The token is read as an Object and compared with "": when no token is stored, the
        // default "" matches and nothing is restored.
        Object token = ShandinjiPreference.getUser(PreferenceKeys.TOKEN.name(), "");
        if (!"".equals(token)) {
            // Token, nickname and avatar come from the user preferences. setData receives them
            // before the token field is set and setToken is called.
            LoginResponseBean.DataBean dataBean = new LoginResponseBean.DataBean();
            dataBean.access_token = ShandinjiPreference.getUser(PreferenceKeys.TOKEN.name(), "");
            dataBean.nickname = ShandinjiPreference.getUser(PreferenceKeys.NICKNAME.name(), "");
            dataBean.avatar = ShandinjiPreference.getUser(PreferenceKeys.AVATARURL.name(), "");
            UserConfig.getInstance().setData(dataBean);
            UserConfig.getInstance().token = dataBean.access_token;
            UserConfig.getInstance().setToken();
        }
    }

    private void registerLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Example: activity A starts (count 1), B opens (2), A stops (1), then B stops
                // (0), which marks the app as in the background. The next start then finds
                // inBackground true and marks it as in the foreground.
                ++startedActivityCount;
                if (inBackground) {
                    // Returning to the foreground resumes PeriodicTask, posts an event with the
                    // BroughtToBackground id on EventBus and stores AppIsTop as 1, before
                    // inBackground is cleared.
                    PeriodicTask.isRun = true;
                    EventBus.getDefault().post(new MessageEvent(EvenBusId.BroughtToBackground.ordinal(), "自定义modle"));
                    ShandinjiPreference.putApp(PreferenceKeys.AppIsTop.name(),1);
                    onAppForeground(activity);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                --startedActivityCount;
                if (startedActivityCount == 0) {
                    // Going to the background stops PeriodicTask and stores AppIsTop as 0 for any
                    // code that reads the preference.
                    PeriodicTask.isRun = false;
                    ShandinjiPreference.putApp(PreferenceKeys.AppIsTop.name(),0);
                    onAppBackground(activity);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    private void onAppForeground(Activity activity) {

        inBackground = false;
    }

    private void onAppBackground(Activity activity) {

        inBackground = true;
    }

    /**
     * Both lookups use reflection on platform internals. Each has its own try, so a missing class
     * or member only prints a stack trace and onCreate continues.
     */
    private void disableHiddenApiWarning() {
        try {
            // Looks up the String constructor of PackageParser$Package and makes it accessible.
            Class decorClass = Class.forName("android.content.pm.PackageParser$Package");
            Constructor decorConstruc = decorClass.getDeclaredConstructor(String.class);
            decorConstruc.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Class<?> clazz = Class.forName("android.app.ActivityThread");
            Method currentActivityThread = clazz.getDeclaredMethod("currentActivityThread");
            currentActivityThread.setAccessible(true);
            // Gets the current ActivityThread and sets its mHiddenApiWarningShown to true, so the
            // platform treats its hidden-API warning as already shown.
            Object activityThread = currentActivityThread.invoke(null);
            Field mHiddenApiWarningShown = clazz.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
