package com.dalvorio.sdjandroid.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dalvorio.sdjandroid.BackendTestRunner;
import com.dalvorio.sdjandroid.R;
import stubserver.StubServer;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Cards, steps and the earth game, from the start by taps: poker, the money shop and steps through the
 * me tab's 发现 list, the earth game on its tab.
 */
@RunWith(BackendTestRunner.class)
@Config(shadows = ShadowLogisticsCenter.class, instrumentedPackages = "com.alibaba.android.arouter.core",
        qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EarthCardsTest {
    static {
        System.setProperty("stub.location.lat", "30.6586");
        System.setProperty("stub.location.lng", "104.0647");
        System.setProperty("stub.user.lightning", "1000");
    }

    /** The me tab's 发现 row, then the discovery row at that place (扑克 3, 金钱商店 5, 步数 6; the rows show icons only). */
    private static Host discover(int row) {
        Host host = new Host();
        host.start();
        host.tap(R.id.lyt_tab3);
        host.run(1000);
        host.tapText("发现");
        host.follow();
        host.run(2000);
        openRow(host, row);
        return host;
    }

    private static void openRow(Host host, int row) {
        RecyclerView list = host.current.findViewById(R.id.list);
        View item = null;
        StringBuilder seen = new StringBuilder();
        for (int attempt = 0; attempt < 3 && item == null; attempt++) {
            if (attempt == 1) list.scrollToPosition(row);
            if (attempt == 2) list.scrollBy(0, 5000);
            host.run(500);
            for (int i = 0; i < list.getChildCount(); i++) {
                View c = list.getChildAt(i);
                seen.append(list.getChildAdapterPosition(c)).append('@').append(c.getTop()).append('+').append(c.getHeight()).append(' ');
                if (list.getChildAdapterPosition(c) == row) item = c;
            }
        }
        assertNotNull("discovery row " + row + " of " + list.getAdapter().getItemCount() + ": " + seen + " h=" + list.getHeight(), item);
        item.performClick();
        host.run(300);
        host.follow();
        host.run(2000);
    }

    /** The shown view that a data binding names (in the dialog on top, else the screen). */
    private static View bound(Host host, String name) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View found = dialog != null && dialog.isShowing() ? bound(dialog.getWindow().getDecorView(), name) : null;
        if (found == null) found = bound(host.current.getWindow().getDecorView(), name);
        if (found == null) throw new AssertionError("no " + name + " on " + host.current.getClass().getSimpleName());
        return found;
    }

    private static View bound(View view, String name) {
        if (view.getVisibility() != View.VISIBLE) return null;
        ViewDataBinding binding = DataBindingUtil.getBinding(view);
        if (binding != null) {
            try {
                View v = (View) binding.getClass().getField(name).get(binding);
                if (v != null && v.isShown()) return v;
            } catch (ReflectiveOperationException ignored) {
                // another binding
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View v = bound(group.getChildAt(i), name);
                if (v != null) return v;
            }
        }
        return null;
    }

    private static void tapBound(Host host, String name) {
        bound(host, name).performClick();
        host.run(500);
    }

    private static void typeBound(Host host, String name, String text) {
        ((TextView) bound(host, name)).setText(text);
        host.run(300);
    }

    private static String shownDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d.getClass().getSimpleName() : "";
    }

    private static void earthTab(Host host, int index) {
        tabs(host.current.getWindow().getDecorView()).getTabAt(index).select();
        host.run(3000);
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

    /** Taps on one button within a second count once (the screens throttle clicks in real time). */
    private static void pause() throws InterruptedException {
        Thread.sleep(1100);
    }

    @Test
    public void exchangeCardsForLightningThenListAndComposeThem() throws InterruptedException {
        Host h = discover(3);
        h.show("poker");
        openBound(h, "exchangeButton");
        h.show("convert");
        typeBound(h, "cardQtyEdit", "0");
        tapBound(h, "convertText");
        h.run(1000);
        assertEquals("数量必须大于0", ShadowToast.getTextOfLatestToast());
        typeBound(h, "cardQtyEdit", "55");
        assertEquals("55", ((TextView) bound(h, "cardQtyEdit")).getText().toString());
        pause();
        tapBound(h, "convertText");
        h.run(1500);
        String shown = h.show("converted");
        assertTrue(shown, shown.contains("成功转换55张") && !shown.contains("null"));
        tapBound(h, "ivClose");
        h.back();
        h.run(1000);
        h.show("poker-after");
        openBound(h, "lytCardQty");
        h.show("card-detail");
        openBound(h, "sellText");
        typeBound(h, "cardQtyInput", "1");
        tapBound(h, "sellView");
        h.run(1500);
        h.show("card-sold");
        assertEquals(ShadowToast.getTextOfLatestToast(), "SellResultDialog", shownDialog());
        h.back();
        h.back();
        h.run(1000);
        pause();
        openBound(h, "lytSingleCard");
        shown = h.show("single-cards");
        assertTrue(shown, shown.contains("青铜单牌 | 共计： | 54"));
        pause();
        openBound(h, "actionButton");
        h.show("compose");
        typeBound(h, "cardQtyEdit", "2");
        assertEquals("1", ((TextView) bound(h, "cardQtyEdit")).getText().toString());
        tapBound(h, "composeText");
        h.run(1500);
        shown = h.show("composed");
        assertTrue(shown, shown.contains("1"));
        // the pack transferred to another player: out of this user's packs, into the other's
        tapBound(h, "ivClose");
        h.back();
        h.run(1500);
        ((android.support.v4.view.ViewPager) h.current.findViewById(R.id.viewpager)).setCurrentItem(1);
        h.run(1500);
        listOn(h, 1).getChildAt(0).findViewById(R.id.tv_transfer).performClick();
        h.run(500);
        h.follow();
        JsonObject other = login("pack-receiver");
        typeBound(h, "addressEdit", other.get("invite_code").getAsString());
        typeBound(h, "cardQtyEdit", "1");
        h.show("pack-transfer");
        tapBound(h, "transferText");
        h.run(1000);
        tapBound(h, "tvConfirm");
        h.run(1500);
        shown = h.show("pack-transferred");
        assertTrue(shown, shown.contains("成功转出1副"));
        assertEquals("1", post(other.get("access_token").getAsString(), "/api/v4/cards/pokerNumberInfo", "")
                .getAsJsonObject("data").get("cur_card_num").getAsString());
        tapBound(h, "tvConfirm");
        h.back();
        h.run(1500);
        shown = h.show("pack-list-after-transfer");
        assertTrue(shown, shown.contains("整副扑克 | 共计： | 0"));
    }

    @Test
    public void earthMiracleLeagueAndMyEarthShowTheirRecords() {
        Host h = EarthTest.earth();
        earthTab(h, 2);
        String miracle = h.show("earth-miracle");
        assertFalse(miracle, miracle.contains("null"));
        assertTrue(miracle, miracle.contains("¥0.00") && miracle.contains("合成地球奇迹0/7"));
        earthTab(h, 3);
        h.show("earth-culture");
        earthTab(h, 4);
        String league = h.show("earth-league");
        assertTrue(league, league.contains("联盟收益") && league.contains("已得0.00元，目标100.00元"));
        earthTab(h, 5);
        String mine = h.show("earth-mine");
        assertFalse(mine, mine.contains("null"));
        assertTrue(mine, mine.contains("已收集奇迹0/7"));
    }

    @Test
    public void moneyShopCashes() throws InterruptedException {
        Host h = discover(5);
        String shown = h.show("money");
        assertFalse(shown, shown.contains("--"));
        String token = com.gallavik.btmandroid.core.app.BlockChain.getConfiguration(com.gallavik.btmandroid.core.app.ConfigKeys.API_TOKEN);
        java.math.BigDecimal before = moneyShopBalance(token);
        Thread.sleep(1500);
        tapBound(h, "drawCdText");
        h.run(7000);
        shown = h.show("money-cash");
        assertEquals("RollMoneyDialog", shownDialog());
        // the cash went into the balance, the amount that the dialog says
        java.math.BigDecimal cash = moneyShopBalance(token).subtract(before);
        assertTrue(shown + " cash " + cash, cash.signum() > 0 && shown.contains("领取了" + cash.toPlainString() + "元"));
    }

    private static java.math.BigDecimal moneyShopBalance(String token) {
        return new java.math.BigDecimal(post(token, "/api/v4/moneyShop/SDJBank", "").getAsJsonObject("data").getAsJsonObject("assets").get("balance").getAsString());
    }

    @Test
    public void walkDepositAndExchangeSteps() throws InterruptedException {
        Host h = discover(6);
        String shown = h.show("step");
        tapBound(h, "tvSpeed");
        h.run(500);
        assertEquals("the speed-up ad plays", "Dialog", shownDialog());
        h.run(6000);
        tapBound(h, "tvCurStepTip");
        h.run(7000);
        Thread.sleep(2000);
        h.back();
        openRow(h, 6);
        shown = h.show("step-walk");
        String walked = after(shown, "行走步数");
        assertTrue(shown, new java.math.BigDecimal(walked).signum() > 0);
        tapBound(h, "llStoreStep");
        h.run(7000);
        shown = h.show("step-deposit");
        assertEquals(shown, "0.000000", after(shown, "行走步数"));
        h.back();
        openRow(h, 6);
        shown = h.show("step-banked");
        // the walked steps are in the bank; the walk count reads as it did right after the deposit
        assertTrue(shown, Long.parseLong(after(shown, "步数银行")) >= new java.math.BigDecimal(walked).longValue()
                && after(shown, "行走步数").matches("\\d+\\.\\d{6}"));
        tapBound(h, "btnBank");
        assertFalse("no steps chosen: confirm is off", bound(h, "tvConfirm").isEnabled());
        SeekBar bar = (SeekBar) bound(h, "sbStep");
        bar.setProgress(2);
        h.run(300);
        pause();
        tapBound(h, "tvConfirm");
        h.run(1500);
        shown = h.show("step-exchanged");
        assertEquals(ShadowToast.getTextOfLatestToast() + " max " + bar.getMax(), "ExchangeResultDialog", shownDialog());
        assertTrue(shown, shown.contains("2步兑换0.02元"));
    }

    /** The shown value after a label (the first such label). */
    private static String after(String shown, String label) {
        String rest = shown.substring(shown.indexOf(label + " | ") + label.length() + 3);
        return rest.contains(" | ") ? rest.substring(0, rest.indexOf(" | ")) : rest;
    }

    /** A new user's cards: n exchanged for lightning on the poker page; the result closed, back on the poker page, which reloads. */
    private static Host withCards(int n) throws InterruptedException {
        Host h = discover(3);
        openBound(h, "exchangeButton");
        typeBound(h, "cardQtyEdit", Integer.toString(n));
        tapBound(h, "convertText");
        h.run(1500);
        tapBound(h, "ivClose");
        h.back();
        h.run(1000);
        return h;
    }

    @Test
    public void cardListRowsTransferComposeAndSell() throws InterruptedException {
        Host h = withCards(60);
        pause();
        openBound(h, "lytSingleCard");
        String shown = h.show("card-list-single");
        RecyclerView singles = listOn(h, 0);
        assertTrue(shown, singles.getChildCount() > 0 && shown.contains("2张"));
        singles.getChildAt(0).findViewById(R.id.tv_transfer).performClick();
        h.run(500);
        h.follow();
        typeBound(h, "addressEdit", "999999");
        typeBound(h, "cardQtyEdit", "1");
        tapBound(h, "transferText");
        h.run(1000);
        assertEquals("地址不存在", ShadowToast.getTextOfLatestToast());
        JsonObject other = login("cards-receiver");
        typeBound(h, "addressEdit", other.get("invite_code").getAsString());
        pause();
        tapBound(h, "transferText");
        h.run(1000);
        tapBound(h, "tvConfirm");
        h.run(1500);
        shown = h.show("card-transferred");
        assertTrue(shown, shown.contains("成功转出1张"));
        assertEquals("1", post(other.get("access_token").getAsString(), "/api/v4/cards/pokerNumberInfo", "")
                .getAsJsonObject("data").get("single_card_num").getAsString());
        tapBound(h, "tvConfirm");
        h.back();
        h.run(1500);
        shown = h.show("card-list-after-transfer");
        assertTrue(shown, shown.contains("青铜单牌 | 共计： | 59"));
        ((android.support.v4.view.ViewPager) h.current.findViewById(R.id.viewpager)).setCurrentItem(1);
        h.run(1500);
        RecyclerView packs = listOn(h, 1);
        assertTrue(h.show("card-list-suit"), packs.getChildCount() > 0);
        packs.getChildAt(0).findViewById(R.id.tv_compose).performClick();
        h.run(500);
        h.follow();
        typeBound(h, "cardQtyEdit", "1");
        tapBound(h, "composeText");
        h.run(1500);
        h.show("pack-composed");
        tapBound(h, "ivClose");
        h.back();
        h.run(1500);
        packs = listOn(h, 1);
        shown = h.show("card-list-composed");
        packs.getChildAt(0).findViewById(R.id.tv_sell).performClick();
        h.run(500);
        h.follow();
        typeBound(h, "qtyInput", "1");
        h.show("pack-sell");
        tapBound(h, "sellView");
        h.run(1500);
        shown = h.show("pack-sold");
        assertTrue(shown, shown.contains("成功出售1副青铜扑克"));
    }

    /** Taps the bound view and opens the screen that its click starts. */
    private static void openBound(Host h, String name) {
        tapBound(h, name);
        h.follow();
        h.run(1500);
    }

    /** Another player, logged in on the stand-in (its token, nickname and invite code). */
    private static JsonObject login(String code) {
        return post(null, "/api/v1/wechat/login", "code=" + code).getAsJsonObject("data");
    }

    /** Taps the bid button, then the confirm dialog's button: the dialog shown with the answer. */
    private static String bid(Host h, String button, String name) {
        tapBound(h, button);
        tapBound(h, "confirmButton");
        h.run(1000);
        return h.show(name);
    }

    @Test
    public void cardRecordsLevelsTransferHallAndCardKingBidsOutbidDuelAndHall() throws InterruptedException {
        Host h = withCards(55);
        pause();
        openBound(h, "ivRecordArrow");
        String shown = h.show("card-records");
        assertTrue(shown, shown.contains("闪电兑换 55 张 | ") && shown.contains("+55"));
        h.back();
        pause();
        tapPoker(h, "lytLevelLink");
        h.follow();
        h.run(2000);
        shown = h.show("card-levels");
        assertTrue(shown, shown.contains("拥有2张") && shown.contains("5张同牌升白银"));
        h.back();
        bannerImage(h.current.findViewById(R.id.banner)).performClick();
        h.run(300);
        h.follow();
        h.run(1500);
        shown = h.show("transfer-hall");
        assertTrue(shown, shown.contains("我的转让") && shown.contains("我要转让"));
        tapBound(h, "buyText");
        openBound(h, "operateText");
        typeBound(h, "inputEdit", "2");
        tapBound(h, "confirmText");
        h.show("transfer-buy");
        assertEquals("PayDialog", shownDialog());
        tapBound(h, "ivClose");
        h.back();
        h.back();
        pause();
        openBound(h, "ivBgCard");
        shown = h.show("card-king");
        assertTrue(shown, shown.contains("暂无牌王") && shown.contains("竞拍需支付1张青铜方块A"));
        JsonObject rival = login("king-rival");
        String token = rival.get("access_token").getAsString(), nick = rival.get("nickname").getAsString();
        post(token, "/api/v4/cards/buyPokerCardsByLighting", "card_num=55");
        assertEquals("1", post(token, "/api/v4/joker/auctionJoker", "poker_id=101&poker_num=1").getAsJsonObject("data").get("success_tag").getAsString());
        shown = bid(h, "auctionButton", "card-king-stale");
        assertTrue(shown, shown.contains("竞拍价已变为2张"));
        tapBound(h, "tvConfirm");
        h.run(1000);
        pause();
        bid(h, "auctionButton", "card-king-won");
        assertEquals("AuctionResultDialog", shownDialog());
        tapBound(h, "confirmButton");
        h.run(1000);
        shown = h.show("card-king-mine");
        assertTrue(shown, shown.contains("你是青铜方块A的牌王") && shown.contains("2张"));
        assertEquals("1", post(token, "/api/v4/joker/auctionJoker", "poker_id=101&poker_num=3").getAsJsonObject("data").get("success_tag").getAsString());
        openBound(h, "myKing");
        shown = h.show("my-king");
        assertTrue(shown, shown.contains("现有牌王(0)") && shown.contains("暂无牌王") && shown.contains("失效牌王(1)") && shown.contains("累计收益(张) | 3"));
        ((android.support.v4.view.ViewPager) h.current.findViewById(R.id.viewpager)).setCurrentItem(1);
        h.run(1000);
        h.tapText("青铜方块A");
        h.follow();
        h.run(1500);
        shown = h.show("fight-joker");
        assertTrue(shown, shown.contains(nick + "以3张竞得你的牌王") && shown.contains("决斗"));
        shown = bid(h, "btnTxt", "fight-refused");
        assertTrue(shown, shown.contains("需要4张青铜方块A，你只有3张"));
        tapBound(h, "tvConfirm");
        h.back();
        openBound(h, "recordText");
        shown = h.show("auction-record");
        assertTrue(shown, shown.contains("竞拍青铜方块A牌王") && shown.contains("-2") && shown.contains("+3"));
        h.back();
        h.back();
        openBound(h, "logView");
        shown = h.show("auction-log");
        assertTrue(shown, shown.contains("第3任") && shown.contains("第2任"));
        h.back();
        openBound(h, "auctionHall");
        shown = h.show("auction-hall");
        assertTrue(shown, shown.contains("青铜方块A | " + nick + " | 竞拍价 | 4 | 张 | 竞拍"));
        ((android.support.v4.view.ViewPager) h.current.findViewById(R.id.viewpager)).setCurrentItem(2);
        h.run(1500);
        shown = h.show("auction-news");
        assertTrue(shown, shown.contains(nick + " | 现任 | 竞拍价 | 3张 | ") && shown.contains(" | 已卸任 | 竞拍价 | 2张 | 3张"));
    }

    /** The poker page's banner picture (the banner's first page). */
    private static View bannerImage(View view) {
        if (view instanceof android.widget.ImageView && view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = bannerImage(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps a view that the poker page's binding holds privately (the level links). */
    private static void tapPoker(Host h, String name) {
        View root = ((android.support.v7.app.AppCompatActivity) h.current).getSupportFragmentManager().getFragments().get(0).getView();
        ViewDataBinding b = DataBindingUtil.getBinding(root);
        try {
            java.lang.reflect.Field f = b.getClass().getDeclaredField(name);
            f.setAccessible(true);
            ((View) f.get(b)).performClick();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        h.run(500);
    }

    /** The card list screen's list on the pager's page (0 single cards, 1 packs). */
    private static RecyclerView listOn(Host h, int page) {
        android.support.v4.view.ViewPager pager = h.current.findViewById(R.id.viewpager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View p = pager.getChildAt(i);
            if (p.getLeft() == page * pager.getWidth()) return p.findViewById(R.id.recycler_view);
        }
        throw new AssertionError("no page " + page);
    }

    /** A request to the stand-in as another player (token) would send it; the answer. */
    private static JsonObject post(String token, String path, String form) {
        try {
            StubServer server = (StubServer) Class.forName(BackendTestRunner.class.getName(), true, StubServer.class.getClassLoader())
                    .getMethod("server").invoke(null);
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + path.substring(1)).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            if (token != null) c.setRequestProperty("token", token);
            try (java.io.OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            try (java.io.InputStream in = c.getInputStream(); java.util.Scanner sc = new java.util.Scanner(in, "UTF-8").useDelimiter("\\A")) {
                return com.google.gson.JsonParser.parseString(sc.next()).getAsJsonObject();
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
