package com.dalvorio.sdjandroid.host;

import com.dalvorio.sdjandroid.BackendTestRunner;
import com.dalvorio.sdjandroid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): the app from its first launch to the main screen after a WeChat login,
 * against the backend stand-in, then each tab. Each screen's text is printed and a PNG of it written
 * to target/screens. Run it alone: mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(BackendTestRunner.class)
@Config(shadows = ShadowLogisticsCenter.class, instrumentedPackages = "com.alibaba.android.arouter.core",
        qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() {
        // Set before the host is made, so they are in place when the app first asks for a
        // location.
        System.setProperty("stub.location.lat", "30.6586");
        System.setProperty("stub.location.lng", "104.0647");
        Host host = new Host();
        host.launch();
        host.show("1-guide");
        host.login();
        host.run(2000);
        host.show("2-main");
        host.tap(R.id.no_invitationcode_txt);
        host.run(1000);
        host.show("2a-join");
        host.tap(R.id.get_now_txt);
        host.run(1000);
        host.show("2b-main");
        // The earth tab opens on a splash, then three help steps that are tapped through in order
        // before the game screen shows.
        host.tap(R.id.lyt_tab2);
        host.run(2000);
        host.show("3-earth-splash");
        host.tap(R.id.splash);
        host.run(1000);
        host.tap(R.id.btn_help_one);
        host.run(500);
        host.tap(R.id.btn_help_two);
        host.run(500);
        host.tap(R.id.btn_help_three);
        host.run(8000);
        host.show("3-earth");
        // The x10 step is chosen first, so the create and food + taps that follow act on ten
        // people.
        host.tap(R.id.btn_x10);
        host.tap(R.id.btn_create_population);
        host.tap(R.id.btn_food_add_pop);
        host.run(8000);
        host.show("3a-earth-x10");
        host.tap(R.id.lyt_tab3);
        host.run(2000);
        host.show("4-me");
    }
}
