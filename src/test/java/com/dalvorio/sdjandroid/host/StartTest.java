package com.dalvorio.sdjandroid.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dalvorio.sdjandroid.BackendTestRunner;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.ui.WeixinLoginActivity;
import com.gallavik.btmandroid.core.storage.PreferenceKeys;
import com.gallavik.btmandroid.core.storage.ShandinjiPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** The start path: the guide on the first run, the splash and then the login screen on a later one. */
@RunWith(BackendTestRunner.class)
@Config(shadows = ShadowLogisticsCenter.class, instrumentedPackages = "com.alibaba.android.arouter.core")
public class StartTest {

    @Test
    public void firstRunShowsTheGuide() {
        Host host = new Host();
        host.launch();
        assertEquals(View.VISIBLE, host.current.findViewById(R.id.viewpage).getVisibility());
        assertEquals(View.GONE, host.current.findViewById(R.id.launch_two_re).getVisibility());
    }

    @Test
    public void laterRunCountsDownTheSplashThenOpensLogin() {
        ShandinjiPreference.putApp(PreferenceKeys.FIRST_START_TAG.name(), "nofirst");
        Host host = new Host();
        host.launch();
        assertEquals(View.VISIBLE, host.current.findViewById(R.id.launch_two_re).getVisibility());
        host.run(3500);
        assertTrue(host.follow() instanceof WeixinLoginActivity);
    }
}
