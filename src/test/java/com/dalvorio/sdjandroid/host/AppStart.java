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
        System.setProperty("stub.location.lat", "30.6586");
        System.setProperty("stub.location.lng", "104.0647");
        Host host = new Host();
        host.launch();
        host.show("1-guide");
        host.login();
        host.show("2-main");
        host.tap(R.id.lyt_tab2);
        host.run(2000);
        host.show("3-earth");
        host.tap(R.id.lyt_tab3);
        host.run(2000);
        host.show("4-me");
    }
}
