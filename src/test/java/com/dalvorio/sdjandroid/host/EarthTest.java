package com.dalvorio.sdjandroid.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvorio.sdjandroid.BackendTestRunner;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.databinding.StoneCivilizationItemBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The earth game on its tab, from the start by taps: watch-video bonuses, stone culture, population, building, league. */
@RunWith(BackendTestRunner.class)
@Config(shadows = ShadowLogisticsCenter.class, instrumentedPackages = "com.alibaba.android.arouter.core",
        qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EarthTest {
    static {
        System.setProperty("stub.location.lat", "30.6586");
        System.setProperty("stub.location.lng", "104.0647");
    }

    @After
    public void stopTimers() {
        io.reactivex.schedulers.Schedulers.shutdown();
        io.reactivex.schedulers.Schedulers.start();
    }

    /** The earth tab past its splash and three help steps. */
    private static Host earth() {
        Host host = new Host();
        host.start();
        host.tap(R.id.lyt_tab2);
        host.run(2000);
        host.tap(R.id.splash);
        host.run(1000);
        host.tap(R.id.btn_help_one);
        host.run(500);
        host.tap(R.id.btn_help_two);
        host.run(500);
        host.tap(R.id.btn_help_three);
        host.run(3000);
        return host;
    }

    private static String shownDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d.getClass().getSimpleName() : "";
    }

    /** The shown texts (the dialog on top too), without writing a picture. */
    private static String texts(Host h) {
        StringBuilder b = new StringBuilder();
        collect(h.current.getWindow().getDecorView(), b);
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) collect(d.getWindow().getDecorView(), b);
        return b.toString();
    }

    private static void collect(View v, StringBuilder b) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) b.append(((TextView) v).getText()).append(" | ");
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), b);
    }

    /** The looper runs until the screen shows this text (replies and the earth's one-second poll come in real time). */
    private static String until(Host h, String text) {
        long end = System.currentTimeMillis() + 20000;
        String shown = texts(h);
        while (!shown.contains(text) && System.currentTimeMillis() < end) {
            h.run(200);
            shown = texts(h);
        }
        assertTrue(shown, shown.contains(text));
        return shown;
    }

    /** The amount of a resource that the earth's header shows after its label (木材, 土地). */
    private static double held(Host h, String label) {
        String[] parts = texts(h).split(" \\| ");
        for (int i = 0; i + 1 < parts.length; i++) {
            if (parts[i].equals(label)) {
                try {
                    return Double.parseDouble(parts[i + 1]);
                } catch (NumberFormatException e) {
                    return 0;
                }
            }
        }
        return 0;
    }

    /** The looper runs until the earth's header shows at least this much of a resource. */
    private static void gather(Host h, String label, double amount) {
        long end = System.currentTimeMillis() + 30000;
        while (held(h, label) < amount && System.currentTimeMillis() < end) h.run(200);
        assertTrue(label + " " + held(h, label), held(h, label) >= amount);
    }

    private static void earthTab(Host host, int index) {
        tabs(host.current.getWindow().getDecorView()).getTabAt(index).select();
        host.run(2000);
    }

    private static TabLayout tabs(View view) {
        if (view instanceof TabLayout) return (TabLayout) view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            TabLayout t = tabs(((ViewGroup) view).getChildAt(i));
            if (t != null) return t;
        }
        return null;
    }

    private static View shown(View view, int id) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view.getId() == id) return view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    private static void dismiss() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) d.dismiss();
    }

    /** Taps on one button within a second count once (the screens throttle clicks in real time). */
    private static void pause() throws InterruptedException {
        Thread.sleep(1100);
    }

    /** People to a job: the x10 step, then the job's + button. */
    private static void assign(Host h, int addButton) throws InterruptedException {
        h.tap(R.id.btn_x10);
        h.tap(addButton);
        h.run(1000);
    }

    @Test
    public void watchVideoDoublesTheHuntAndSpeedsBuilding() throws InterruptedException {
        Host h = earth();
        until(h, "1.0/s");
        h.tap(R.id.btn_look_video);
        h.run(1000);
        assertEquals("the ad plays", "Dialog", shownDialog());
        h.run(6000);
        assertEquals("EarthAddSpeedDialog", shownDialog());
        h.show("earth-video-bonus");
        dismiss();
        until(h, "2.0/s");
        earthTab(h, 1);
        h.tap(R.id.btn_build_house_look_video);
        h.run(1000);
        assertEquals("the ad plays", "Dialog", shownDialog());
        h.run(6000);
        assertFalse(shownDialog(), ShadowDialog.getLatestDialog().isShowing());
        h.show("earth-build-video");
    }

    @Test
    public void populationJobsBuildingAndLeague() throws InterruptedException {
        Host h = earth();
        until(h, "1.0/s");
        h.tap(R.id.btn_x10);
        h.tap(R.id.btn_create_population);
        until(h, "人口 10/10");
        h.tap(R.id.btn_x10k);
        until(h, "创造人口 +0");
        h.tap(R.id.btn_create_population);
        h.run(1000);
        assertEquals("数量必须大于0", ShadowToast.getTextOfLatestToast());
        pause();
        assign(h, R.id.btn_wood_add_pop);
        String shown = until(h, "建材 9");
        h.show("earth-assigned");
        earthTab(h, 1);
        gather(h, "木材", 20);
        h.show("earth-build");
        h.tap(R.id.btn_build_house);
        h.run(1000);
        shown = until(h, "| 15.0 |");
        h.show("earth-built");
        earthTab(h, 4);
        h.tap(R.id.btn_earnings);
        h.run(1000);
        assertEquals("EarningsLogsDialog", shownDialog());
        dismiss();
        h.tap(R.id.btn_my_friend);
        h.run(1000);
        assertEquals("EarthMyFriendsDialog", shownDialog());
        dismiss();
        earthTab(h, 5);
        shown = until(h, "已收集奇迹0/7");
        h.show("earth-mine");
        assertTrue(shown, shown.contains("资源总量") && !shown.contains("null"));
    }

    @Test
    public void stoneCultureDevelopsSpeedsUpAndClaims() throws InterruptedException {
        Host h = earth();
        until(h, "1.0/s");
        h.tap(R.id.btn_x10);
        h.tap(R.id.btn_create_population);
        until(h, "人口 10/10");
        pause();
        assign(h, R.id.btn_land_add_pop);
        gather(h, "土地", 10);
        earthTab(h, 3);
        String shown = h.show("earth-stone");
        assertTrue(shown, shown.contains("钻木取火") && shown.contains("食物产量+10%") && shown.contains("开发"));
        RecyclerView list = (RecyclerView) shown(h.current.getWindow().getDecorView(), R.id.recycler_view);
        row(list, 0).llUnlockTips.performClick();
        h.run(1500);
        shown = until(h, "开发中");
        h.show("earth-stone-developing");
        row(list, 0).llStoneInfo.performClick();
        h.run(1000);
        assertEquals("the ad plays", "Dialog", shownDialog());
        h.run(6000);
        until(h, "领取");
        pause();
        row(list, 0).llStoneInfo.performClick();
        h.run(1500);
        shown = until(h, "已领取");
        h.show("earth-stone-claimed");
    }

    private static StoneCivilizationItemBinding row(RecyclerView list, int i) {
        return (StoneCivilizationItemBinding) DataBindingUtil.getBinding(list.getChildAt(i));
    }
}
