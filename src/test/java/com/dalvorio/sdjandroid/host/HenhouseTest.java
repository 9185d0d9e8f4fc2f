/*
 * End-to-end tests that drive the app through Host, from launch and WeChat login to the me tab,
 * and then through the henhouse, order conversion, exploring, warehouse capacity, rankings and
 * expedition screens. The helpers build on one another in order: me starts a new user and opens
 * the me tab, henhouse and explore start from it, and played runs a whole expedition first. Each
 * test checks the texts that Host.show joins with " | " and also reads the backend's JSON directly
 * through Backend.post or Host.post. The stub.user.* system properties must be set before
 * Host.start, because the user is created during that login. Many steps sleep 1100 ms of real time
 * because the screens drop a second tap made within one second.
 */
package com.dalvorio.sdjandroid.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.dalvorio.sdjandroid.Backend;
import com.dalvorio.sdjandroid.BackendTestRunner;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.databinding.WarehouseBinding;
import com.dalvorio.sdjandroid.model.UserConfig;
import com.dalvorio.sdjandroid.ui.Ege.ExploreChookActivity;
import com.dalvorio.sdjandroid.ui.Ege.FriendExpeditionActivity;
import com.dalvorio.sdjandroid.ui.HenhouseActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The henhouse and the explorers: feeding, warehouses, logs, rankings, expeditions, from the me tab. */
@RunWith(BackendTestRunner.class)
@Config(shadows = ShadowLogisticsCenter.class, instrumentedPackages = "com.alibaba.android.arouter.core",
        qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HenhouseTest {
    static {
        // These are set in the static initializer, so they are in place before any Host starts in
        // any test of this class.
        System.setProperty("stub.location.lat", "30.6586");
        System.setProperty("stub.location.lng", "104.0647");
    }

    /** A new user with that food, who first finds these Taobao orders (shop tab, 我的订单, 找回订单), on the me tab. */
    private Host me(String food, String... orders) throws InterruptedException {
        // This has to be set before host.start(), because the new user gets its food during login.
        // A system property stays set for the whole JVM, so each helper sets it again rather than
        // relying on the value a previous test left.
        System.setProperty("stub.user.food", food);
        // With the choreographer paused, frame callbacks fire only when the main looper's clock
        // moves forward, and Host.run moves it forward in 50 ms slices.
        ShadowChoreographer.setPaused(true);
        Host host = new Host();
        host.start();
        // findOrders starts and ends on the main screen, so the me tab can be tapped next no
        // matter whether any orders were given.
        if (orders.length > 0) host.findOrders(orders);
        host.tap(R.id.lyt_tab3);
        host.run(1000);
        return host;
    }

    /**
     * Builds on me; follow returns null when nothing was started, and then the instanceof check
     * fails instead of the next tap running on the wrong screen.
     */
    private Host henhouse(String food, String... orders) throws InterruptedException {
        Host host = me(food, orders);
        host.tapText("我的鸡舍");
        assertTrue(host.follow() instanceof HenhouseActivity);
        host.run(1000);
        return host;
    }

    /** Me tab, 发现, then the discovery list's 探险 row (its third item: the title row comes first). */
    private Host explore() throws InterruptedException {
        // With a balance of "0", nothing can be bought; only the capacity tests pass another
        // value.
        return explore("0");
    }

    private Host explore(String balance) throws InterruptedException {
        // The balance is set before me() for the same reason as the food: the user is created
        // inside me().
        System.setProperty("stub.user.balance", balance);
        Host host = me("0");
        host.tapText("发现");
        host.follow();
        host.run(1000);
        RecyclerView list = host.current.findViewById(R.id.list);
        // getChildAt counts the children that are laid out, not adapter positions, so index 2 is
        // the 探险 row only while the list is at its top. Host.discoveryRow matches adapter
        // positions instead.
        list.getChildAt(2).performClick();
        assertTrue(host.follow() instanceof ExploreChookActivity);
        host.run(1500);
        return host;
    }

    private static JsonObject data(String reply) {
        // getAsJsonObject("data") gives null when the reply has no data member, so a caller's .get
        // then fails with a NullPointerException rather than an assertion.
        return JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("data");
    }

    /** Drags the feed dialog's slider to this fraction of its track. */
    private static void slide(Host host, float fraction) {
        View selector = ShadowDialog.getLatestDialog().findViewById(R.id.feed_select);
        // The touch point is a share of the laid-out width: on a 300 px track, 0.5 gives x = 150.
        // The y value of 5 keeps the point inside the view's top edge.
        float x = selector.getWidth() * fraction;
        long t = SystemClock.uptimeMillis();
        // DOWN and UP land at the same point and the same time, with no MOVE between them, so the
        // slider jumps straight to x.
        selector.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5, 0));
        selector.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 5, 0));
        // The dialog gets half a second to apply the new amount before the next tap.
        host.run(500);
    }

    @Test
    public void feedingUsesTheFoodHeldAndRaisesProduce() throws InterruptedException {
        Host host = henhouse("100");
        String shown = host.show("henhouse");
        assertTrue(shown, shown.contains("饭团余量") && shown.contains("100"));
        // The first tap opens the feed dialog. The second tap below looks in the dialog on top
        // before the screen, because tap searches the dialog first.
        host.tap(R.id.feed_img);
        slide(host, 0.5f);
        host.show("henhouse-feed");
        host.tap(R.id.feed_img);
        host.run(3000);
        // The check goes to the backend directly, so it depends only on the state the feed left
        // and not on what the screen happens to show.
        JsonObject home = data(Backend.post("/api/v2/pet/home", "{}"));
        double food = home.get("food_qty").getAsDouble();
        assertTrue(home.toString(), food > 0 && food < 100);
        // Produce is 1% of the food used: if 50 is left, (100 − 50) × 0.01 = 0.5, within 0.01.
        assertEquals((100 - food) * 0.01, home.get("produce_qty").getAsDouble(), 0.01);
        // Going back and reopening makes the henhouse load its numbers again instead of keeping
        // the ones already on screen.
        host.back(); // left and come back: the henhouse loads afresh
        String fed = row(host, "我的鸡舍", "henhouse-fed");
        // The henhouse prints food with six decimals, so 50 becomes "50.000000", which is the same
        // form the conversion test expects ("490.000000").
        assertTrue(fed, fed.contains(String.format("%.6f", food)));
    }

    @Test
    public void feedingNothingOrMoreThanHeldIsRefused() throws InterruptedException {
        Host host = henhouse("20");
        host.tap(R.id.feed_img);
        // No slide happens between the two taps, so the amount is 0 and the app refuses it with
        // its own toast.
        host.tap(R.id.feed_img);
        assertEquals("喂食必须大于0克", ShadowToast.getTextOfLatestToast());
        // 21 g is posted straight to the backend, which is 1 more than the 20 held, so the refusal
        // comes from the server and not from the slider's limit.
        JsonObject reply = JsonParser.parseString(Backend.post("/api/v2/pet/feed", "{\"food_weight\":\"21\"}")).getAsJsonObject();
        assertEquals("饭团不足", reply.get("msg").getAsString());
        // Both refusals leave the food untouched; the backend formats it with two decimals.
        assertEquals("20.00", data(Backend.post("/api/v2/pet/home", "{}")).get("food_qty").getAsString());
        host.tapText("订单兑换饭团");
        assertEquals("ConvertActivity", host.follow().getClass().getSimpleName());
        host.back();
        // After back, the 养鸡记录 row would drop a tap that comes within a second of the last one.
        Thread.sleep(1100);
        host.tapText("养鸡记录");
        assertTrue(host.follow() instanceof com.dalvorio.sdjandroid.ui.SdjH5Activity);
        host.show("henhouse-feed-log");
        // Only the path's end is checked, so the test does not depend on the host and port of the
        // backend.
        assertTrue(org.robolectric.Shadows.shadowOf((android.webkit.WebView) host.current.findViewById(R.id.webview)).getLastLoadedUrl().endsWith("/h5/pet/feedLog"));
    }

    /** Auto explore on: the explore chicken brings eggs to the egg warehouse; collected, they hatch; the chickens sell. */
    @Test
    public void exploringFillsTheWarehousesThatCollectAndSellEmpty() throws Exception {
        Host host = explore();
        // get_xiaoji_txt takes the explore chicken and, with auto explore on, it finds eggs;
        // "3/10" below is 3 held in a warehouse of capacity 10.
        host.tap(R.id.get_xiaoji_txt);
        host.run(1500);
        String shown = host.show("explore-auto");
        assertTrue(shown, shown.contains("正在派出探险鸡永久探险") && shown.contains("3/10") && !shown.contains("null"));
        Thread.sleep(1100); // again, while the expedition is on: no more eggs
        host.tap(R.id.get_xiaoji_txt);
        host.run(1500);
        shown = host.show("explore-auto-again");
        // A second tap while the expedition is still running adds no eggs, so the count stays at
        // 3/10.
        assertTrue(shown, shown.contains("3/10"));
        host.tapText("收取鸡蛋");
        host.run(1000);
        host.show("explore-collected");
        // Dismissing the collect dialog lets the eggs hatch, so the egg warehouse is empty and the
        // chicken warehouse shows 3/10.
        ShadowDialog.getLatestDialog().dismiss();
        host.run(1000);
        shown = host.show("explore-hatched");
        assertTrue(shown, shown.contains("仓库里还没有鸡蛋") && shown.contains("3/10"));
        host.tapText("出售小鸡");
        host.run(1000);
        shown = host.show("explore-sold");
        // 3 chickens sell for 1.50 lightning, which is 0.50 each, and the chicken warehouse drops
        // to 0/10.
        assertTrue(shown, shown.contains("出售3只小鸡，获得闪电值1.50") && shown.contains("0/10"));
        ShadowDialog.getLatestDialog().dismiss();
        Thread.sleep(1100); // the button takes one tap a second (RxUtils.rxClick)
        host.tapText("出售小鸡");
        host.run(1000);
        // With nothing left to sell, the app shows a toast instead of a dialog.
        assertEquals("没有可出售的小鸡", ShadowToast.getTextOfLatestToast());
        host.tapText("探险记录");
        host.follow();
        host.run(1500);
        shown = host.show("explore-log");
        assertTrue(shown, shown.contains("累计获得闪电 | 1.50") && shown.contains("+1.50") && !shown.contains("null"));
        // the log's filter: the egg warehouse's collections
        host.tap(R.id.filter_ll);
        // tap on filter_ll opens a popup window rather than a dialog, so tapText, which searches
        // only the dialog and the screen, cannot reach its rows.
        tapInPopup(host, "鸡蛋仓库");
        shown = host.show("explore-log-eggs");
        assertTrue(shown, shown.contains("累计收取鸡蛋数") && shown.contains("3"));
    }

    /** The explore chicken taken finds 3 eggs, held, then collected: the egg details and the take log show it. */
    @Test
    public void eggDetailsAndTakenChickensShowThePlay() throws InterruptedException {
        Host host = explore();
        host.tap(R.id.get_xiaoji_txt);
        host.run(1500);
        // withText matches the whole trimmed text and returns the first match depth-first, so this
        // finds the first view that reads exactly "3".
        host.tapText("3"); // the eggs found, after 探险蛋
        host.follow();
        host.run(1000);
        String shown = host.show("egg-details");
        // The details list the newest entry first, so after the collection below the −3 comes
        // before the +3, and both end the list.
        assertTrue(shown, shown.contains("鸡蛋明细 | 当前持有鸡蛋 | 3 | 探险鸡找到鸡蛋 | 放入鸡蛋仓库") && shown.endsWith("| +3 | 没有更多了"));
        host.back();
        host.tapText("收取鸡蛋");
        host.run(1000);
        ShadowDialog.getLatestDialog().dismiss();
        // Host.pause waits out the one-tap-a-second throttle before the count is tapped again.
        Host.pause();
        host.tapText("3");
        host.follow();
        host.run(1000);
        shown = host.show("egg-details-collected");
        assertTrue(shown, shown.contains("当前持有鸡蛋 | 0 | 收取鸡蛋 | 孵化为小鸡") && shown.contains("| -3 | 探险鸡找到鸡蛋") && shown.endsWith("| +3 | 没有更多了"));
        host.back();
        Host.pause();
        host.tapText("领取探险鸡 ›");
        host.follow();
        host.run(1000);
        shown = host.show("get-chook");
        assertTrue(shown, shown.contains("领取探险鸡 | 累计领取探险鸡 | 1 |") && shown.contains("| 只 | +1 |"));
    }

    /** Two orders found; converting one credits its amount's food (10 a yuan); the counts and 我的鸡舍 follow; 转换说明 says how. */
    @Test
    public void aFoundOrderConvertsIntoFood() throws InterruptedException {
        // Order food "0" makes the new user's food come only from the conversion; both order
        // numbers are found before the me tab opens.
        Host host = henhouse("0", "3100000000013", "3100000000010");
        assertTrue(host.show("henhouse-orders").contains("有订单可以兑换饭团"));
        host.tapText("订单兑换饭团");
        host.follow();
        host.run(1000);
        String shown = host.show("convert");
        assertTrue(shown, shown.contains("已转换订单 :0 | 可转换订单 :2 | 我的饭团 | 0.00 | 陶瓷饭碗 6只装 | 订单金额 ￥49.00 | 转换 | 手工红糖 500g | 订单金额 ￥19.90 | 转换"));
        // tapText matches the whole text, so "已转换" never matches "转换"; the first match in tree
        // order is the first order's button.
        host.tapText("转换"); // the first: 陶瓷饭碗, 49.00
        host.run(1000);
        shown = host.show("convert-done");
        // 10 food per yuan: ￥49.00 × 10 = 490.00, and the counts move from 0/2 to 1/1.
        assertTrue(shown, shown.contains("已转换订单 :1 | 可转换订单 :1 | 我的饭团 | 490.00 | 陶瓷饭碗 6只装 | 订单金额 ￥49.00 | 已转换 |"));
        host.back();
        host.run(1000);
        shown = host.show("convert-henhouse"); // 我的鸡舍 holds the new food, not pulled down
        // The henhouse shows the new food after a plain back, without any pull-down refresh.
        assertTrue(shown, shown.contains("饭团余量 | 克 | 490.000000"));
        host.back();
        shown = row(host, "转换说明", "convert-explain");
        assertTrue(shown, shown.contains("兑换规则 | 1. | 找回的淘宝订单列在我的鸡舍的订单兑换饭团里") && shown.contains("使用方法 | 1. | 进入我的鸡舍"));
    }

    /** Buys capacity on the egg and the chicken warehouse: none typed leaves confirm off, 20 and 30 are logged. */
    @Test
    public void capacityIsBoughtWithTheBalanceAndLogged() throws InterruptedException {
        // A balance of 1 yuan pays for both purchases below.
        Host host = explore("1");
        host.tapText("鸡蛋仓库扩容");
        host.follow();
        host.run(1000);
        host.type(R.id.number_txt, "");
        // With an empty field there is nothing to price, so the confirm button stays disabled.
        assertFalse(host.current.findViewById(R.id.confirm_buy_txt).isEnabled());
        host.type(R.id.number_txt, "20");
        host.show("capacity-egg");
        host.tap(R.id.confirm_buy_txt);
        host.show("capacity-confirm");
        // confirm_buy_txt opens a confirmation; continue_txt in it is the step that actually buys.
        host.tap(R.id.continue_txt);
        host.run(1000);
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
        host.back();
        host.run(1000);
        host.tapText("小鸡仓库扩容");
        host.follow();
        host.run(1000);
        host.type(R.id.number_txt, "30");
        host.tap(R.id.confirm_buy_txt);
        host.tap(R.id.continue_txt);
        host.run(1000);
        host.back();
        host.run(1000);
        String shown = host.show("capacity-explore");
        // Both warehouses start at capacity 10, as "3/10" shows elsewhere: 10 + 20 = 30 and 10 +
        // 30 = 40.
        assertTrue(shown, shown.contains("0/30") && shown.contains("0/40"));
        host.tapText("鸡蛋仓库扩容");
        host.follow();
        host.run(1000);
        shown = host.show("capacity-egg-log");
        // Capacity costs 0.01 yuan a unit: 20 units cost 0.20 and 30 cost 0.30, so 1 − 0.20 − 0.30
        // leaves 0.50.
        assertTrue(shown, shown.contains("购买鸡蛋仓库容量 20，支付0.20元") && shown.contains("当前余额0.50元"));
        host.back();
        host.run(1000);
        // The back arrives within a second of the capacity row, so the next tap waits.
        Thread.sleep(1100);
        host.tapText("小鸡仓库扩容");
        host.follow();
        host.run(1000);
        shown = host.show("capacity-chick-log");
        assertTrue(shown, shown.contains("容量 30，支付0.30元"));
    }

    /** Where numbers take a decimal comma, both capacity screens still open and price what is typed. */
    @Test
    @Config(qualifiers = "de-rDE-w360dp-h640dp")
    public void capacityIsPricedWhereNumbersTakeADecimalComma() throws InterruptedException {
        // The de-DE locale writes 0.2 as "0,2", yet both screens are expected to print the price
        // with a point.
        Host host = explore("1");
        host.tapText("鸡蛋仓库扩容");
        host.follow();
        host.run(1000);
        host.type(R.id.number_txt, "20");
        assertTrue(host.show("capacity-egg-comma").contains("购买20个仓库容量，余额支付0.2元"));
        host.back();
        host.run(1000);
        host.tapText("小鸡仓库扩容");
        host.follow();
        host.run(1000);
        host.type(R.id.number_txt, "30");
        assertTrue(host.show("capacity-chick-comma").contains("购买 30 个仓库容量，余额支付 0.3 元"));
    }

    /** A tap on the text in the popup on top of the screen. */
    private static void tapInPopup(Host host, String text) {
        // The last window view is the newest one added, which is the popup on top of the screen.
        java.util.List<View> windows = android.view.WindowManagerGlobal.getInstance().getWindowViews();
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        windows.get(windows.size() - 1).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // found.get(0) throws if the popup holds no such text, so a missing row fails the test
        // right here.
        View view = found.get(0);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        host.run(1500);
    }

    private static WarehouseBinding screen(Host host) {
        // The cast holds only while the explore screen is current.
        return ((ExploreChookActivity) host.current).viewDataBinding;
    }

    /** After an expedition the explorer ranking holds the user with the eggs found, the shop tab the operator's shops; then the speed-up screen. */
    @Test
    public void rankingsShowTheExplorersAndShopsThenSpeedUpTheAutoExplore() throws InterruptedException {
        Host host = explore();
        // The expedition has to run first, so that the ranking has eggs to list.
        host.tap(R.id.get_xiaoji_txt);
        host.run(1500);
        host.tap(R.id.tv_rank);
        host.follow();
        host.run(1500);
        String shown = host.show("rank-personal");
        // UserConfig holds the signed-in user's nickname, so the row is found whatever name the
        // backend gave.
        assertTrue(shown, shown.contains(UserConfig.getInstance().nickname) && shown.contains("3"));
        Thread.sleep(1100);
        // sell_txt switches the ranking to its shop tab; the sleep before it clears the click
        // throttle.
        host.tap(R.id.sell_txt);
        host.run(1500);
        shown = host.show("rank-shop");
        assertTrue(shown, shown.contains("山里土鸡蛋铺") && shown.contains("草原牧场旗舰店"));
        host.back();
        host.tapText("加速 ›");
        host.follow();
        host.run(1000);
        shown = host.show("speed-up");
        assertTrue(shown, shown.contains("自动探险时长 | 0 | 时 | 0 | 分 | 永久探险") && shown.contains("分享加速"));
    }

    /**
     * The explorers row opens the expeditions: the user's own team with its trends (group_type 1), then a shop's team (2);
     * a friend's play shows in the team and in the egg ranking.
     */
    @Test
    public void expeditionsShowTheTeamTrendsAndTheShops() throws Exception {
        Host host = explore();
        host.tap(R.id.get_xiaoji_txt);
        host.run(1500);
        // The friend plays after this user's expedition, so both players' finds appear in the
        // team.
        String friend = friendPlays();
        host.tapText("探险家");
        host.follow();
        host.run(1500);
        String name = UserConfig.getInstance().nickname;
        String shown = host.show("expedition");
        // The numbers in brackets are the counts of teams in each section.
        assertTrue(shown, shown.contains("好友探险队 (1)") && shown.contains("店铺探险队 (2)"));
        host.tapText(name + "的探险队");
        host.follow();
        host.run(1500);
        shown = host.show("expedition-friend");
        assertTrue(shown, shown.contains(name + "的探险鸡找到鸡蛋 3") && shown.contains(friend + "的探险鸡找到鸡蛋 3"));
        host.tap(R.id.team_member_lin);
        assertEquals("ExpeditionMemberActivity", host.follow().getClass().getSimpleName());
        assertTrue(host.show("expedition-members").contains("探险队队员"));
        host.back();
        host.back();
        Thread.sleep(1100);
        host.tapText("山里土鸡蛋铺");
        assertTrue(host.follow() instanceof FriendExpeditionActivity);
        host.run(1500);
        shown = host.show("expedition-shop");
        assertTrue(shown, shown.contains("山里土鸡蛋铺") && !shown.contains("null"));
        // Four screens are above the main screen: discovery, explore, expeditions and the shop's
        // team.
        for (int i = 0; i < 4; i++) host.back(); // to the me tab
        shown = row(host, "产蛋排行", "egg-ranking-friend");
        // The friend's 3 eggs from friendPlays show up in the egg ranking.
        assertTrue(shown, shown.contains(friend + " | 3 | 个"));
    }

    /** A second user joins with this user's invite code, takes an explore chicken, sends it exploring and collects the eggs; their name. */
    private static String friendPlays() throws Exception {
        // The invite code is read from this user's share info, so the friend joins this user's
        // team.
        String code = data(Backend.post("/api/v1/user/share", "{}")).get("group_code").getAsString();
        // nanoTime makes a new login code, and so a new user, every time this runs.
        JsonObject friend = Host.post(null, "/api/v1/wechat/login", "code=hen-friend-" + System.nanoTime()).getAsJsonObject("data");
        String token = friend.get("access_token").getAsString();
        Host.post(token, "/api/v2/explorers/submitInviteCode", "invite_code=" + code);
        // The order matters: the chicken is taken, then auto explore starts it finding eggs, then
        // the eggs are collected.
        for (String play : new String[]{"receiveExploreChick", "openAutoExplore", "receiveWarehouseEgg"}) Host.post(token, "/api/v2/event/" + play, "");
        return friend.get("nickname").getAsString();
    }

    /** The friend team's egg card opens the eggs its explorers found: the team tab, then the user's own. */
    @Test
    public void foundEggsShowTheTeamsAndTheUsersExplorers() throws InterruptedException {
        Host host = explore();
        // The expedition has to run first, so that the team's card has eggs to open.
        host.tap(R.id.get_xiaoji_txt);
        host.run(1500);
        host.tapText("探险家");
        host.follow();
        host.run(1500);
        String name = UserConfig.getInstance().nickname;
        host.tapText(name + "的探险队");
        host.follow();
        host.run(1500);
        // team_lin is the team's egg card and opens the found eggs on the team tab.
        host.tap(R.id.team_lin);
        host.follow();
        host.run(1500);
        String shown = host.show("found-eggs-team");
        // "加载中" would mean the list had not loaded yet when the text was read.
        assertTrue(shown, shown.contains(name + "的探险鸡找到鸡蛋") && shown.contains("+3") && !shown.contains("加载中"));
        Thread.sleep(1100);
        // sell_txt switches to the user's own tab.
        host.tap(R.id.sell_txt);
        host.run(1500);
        shown = host.show("found-eggs-mine");
        assertTrue(shown, shown.contains("我的探险鸡找到鸡蛋") && shown.contains("+3"));
    }

    /** The captain taps the team's name and saves a WeChat id: none typed is refused, a typed one is held and shown. */
    @Test
    public void theCaptainSavesAWechatId() throws InterruptedException {
        Host host = explore();
        host.tap(R.id.get_xiaoji_txt);
        host.run(1500);
        host.tapText("探险家");
        host.follow();
        host.run(1500);
        String name = UserConfig.getInstance().nickname;
        host.tapText(name + "的探险队");
        host.follow();
        host.run(1500);
        // The first tap opens the team; the same name on the team screen is the captain's link to
        // the contact page.
        host.tapText(name + "的探险队");
        host.follow();
        host.run(1000);
        assertTrue(host.current instanceof com.dalvorio.sdjandroid.ui.Ege.ContactWayActivity);
        host.show("contact-way");
        host.tap(R.id.save_text);
        host.run(1000);
        // An empty field reaches the server, and its message about the missing wx_id is shown as
        // the toast.
        assertEquals("缺少参数: wx_id", ShadowToast.getTextOfLatestToast());
        Thread.sleep(1100); // the button takes one tap a second (RxUtils.rxClick)
        host.type(R.id.weixin_edit, "wx_hen_one");
        host.tap(R.id.save_text);
        host.run(1000);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // A successful save finishes the contact screen, but current still points to it until
        // back.
        assertTrue(host.current.isFinishing());
        // The user's own team has the user's uid as its group_id and group_type 1.
        JsonObject team = data(Backend.post("/api/v2/explorers/groupDetailInfo",
                "{\"group_id\":\"" + UserConfig.getInstance().uid + "\",\"group_type\":\"1\"}"));
        assertEquals("wx_hen_one", team.get("header_wx").getAsString());
        host.back();
        Thread.sleep(1100);
        host.tapText(name + "的探险队");
        host.follow();
        host.run(1000);
        // A second save overwrites the first id.
        host.type(R.id.weixin_edit, "wx_hen_two");
        host.tap(R.id.save_text);
        host.run(1000);
        team = data(Backend.post("/api/v2/explorers/groupDetailInfo",
                "{\"group_id\":\"" + UserConfig.getInstance().uid + "\",\"group_type\":\"1\"}"));
        assertEquals("wx_hen_two", team.get("header_wx").getAsString());
    }

    /** The explore chicken taken, its eggs collected and the chickens sold, then back to the me tab. */
    private Host played() throws InterruptedException {
        // Every step that opens a dialog is followed by its dismissal, so the two backs close the
        // explore screen and discovery and land on the me tab.
        Host host = explore();
        host.tap(R.id.get_xiaoji_txt);
        host.run(1500);
        host.tapText("收取鸡蛋");
        host.run(1000);
        ShadowDialog.getLatestDialog().dismiss();
        host.run(1000);
        host.tapText("出售小鸡");
        host.run(1000);
        ShadowDialog.getLatestDialog().dismiss();
        host.back();
        host.back();
        host.run(1000);
        return host;
    }

    /** Opens the me tab's row of that title. */
    private static String row(Host host, String title, String png) throws InterruptedException {
        // Each helper call comes right after a back, so it waits out the one-tap-a-second throttle
        // first.
        Thread.sleep(1100); // the rows take one tap a second
        host.tapText(title);
        host.follow();
        host.run(1500);
        return host.show(png);
    }

    /** The me tab's rows show what the play wrote: the eggs collected, the chicken taken, the sale, the energy screen, the rankings. */
    @Test
    public void theLogsAndRankingsShowThePlay() throws InterruptedException {
        Host host = played();
        String shown = row(host, "产蛋记录", "egg-log");
        assertTrue(shown, shown.contains("累计产蛋数 | 3") && shown.contains("收取鸡蛋") && shown.contains("+3"));
        host.back();
        shown = row(host, "收取记录", "chick-take-log");
        assertTrue(shown, shown.contains("累计收取小鸡数 | 1") && shown.contains("+1"));
        Thread.sleep(1100);
        host.tap(R.id.sell_txt);
        host.run(1500);
        shown = host.show("chick-take-log-sold");
        // The sale made on the explore screen is stored with sell_type 2, so this tab stays empty
        // while the sale log below lists it.
        assertTrue(shown, shown.contains("累计获得闪电数 | 0.00 | 暂无记录")); // the explore screen sells as sell_type 2
        host.back();
        shown = row(host, "出售记录", "chick-sell-log");
        assertTrue(shown, shown.contains("累计获得闪电数 | 1.50") && shown.contains("+1.50") && !shown.contains("null"));
        host.back();
        shown = row(host, "获取能量", "energy");
        // "/100" is the energy's maximum; "null" would mean an empty field was printed.
        assertTrue(shown, shown.contains("当前余额0.00元") && shown.contains("/100") && !shown.contains("null"));
        host.back();
        // the egg ranking (me tab) and the lightning ranking (shop tab, wallet) rank the player
        String name = UserConfig.getInstance().nickname;
        shown = row(host, "产蛋排行", "egg-ranking");
        // The player appears twice: once in the 我的排名 row and once as the list's first entry.
        assertTrue(shown, shown.contains("我的排名 | 1 | " + name + " | 3 | 个 | 1 | " + name + " | 3 | 个"));
        host.back();
        // lyt_tab1 is the shop tab; its "0.00" text opens the wallet.
        host.tap(R.id.lyt_tab1);
        host.run(1000);
        host.tapText("0.00");
        host.follow();
        host.run(1000);
        Thread.sleep(1100);
        // right_txt on the wallet opens the lightning ranking.
        host.tap(R.id.right_txt);
        host.follow();
        host.run(1500);
        shown = host.show("lightning-ranking");
        assertTrue(shown, shown.contains("我的排名 | 闪电值 | 1 | " + name + " | 1.50 | 1 | " + name + " | 1.50"));
    }

    /** The explore screen's 探险规则 › opens its page (sdj.web, no port) in the app's web page. */
    @Test
    public void theExploreRulesOpenInTheWebPage() throws InterruptedException {
        Host host = explore();
        host.tapText("探险规则 ›");
        assertTrue(host.follow() instanceof com.dalvorio.sdjandroid.ui.SdjH5Activity);
        host.show("explore-rules");
        assertEquals("http://127.0.0.1/h5/event/explore",
                org.robolectric.Shadows.shadowOf((android.webkit.WebView) host.current.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
