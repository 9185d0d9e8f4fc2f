/*
 * Follows the app's start through a Host against the shared stub server. The tests cover the guide
 * on a first run, and the splash followed by login once the first-start preference is set. They
 * also cover login to MainActivity, its three tabs, the invite prompt, and a session ended on the
 * server side. Each test launches a new Host; tab looks up MainActivity's fragments by the tags
 * buy, earth and me.
 */
package com.dalvorio.sdjandroid.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.dalvorio.sdjandroid.Backend;
import com.dalvorio.sdjandroid.BackendTestRunner;
import com.dalvorio.sdjandroid.MainActivity;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.UserConfig;
import com.dalvorio.sdjandroid.ui.WeixinLoginActivity;
import com.gallavik.btmandroid.core.storage.PreferenceKeys;
import com.gallavik.btmandroid.core.storage.ShandinjiPreference;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start path: the guide on the first run, the splash and then the login screen on a later one,
 * the WeChat login to the main screen and its tabs, and a session that the backend refuses.
 */
@RunWith(BackendTestRunner.class)
@Config(shadows = ShadowLogisticsCenter.class, instrumentedPackages = "com.alibaba.android.arouter.core")
public class StartTest {
    static {
        // The location properties are set once, in the static block, before any test's host
        // starts.
        System.setProperty("stub.location.lat", "30.6586");
        System.setProperty("stub.location.lng", "104.0647");
    }

    @Test
    public void firstRunShowsTheGuide() {
        Host host = new Host();
        host.launch();
        assertEquals(View.VISIBLE, host.current.findViewById(R.id.viewpage).getVisibility());
        assertEquals(View.GONE, host.current.findViewById(R.id.launch_two_re).getVisibility());
    }

    @Test
    public void laterRunCountsDownTheSplashThenOpensLogin() {
        // Writing the first-start flag before launch makes this a later run. The 3.5 s run covers
        // the splash countdown before the login screen opens.
        ShandinjiPreference.putApp(PreferenceKeys.FIRST_START_TAG.name(), "nofirst");
        Host host = new Host();
        host.launch();
        assertEquals(View.VISIBLE, host.current.findViewById(R.id.launch_two_re).getVisibility());
        host.run(3500);
        assertTrue(host.follow() instanceof WeixinLoginActivity);
    }

    @Test
    public void weChatLoginReachesTheMainScreenWithTheBackendsUser() {
        Host host = new Host();
        host.launch();
        assertTrue(host.login() instanceof MainActivity);
        // The token must be saved in the user preferences and match UserConfig. The nickname the
        // server gives a new user starts with 用户.
        String token = (String) ShandinjiPreference.getUser(PreferenceKeys.TOKEN.name(), "");
        assertFalse(token.isEmpty());
        assertEquals(token, UserConfig.getInstance().token);
        assertTrue(((String) ShandinjiPreference.getUser(PreferenceKeys.NICKNAME.name(), "")).startsWith("用户"));
    }

    @Test
    public void eachTabShowsItsDataFromTheBackend() {
        Host host = new Host();
        host.launch();
        MainActivity main = (MainActivity) host.login();
        host.run(2000);
        assertTrue(tab(main, "buy").isVisible());
        // A new user has no orders, so the buy tab reports 0.
        assertTrue(host.show("buy").contains("你的0笔订单正在为你赚钱"));
        host.tap(R.id.lyt_tab2);
        host.run(1000);
        assertTrue(tab(main, "earth").isVisible());
        assertFalse(tab(main, "buy").isVisible());
        // On its first showing, the earth tab displays its splash view.
        assertEquals(View.VISIBLE, tab(main, "earth").getView().findViewById(R.id.splash).getVisibility());
        host.tap(R.id.lyt_tab3);
        host.run(1000);
        assertTrue(tab(main, "me").isVisible());
        assertTrue(host.show("me").contains(UserConfig.getInstance().nickname));
    }

    @Test
    public void aNewUserIsAskedForAnInviteCodeThenJoinsTheExplorers() {
        Host host = new Host();
        host.launch();
        host.login();
        host.run(2000);
        assertTrue(host.show("invite").contains("填写邀请码，领取鸡蛋"));
        host.tap(R.id.no_invitationcode_txt);
        host.run(1000);
        String join = host.show("join");
        assertTrue(join.contains("欢迎" + UserConfig.getInstance().nickname + "加入探险家"));
        host.tap(R.id.get_now_txt);
        host.run(1000);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aRefusedSessionGoesBackToLogin() throws InterruptedException {
        Host host = new Host();
        host.launch();
        android.app.Activity main = host.login();
        // Ends the session on the server without the app knowing. The me tab's next request is
        // refused, which returns the app to login with the stored token cleared to an empty
        // string.
        Backend.post("/api/v1/user/logout", "{}");
        host.tap(R.id.lyt_tab3);
        host.run(1000);
        assertTrue(host.follow() instanceof WeixinLoginActivity);
        assertEquals("", ShandinjiPreference.getUser(PreferenceKeys.TOKEN.name(), ""));
        // logging in again: the login screen starts the main screen and finishes, revealing nothing meanwhile
        List<android.app.Activity> resumed = new ArrayList<>();
        // Records every activity resumed from here on, to show that the old MainActivity is never
        // resumed when the login screen gives way to the new one.
        ActivityLifecycleMonitorRegistry.getInstance().addLifecycleCallback((activity, stage) -> {
            if (stage == Stage.RESUMED) resumed.add(activity);
        });
        host.tap(R.id.login_re);
        host.follow();
        host.run(3000);
        assertTrue(host.follow() instanceof MainActivity);
        assertFalse(resumed.contains(main));
    }

    private static Fragment tab(MainActivity main, String name) {
        // Returns null when no fragment with that tag has been added.
        return main.getSupportFragmentManager().findFragmentByTag(name);
    }
}
