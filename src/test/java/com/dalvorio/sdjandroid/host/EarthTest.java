/*
 * Plays the earth tab as a new user by taps and waits on the shown text instead of fixed times,
 * because replies and the earth's one-second poll arrive in real time. texts and collect gather
 * the visible text of the activity and of any showing dialog. until, held and gather run the
 * looper in 200 ms steps until a text or a resource amount appears, with wall-clock limits. shown
 * finds a visible view by id, and populate (food, then ten people) comes before jobs, buildings
 * and culture.
 */
package com.dalvorio.sdjandroid.host;

import static com.dalvorio.sdjandroid.host.Host.pause;
import static com.dalvorio.sdjandroid.host.Host.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvorio.sdjandroid.BackendTestRunner;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.databinding.StoneCivilizationItemBinding;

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
        // Set in the static initializer, so the location is in place before any test here starts a
        // Host.
        System.setProperty("stub.location.lat", "30.6586");
        System.setProperty("stub.location.lng", "104.0647");
    }

    /** The earth tab past its splash and three help steps. */
    static Host earth() {
        // Shared with EarthCardsTest. Each help step is tapped only after a looper run, so the
        // next button is on screen, and the final 3000 ms lets the earth load.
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

    /** The shown texts (the dialog on top too), without writing a picture. */
    private static String texts(Host h) {
        StringBuilder b = new StringBuilder();
        collect(h.current.getWindow().getDecorView(), b);
        // The latest dialog's text is added after the activity's, and only while it is showing, so
        // a dismissed dialog adds nothing.
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) collect(d.getWindow().getDecorView(), b);
        return b.toString();
    }

    private static void collect(View v, StringBuilder b) {
        // A hidden view is skipped together with its whole subtree. Only non-empty texts are
        // added, each followed by " | ", the separator that held and after split on.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) b.append(((TextView) v).getText()).append(" | ");
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), b);
    }

    /** The looper runs until the screen shows this text (replies and the earth's one-second poll come in real time). */
    private static String until(Host h, String text) {
        // A 20-second wall-clock limit. On timeout, the assertion fails with the last screen text
        // as its message.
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
        // The value is the part right after the label. A non-number or a missing label gives 0, so
        // gather keeps waiting. For example, "木材 | 12.5 | 土地 | 3" gives 12.5 for 木材.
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
        // Allows 30 seconds of real time for production to reach the amount.
        long end = System.currentTimeMillis() + 30000;
        while (held(h, label) < amount && System.currentTimeMillis() < end) h.run(200);
        assertTrue(label + " " + held(h, label), held(h, label) >= amount);
    }

    /**
     * Depth-first over visible views only. A view with the right id inside a hidden parent is
     * never returned.
     */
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
        // Dismisses only the latest dialog, and only if it is showing.
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) d.dismiss();
    }

    /** Ten people created on the earth tab (once its food has come in). */
    private static void populate(Host h) {
        // People are created only once the food rate of 1.0/s shows. The x10 step then makes one
        // tap create ten.
        until(h, "1.0/s");
        h.tap(R.id.btn_x10);
        h.tap(R.id.btn_create_population);
        until(h, "人口 10/10");
    }

    /** A watch-video button's ad plays to its end. */
    private static void watchAd(Host h, Runnable tap) {
        // One second after the tap the ad dialog must be up. Six more seconds let it play to its
        // end.
        tap.run();
        h.run(1000);
        assertEquals("the ad plays", "Dialog", Host.dialog());
        h.run(6000);
    }

    /** People to a job: the x10 step, then the job's + button. */
    private static void assign(Host h, int addButton) throws InterruptedException {
        // Picks the x10 step, then presses the job's + button.
        h.tap(R.id.btn_x10);
        h.tap(addButton);
        h.run(1000);
    }

    @Test
    public void huntVideoMiracleTipsAndProfit() {
        Host h = earth();
        // The food rate starts at 1.0/s, and after the video bonus it must read 2.0/s.
        until(h, "1.0/s");
        watchAd(h, () -> h.tap(R.id.btn_look_video));
        assertEquals("EarthAddSpeedDialog", Host.dialog());
        h.show("earth-video-bonus");
        dismiss();
        until(h, "2.0/s");
        h.tap(R.id.btn_x10);
        h.tap(R.id.btn_create_population);
        until(h, "人口 10/10");
        h.earthTab(2);
        // the page's first earth record (popUnused) has come: before it, + sends 0 while its label shows the x1 step
        until(h, "建造人口 | 0 | 闲置人口 9");
        // nine people put on the miracle (the x10 step chosen on the population page, one person farms): the screen counts them
        shown(h.current.getWindow().getDecorView(), R.id.btn_build_add_pop).performClick();
        until(h, "建造人口 | 9 |");
        // and the earth's next records (the one-second poll) keep them there
        until(h, "建造人口 | 9 | 本时代奇迹");
        h.show("earth-miracle");
        h.tap(R.id.btn_gather_miracle);
        h.run(1000);
        // Gathering is refused with tips that all 7 wonders are needed.
        assertTrue(texts(h), Host.dialog().equals("TipsDialog") && texts(h).contains("集齐7座奇迹"));
        dismiss();
        h.tap(R.id.btn_miracle_profit);
        h.follow();
        h.run(2000);
        String shown = h.show("earth-miracle-profit");
        assertTrue(shown, shown.contains("单座奇迹分红(元) 0.00") && !shown.contains("null"));
        // six earth wonders, one more than the page's five slots: the page opens with its five slots marked
        String token = com.gallavik.btmandroid.core.app.BlockChain.getConfiguration(com.gallavik.btmandroid.core.app.ConfigKeys.API_TOKEN);
        // Six compose posts, acting as this user through the app's token.
        for (int i = 0; i < 6; i++) post(token, "/v6/earth/composeEarthWonder", "");
        h.back();
        h.tap(R.id.btn_miracle_profit);
        h.follow();
        h.run(2000);
        shown = h.show("earth-miracle-profit-six");
        // Even with six wonders, the single-wonder dividend still reads 0.00.
        assertTrue(shown, shown.contains("单座奇迹分红(元) 0.00"));
    }

    @Test
    public void stepAndMoneyShopFriendsAndShare() throws Exception {
        // a friend's work bar animates without end
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        Host h = new Host();
        h.start();
        // a friend who joined with this user's invite code
        String token = com.gallavik.btmandroid.core.app.BlockChain.getConfiguration(com.gallavik.btmandroid.core.app.ConfigKeys.API_TOKEN);
        // This user's share code, which the new friend submits below.
        String code = post(token, "/api/v1/user/share", "").getAsJsonObject("data").get("group_code").getAsString();
        // The nanoTime suffix gives each run a new friend account.
        String friend = post(null, "/api/v1/wechat/login", "code=earth-friend-" + System.nanoTime()).getAsJsonObject("data").get("access_token").getAsString();
        post(friend, "/api/v2/explorers/submitInviteCode", "invite_code=" + code);
        h.discover(6);
        h.show("step-page");
        h.tapBound("llWake");
        h.follow();
        h.run(2000);
        String shown = h.show("step-friends");
        // 工作中(1) counts the one invited friend.
        assertTrue(shown, shown.contains("工作中(1)") && !shown.contains("null"));
        h.back();
        h.back();
        h.discoveryRow(5);
        h.show("money-shop");
        h.tapBound("shareText");
        h.run(1000);
        // The share button opens the share card dialog.
        assertEquals("ShareCardDialog", Host.dialog());
        dismiss();
        h.tapBound("wakeLayout");
        h.follow();
        h.run(2000);
        shown = h.show("money-friends");
        assertTrue(shown, shown.contains("工作中(1)") && !shown.contains("null"));
        h.back();
        h.back();
        h.back();
        // Three steps back lead to the 孵化加成 entry.
        h.tapText("孵化加成");
        h.follow();
        h.run(2000);
        h.tapBound("friendRootLayout");
        h.follow();
        h.run(2000);
        shown = h.show("addition-friends");
        assertTrue(shown, shown.contains("好友") && !shown.contains("null"));
    }

    @Test
    public void populationJobsBuildingAndLeague() throws InterruptedException {
        Host h = earth();
        populate(h);
        // no wood yet: one tap on the build tab's 建造 is refused
        h.earthTab(1);
        h.tap(R.id.btn_build_house);
        h.run(1000);
        // A house needs wood, and none has been made yet.
        assertEquals("木材不足", ShadowToast.getTextOfLatestToast());
        h.earthTab(0);
        // With the x10k step the create label reads +0, and creating is then refused with the
        // zero-quantity toast.
        h.tap(R.id.btn_x10k);
        until(h, "创造人口 +0");
        h.tap(R.id.btn_create_population);
        h.run(1000);
        assertEquals("数量必须大于0", ShadowToast.getTextOfLatestToast());
        pause();
        // Nine people go to wood, since one farms, so the header shows 建材 9.
        assign(h, R.id.btn_wood_add_pop);
        until(h, "建材 9");
        h.show("earth-assigned");
        h.tap(R.id.btn_remind);
        h.run(1000);
        // The remind button shows tips naming the current era.
        assertTrue(texts(h), Host.dialog().equals("TipsDialog") && texts(h).contains("当前时代：石器时代"));
        dismiss();
        h.earthTab(1);
        // 20 wood is waited for before the house is built, and 30 more before the food store.
        gather(h, "木材", 20);
        h.show("earth-build");
        h.tap(R.id.btn_build_house);
        until(h, "正在造1房屋");
        gather(h, "木材", 30);
        h.tap(R.id.btn_build_food_store);
        until(h, "正在造1食物仓库");
        h.show("earth-building");
        // a house takes a minute to build; its video takes ten minutes off
        watchAd(h, () -> h.tap(R.id.btn_build_house_look_video));
        // The house is finished when housing reads 15.0.
        until(h, "住房 | 15.0");
        h.show("earth-built");
        h.earthTab(4);
        h.tap(R.id.btn_earnings);
        h.run(1000);
        // The league tab's earnings and friends buttons each open their own dialog.
        assertEquals("EarningsLogsDialog", Host.dialog());
        dismiss();
        h.tap(R.id.btn_my_friend);
        h.run(1000);
        assertEquals("EarthMyFriendsDialog", Host.dialog());
        dismiss();
        h.earthTab(5);
        // The mine tab shows no wonders collected and the total resources.
        String shown = until(h, "已收集奇迹0/7");
        h.show("earth-mine");
        assertTrue(shown, shown.contains("资源总量") && !shown.contains("null"));
    }

    @Test
    public void stoneCultureDevelopsSpeedsUpAndClaims() throws InterruptedException {
        Host h = earth();
        populate(h);
        // no land yet: developing is refused, and shows as refused
        h.earthTab(3);
        // The first culture row's develop button with no land: refused with a toast.
        row((RecyclerView) shown(h.current.getWindow().getDecorView(), R.id.recycler_view), 0).llUnlockTips.performClick();
        h.run(1500);
        assertEquals("土地不足", ShadowToast.getTextOfLatestToast());
        // The refusal must show neither a success toast nor the developing state.
        assertTrue("refused, not toasted as a success", !ShadowToast.showedToast("领取成功") && !texts(h).contains("开发中"));
        h.earthTab(0);
        pause();
        // People on land make the 10 land that developing needs.
        assign(h, R.id.btn_land_add_pop);
        gather(h, "土地", 10);
        h.earthTab(3);
        String shown = h.show("earth-stone");
        assertTrue(shown, shown.contains("钻木取火") && shown.contains("食物产量+10%") && shown.contains("开发"));
        RecyclerView list = (RecyclerView) shown(h.current.getWindow().getDecorView(), R.id.recycler_view);
        row(list, 0).llUnlockTips.performClick();
        h.run(1500);
        shown = until(h, "开发中");
        h.show("earth-stone-developing");
        // Watching the row's video finishes development, so 领取 appears without the full wait.
        watchAd(h, () -> row(list, 0).llStoneInfo.performClick());
        until(h, "领取");
        pause();
        // Tapping the row again claims the reward, which shows as 已领取.
        row(list, 0).llStoneInfo.performClick();
        h.run(1500);
        shown = until(h, "已领取");
        h.show("earth-stone-claimed");
    }

    private static StoneCivilizationItemBinding row(RecyclerView list, int i) {
        // Child index i is the row's position on screen, so row 0 is the first visible row.
        return (StoneCivilizationItemBinding) DataBindingUtil.getBinding(list.getChildAt(i));
    }
}
