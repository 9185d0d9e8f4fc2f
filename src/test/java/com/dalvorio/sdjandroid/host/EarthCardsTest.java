/*
 * Drives the app through Host from launch by taps, across the poker cards, the card king auctions,
 * the money shop, the step bank and the earth game, and checks the text that Host.show returns,
 * its values separated by " | ". The backend is also queried directly with post to confirm amounts
 * the screens report. The static block sets system properties once for the class: a location and
 * the user's starting lightning and balance. discover and withCards lead a new user to a page,
 * while openBound, typeBound and bid bundle the tap, follow and run steps that a change of screen
 * needs.
 */
package com.dalvorio.sdjandroid.host;

import static com.dalvorio.sdjandroid.host.Host.pause;
import static com.dalvorio.sdjandroid.host.Host.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dalvorio.sdjandroid.BackendTestRunner;
import com.dalvorio.sdjandroid.R;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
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
        System.setProperty("stub.user.lightning", "1100");
        System.setProperty("stub.user.balance", "0"); // a new user's balance is the cards' sales alone
    }

    /** A new user at the discovery row at that place (扑克 3, 金钱商店 5, 步数 6). */
    private static Host discover(int row) {
        Host host = new Host();
        host.start();
        host.discover(row);
        return host;
    }

    private static void typeBound(Host host, String name, String text) {
        ((TextView) host.bound(name)).setText(text);
        // Gives the screen 300 ms through run, so its reaction to the new text has taken effect
        // before the caller reads the field or taps.
        host.run(300);
    }

    @Test
    public void exchangeCardsForLightningThenListAndComposeThem() throws InterruptedException {
        Host h = discover(3);
        h.show("poker");
        openBound(h, "exchangeButton");
        h.show("convert");
        // Zero is refused with a toast before any request is sent.
        typeBound(h, "cardQtyEdit", "0");
        h.tapBound("convertText");
        h.run(1000);
        assertEquals("数量必须大于0", ShadowToast.getTextOfLatestToast());
        // 109 stays as typed; the convert field does not cut it the way the compose field below
        // cuts its value.
        typeBound(h, "cardQtyEdit", "109");
        assertEquals("109", ((TextView) h.bound("cardQtyEdit")).getText().toString());
        pause();
        h.tapBound("convertText");
        h.run(1500);
        String shown = h.show("converted");
        // The result must name the 109 converted and must not print null for any field.
        assertTrue(shown, shown.contains("成功转换109张") && !shown.contains("null"));
        h.tapBound("ivClose");
        h.back();
        h.run(1000);
        // cards held: the card frame shows the current card's face
        shown = h.show("poker-after");
        assertTrue(shown, shown.contains(" | A | 当前等级："));
        openBound(h, "lytCardQty");
        h.show("card-detail");
        openBound(h, "sellText");
        // two of the three 青铜方块A sold at the operator's 0.25 each: 0.50 into the balance
        typeBound(h, "cardQtyInput", "2");
        h.tapBound("sellView");
        h.run(1500);
        shown = h.show("card-sold");
        // The latest toast is the assertion message, so a refused sale shows why no
        // SellResultDialog opened.
        assertEquals(ShadowToast.getTextOfLatestToast(), "SellResultDialog", Host.dialog());
        assertTrue(shown, shown.contains("收入0.50元"));
        h.back();
        h.back();
        h.run(1000);
        pause();
        openBound(h, "lytSingleCard");
        shown = h.show("single-cards");
        // 109 converted minus the 2 sold leaves 107 single cards, and no pack has been composed
        // yet.
        assertTrue(shown, shown.contains("青铜单牌 | 共计： | 107") && shown.contains("整副扑克 | 共计： | 0"));
        // the tab words are drawn: each tab is as wide as its word
        android.widget.LinearLayout tabs = ((net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator)
                ((net.lucode.hackware.magicindicator.MagicIndicator) h.current.findViewById(R.id.indicator)).getNavigator()).getTitleContainer();
        // The list screen has two tabs, single cards and packs, and both are checked.
        for (int i = 0; i < 2; i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            // The tab's width minus both paddings must fit the measured text, or the label would
            // be clipped.
            assertTrue(tab.getText() + " " + tab.getWidth(), tab.getWidth() - tab.getTotalPaddingLeft() - tab.getTotalPaddingRight()
                    >= tab.getPaint().measureText(tab.getText().toString()));
        }
        pause();
        openBound(h, "actionButton");
        h.show("compose");
        typeBound(h, "cardQtyEdit", "2");
        // Asking to compose 2 packs, the screen cuts the field back to 1.
        assertEquals("1", ((TextView) h.bound("cardQtyEdit")).getText().toString());
        h.tapBound("composeText");
        h.run(1500);
        shown = h.show("composed");
        assertTrue(shown, shown.contains("成功合成1副青铜扑克"));
        h.tapBound("ivClose");
        h.back();
        h.run(1500);
        h.tapText("整副扑克");
        h.run(1500);
        shown = h.show("pack-list-composed");
        assertTrue(shown, shown.contains("整副扑克 | 共计： | 1"));
        // the pack transferred to another player: out of this user's packs, into the other's
        listOn(h, 1).getChildAt(0).findViewById(R.id.tv_transfer).performClick();
        h.run(500);
        // follow moves the Host onto the activity that the click started.
        h.follow();
        // A second user logged in on the backend; their invite code serves as the transfer
        // address.
        JsonObject other = login("pack-receiver");
        typeBound(h, "addressEdit", other.get("invite_code").getAsString());
        typeBound(h, "cardQtyEdit", "1");
        h.show("pack-transfer");
        h.tapBound("transferText");
        h.run(1000);
        h.tapBound("tvConfirm");
        h.run(1500);
        shown = h.show("pack-transferred");
        assertTrue(shown, shown.contains("成功转出1副"));
        // The receiver's own count, read with their token, shows the pack arrived.
        assertEquals("1", post(other.get("access_token").getAsString(), "/api/v4/cards/pokerNumberInfo", "")
                .getAsJsonObject("data").get("cur_card_num").getAsString());
        h.tapBound("tvConfirm");
        h.back();
        h.run(1500);
        shown = h.show("pack-list-after-transfer");
        // The sender's pack count is back to 0 after the transfer.
        assertTrue(shown, shown.contains("整副扑克 | 共计： | 0"));
        h.back();
        h.back();
        h.back();
        shown = h.show("cards-sold-balance");
        // Three backs reach the page showing the balance, which holds only the 0.50 from the sale
        // because the user started at 0.
        assertTrue(shown, shown.contains("￥0.50"));
    }

    @Test
    public void earthMiracleLeagueAndMyEarthShowTheirRecords() {
        // EarthTest.earth opens the earth game; tabs 2 to 5 are the miracle, culture, league and
        // my-earth pages, and each shows a new user's empty records without null text.
        Host h = EarthTest.earth();
        h.earthTab(2);
        String miracle = h.show("earth-miracle");
        assertFalse(miracle, miracle.contains("null"));
        // A new user has earned nothing and composed none of the 7 miracles.
        assertTrue(miracle, miracle.contains("¥0.00") && miracle.contains("合成地球奇迹0/7"));
        h.earthTab(3);
        h.show("earth-culture");
        h.earthTab(4);
        String league = h.show("earth-league");
        assertTrue(league, league.contains("联盟收益") && league.contains("已得0.00元，目标100.00元"));
        h.earthTab(5);
        String mine = h.show("earth-mine");
        assertFalse(mine, mine.contains("null"));
        assertTrue(mine, mine.contains("已收集奇迹0/7"));
    }

    @Test
    public void moneyShopCashes() throws InterruptedException {
        Host h = discover(5);
        String shown = h.show("money");
        // A "--" placeholder must not appear anywhere on the page.
        assertFalse(shown, shown.contains("--"));
        String token = com.gallavik.btmandroid.core.app.BlockChain.getConfiguration(com.gallavik.btmandroid.core.app.ConfigKeys.API_TOKEN);
        // The balance is read before the draw so that the gain is found by subtraction afterwards.
        java.math.BigDecimal before = moneyShopBalance(token);
        Thread.sleep(1500);
        h.tapBound("drawCdText");
        h.run(7000);
        shown = h.show("money-cash");
        assertEquals("RollMoneyDialog", Host.dialog());
        // the cash went into the balance, the amount that the dialog says
        java.math.BigDecimal cash = moneyShopBalance(token).subtract(before);
        // The gain must be positive and the dialog must state that exact amount; toPlainString
        // keeps a value such as 0.50 out of exponent form, giving "领取了0.50元".
        assertTrue(shown + " cash " + cash, cash.signum() > 0 && shown.contains("领取了" + cash.toPlainString() + "元"));
    }

    private static java.math.BigDecimal moneyShopBalance(String token) {
        // The balance is a decimal string under data.assets; BigDecimal keeps its scale, so the
        // subtraction is exact.
        return new java.math.BigDecimal(post(token, "/api/v4/moneyShop/SDJBank", "").getAsJsonObject("data").getAsJsonObject("assets").get("balance").getAsString());
    }

    @Test
    public void walkDepositAndExchangeSteps() throws InterruptedException {
        Host h = discover(6);
        String shown = h.show("step");
        h.tapBound("tvSpeed");
        h.run(500);
        // Host.dialog gives the simple class name of the dialog on screen; here the speed-up shows
        // a plain Dialog.
        assertEquals("the speed-up ad plays", "Dialog", Host.dialog());
        h.run(6000);
        h.tapBound("tvCurStepTip");
        h.run(7000);
        Thread.sleep(2000);
        shownAgain(h);
        shown = h.show("step-walk");
        // after reads the value that follows the label, here the walked steps as a decimal.
        String walked = after(shown, "行走步数");
        assertTrue(shown, new java.math.BigDecimal(walked).signum() > 0);
        h.tapBound("llStoreStep");
        h.run(7000);
        shown = h.show("step-deposit");
        // After the deposit, the walk count reads zero with six decimals.
        assertEquals(shown, "0.000000", after(shown, "行走步数"));
        shownAgain(h);
        shown = h.show("step-banked");
        // the walked steps are in the bank; the walk count reads as it did right after the deposit
        assertTrue(shown, Long.parseLong(after(shown, "步数银行")) >= new java.math.BigDecimal(walked).longValue()
                && after(shown, "行走步数").matches("\\d+\\.\\d{6}"));
        h.tapBound("btnBank");
        // With the seek bar at 0 the confirm button stays disabled.
        assertFalse("no steps chosen: confirm is off", h.bound("tvConfirm").isEnabled());
        SeekBar bar = (SeekBar) h.bound("sbStep");
        // Progress 2 picks 2 steps, which the result shows as 0.02 yuan, one cent a step.
        bar.setProgress(2);
        h.run(300);
        pause();
        h.tapBound("tvConfirm");
        h.run(1500);
        shown = h.show("step-exchanged");
        // The toast and the bar's maximum form the message, so a refusal shows what limited the
        // choice.
        assertEquals(ShadowToast.getTextOfLatestToast() + " max " + bar.getMax(), "ExchangeResultDialog", Host.dialog());
        assertTrue(shown, shown.contains("2步兑换0.02元"));
    }

    /** The step page shown again, reloaded: its friends list (查看全部) opened, then gone back from. */
    private static void shownAgain(Host h) {
        h.tapText("查看全部");
        h.follow();
        h.back();
        h.run(1500);
    }

    /** The shown value after a label (the first such label). */
    private static String after(String shown, String label) {
        // Skips the label and its " | " (3 characters). For "行走步数 | 12.000000 | 步数银行 | 5" and
        // label 行走步数, rest starts at "12.000000 | 步数银行 | 5".
        String rest = shown.substring(shown.indexOf(label + " | ") + label.length() + 3);
        // The value ends at the next separator, giving "12.000000"; the last value on screen has
        // no separator after it and is returned whole.
        return rest.contains(" | ") ? rest.substring(0, rest.indexOf(" | ")) : rest;
    }

    /** A new user's cards: n exchanged for lightning on the poker page; the result closed, back on the poker page, which reloads. */
    private static Host withCards(int n) throws InterruptedException {
        Host h = discover(3);
        openBound(h, "exchangeButton");
        typeBound(h, "cardQtyEdit", Integer.toString(n));
        h.tapBound("convertText");
        h.run(1500);
        h.tapBound("ivClose");
        h.back();
        h.run(1000);
        return h;
    }

    @Test
    public void cardListRowsTransferComposeAndSell() throws InterruptedException {
        // 60 cards converted gives rows in the single-card list for the checks below.
        Host h = withCards(60);
        pause();
        openBound(h, "lytSingleCard");
        String shown = h.show("card-list-single");
        RecyclerView singles = listOn(h, 0);
        assertTrue(shown, singles.getChildCount() > 0 && shown.contains("2张"));
        singles.getChildAt(0).findViewById(R.id.tv_transfer).performClick();
        h.run(500);
        h.follow();
        // An invite code the backend does not know is refused with a toast before any confirm
        // dialog.
        typeBound(h, "addressEdit", "999999");
        typeBound(h, "cardQtyEdit", "1");
        h.tapBound("transferText");
        h.run(1000);
        assertEquals("地址不存在", ShadowToast.getTextOfLatestToast());
        JsonObject other = login("cards-receiver");
        typeBound(h, "addressEdit", other.get("invite_code").getAsString());
        pause();
        h.tapBound("transferText");
        h.run(1000);
        // the confirm dialog closed and asked again: the transfer shows one result
        h.tapBound("ivClose");
        pause();
        h.tapBound("transferText");
        h.run(1000);
        h.tapBound("tvConfirm");
        h.run(1500);
        // Only one TransCardResultDialog is showing: closing the first confirm and asking again
        // must not stack two results.
        assertEquals(1, org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && d.getClass().getSimpleName().equals("TransCardResultDialog")).count());
        shown = h.show("card-transferred");
        assertTrue(shown, shown.contains("成功转出1张"));
        // The receiver's single_card_num is 1 after the transfer.
        assertEquals("1", post(other.get("access_token").getAsString(), "/api/v4/cards/pokerNumberInfo", "")
                .getAsJsonObject("data").get("single_card_num").getAsString());
        h.tapBound("tvConfirm");
        h.back();
        h.run(1500);
        shown = h.show("card-list-after-transfer");
        // 60 converted minus 1 transferred leaves 59.
        assertTrue(shown, shown.contains("青铜单牌 | 共计： | 59"));
        ((android.support.v4.view.ViewPager) h.current.findViewById(R.id.viewpager)).setCurrentItem(1);
        h.run(1500);
        RecyclerView packs = listOn(h, 1);
        assertTrue(h.show("card-list-suit"), packs.getChildCount() > 0);
        packs.getChildAt(0).findViewById(R.id.tv_compose).performClick();
        h.run(500);
        h.follow();
        typeBound(h, "cardQtyEdit", "1");
        h.tapBound("composeText");
        h.run(1500);
        h.show("pack-composed");
        h.tapBound("ivClose");
        h.back();
        h.run(1500);
        // The list is looked up again after going back, as the screen reloads its rows.
        packs = listOn(h, 1);
        shown = h.show("card-list-composed");
        packs.getChildAt(0).findViewById(R.id.tv_sell).performClick();
        h.run(500);
        h.follow();
        typeBound(h, "qtyInput", "1");
        h.show("pack-sell");
        h.tapBound("sellView");
        h.run(1500);
        shown = h.show("pack-sold");
        assertTrue(shown, shown.contains("成功出售1副青铜扑克"));
    }

    @Test
    public void pokerTurnedShowsOneCardPage() {
        Host h = discover(3);
        h.rotate();
        // After rotation the content container must still hold exactly one child.
        assertEquals(1, ((ViewGroup) h.current.findViewById(R.id.fragment_content)).getChildCount());
    }

    /** Taps the bound view and opens the screen that its click starts. */
    private static void openBound(Host h, String name) {
        h.tapBound(name);
        h.follow();
        h.run(1500);
    }

    /** Another player, logged in on the stand-in (its token, nickname and invite code). */
    private static JsonObject login(String code) {
        // Posts a form body with no token; the reply's data holds the new user's access_token,
        // nickname and invite_code, which callers read.
        return post(null, "/api/v1/wechat/login", "code=" + code).getAsJsonObject("data");
    }

    /** Taps the bid button, then the confirm dialog's button: the dialog shown with the answer. */
    private static String bid(Host h, String button, String name) {
        // The bid is judged against the price the screen last loaded, so a rival's bid placed in
        // between gets the changed-price dialog.
        h.tapBound(button);
        h.tapBound("confirmButton");
        h.run(1000);
        return h.show(name);
    }

    @Test
    public void cardRecordsLevelsTransferHallAndCardKingBidsOutbidDuelAndHall() throws InterruptedException {
        Host h = withCards(55);
        pause();
        openBound(h, "ivRecordArrow");
        String shown = h.show("card-records");
        // The 55-card exchange appears as one record with +55.
        assertTrue(shown, shown.contains("闪电兑换 55 张 | ") && shown.contains("+55"));
        h.back();
        pause();
        // The level link is a private field of the fragment's binding, so tapPoker reaches it by
        // reflection.
        tapPoker(h, "lytLevelLink");
        h.follow();
        h.run(2000);
        shown = h.show("card-levels");
        assertTrue(shown, shown.contains("拥有2张") && shown.contains("5张同牌升白银"));
        h.back();
        // The banner's clickable picture opens the transfer hall.
        bannerImage(h.current.findViewById(R.id.banner)).performClick();
        h.run(300);
        h.follow();
        h.run(1500);
        shown = h.show("transfer-hall");
        assertTrue(shown, shown.contains("我的转让") && shown.contains("我要转让"));
        h.tapBound("buyText");
        openBound(h, "operateText");
        typeBound(h, "inputEdit", "2");
        h.tapBound("confirmText");
        h.show("transfer-buy");
        // Buying 2 opens the payment dialog, which is closed without paying.
        assertEquals("PayDialog", Host.dialog());
        h.tapBound("ivClose");
        h.back();
        h.back();
        pause();
        openBound(h, "ivBgCard");
        shown = h.show("card-king");
        assertTrue(shown, shown.contains("暂无牌王") && shown.contains("竞拍需支付1张青铜方块A"));
        JsonObject rival = login("king-rival");
        String token = rival.get("access_token").getAsString(), nick = rival.get("nickname").getAsString();
        // The rival converts 55 cards and bids 1 straight on the backend, making the price this
        // screen loaded out of date.
        post(token, "/api/v4/cards/buyPokerCardsByLighting", "card_num=55");
        assertEquals("1", post(token, "/api/v4/joker/auctionJoker", "poker_id=101&poker_num=1").getAsJsonObject("data").get("success_tag").getAsString());
        shown = bid(h, "auctionButton", "card-king-stale");
        // The screen's bid is refused with the new price, 2 cards.
        assertTrue(shown, shown.contains("竞拍价已变为2张"));
        h.tapBound("tvConfirm");
        h.run(1000);
        pause();
        // Bidding again at the current price of 2 wins the king.
        bid(h, "auctionButton", "card-king-won");
        assertEquals("AuctionResultDialog", Host.dialog());
        h.tapBound("confirmButton");
        h.run(1000);
        shown = h.show("card-king-mine");
        assertTrue(shown, shown.contains("你是青铜方块A的牌王") && shown.contains("2张"));
        // The rival outbids with 3, so this user's king lapses: 0 current, 1 lapsed, and 3 cards
        // earned from the rival's bid.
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
        // A duel needs 4 cards, one above the rival's 3, and the user has only 3.
        assertTrue(shown, shown.contains("需要4张青铜方块A，你只有3张"));
        h.tapBound("tvConfirm");
        h.back();
        openBound(h, "recordText");
        shown = h.show("auction-record");
        // The record shows -2 paid for the bid and +3 received when outbid.
        assertTrue(shown, shown.contains("竞拍青铜方块A牌王") && shown.contains("-2") && shown.contains("+3"));
        h.back();
        h.back();
        openBound(h, "logView");
        shown = h.show("auction-log");
        // The rival's first bid made the first holder, this user the second and the rival's 3-card
        // bid the third.
        assertTrue(shown, shown.contains("第3任") && shown.contains("第2任"));
        h.back();
        openBound(h, "auctionHall");
        shown = h.show("auction-hall");
        assertTrue(shown, shown.contains("青铜方块A | " + nick + " | 竞拍价 | 4 | 张 | 竞拍"));
        ((android.support.v4.view.ViewPager) h.current.findViewById(R.id.viewpager)).setCurrentItem(2);
        h.run(1500);
        shown = h.show("auction-news");
        // The news lists the rival as current at 3 cards, and this user as retired with a bid of 2
        // and 3 earned.
        assertTrue(shown, shown.contains(nick + " | 现任 | 竞拍价 | 3张 | ") && shown.contains(" | 已卸任 | 竞拍价 | 2张 | 3张"));
    }

    /** The poker page's banner picture (the banner's first page). */
    private static View bannerImage(View view) {
        // Depth-first in child order: the first ImageView with a click listener wins, and null
        // comes back if there is none.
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
        // The poker page is the first fragment of the activity's support fragment manager; its
        // root view carries the data binding.
        View root = ((android.support.v7.app.AppCompatActivity) h.current).getSupportFragmentManager().getFragments().get(0).getView();
        ViewDataBinding b = DataBindingUtil.getBinding(root);
        try {
            java.lang.reflect.Field f = b.getClass().getDeclaredField(name);
            f.setAccessible(true);
            ((View) f.get(b)).performClick();
        } catch (ReflectiveOperationException e) {
            // A missing field or a failed access ends the test as an AssertionError.
            throw new AssertionError(e);
        }
        h.run(500);
    }

    /** The card list screen's list on the pager's page (0 single cards, 1 packs). */
    private static RecyclerView listOn(Host h, int page) {
        android.support.v4.view.ViewPager pager = h.current.findViewById(R.id.viewpager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View p = pager.getChildAt(i);
            // The pager's children are not kept in page order, so a page is found by position:
            // page 1 is the child whose left edge is one pager width from the start.
            if (p.getLeft() == page * pager.getWidth()) return p.findViewById(R.id.recycler_view);
        }
        throw new AssertionError("no page " + page);
    }

}
