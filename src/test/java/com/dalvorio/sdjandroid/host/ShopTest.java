/*
 * Robolectric tests that drive the app from launch through the shop tab: Taobao authorisation,
 * search and sorting, categories, goods pages, finding orders, my orders and sharing. A Host
 * helper taps views, follows into newly started activities, advances the looper and returns the
 * text on screen, and the assertions check that text, toasts and intent extras. Taobao consent is
 * played out by reading the oauth address the WebView loaded and requesting its redirect_uri over
 * HTTP, with the open id as the code. Every test starts with begin(), and a test that needs Taobao
 * consent calls authorise before it searches.
 */
package com.dalvorio.sdjandroid.host;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.widget.Switch;
import com.dalvorio.sdjandroid.databinding.GoodsDetailBinding;
import com.dalvorio.sdjandroid.databinding.HotCouponItemBinding;
import com.dalvorio.sdjandroid.databinding.MeItemBinding;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.dalvorio.sdjandroid.BackendTestRunner;
import com.dalvorio.sdjandroid.MainActivity;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.config.AppConfig;
import com.dalvorio.sdjandroid.module.goods.GoodsDetailActivity;
import com.dalvorio.sdjandroid.module.goods.GoodsShareActivity;
import com.dalvorio.sdjandroid.ui.BuyActivity;
import com.dalvorio.sdjandroid.ui.BuyDetailsActivity;
import com.dalvorio.sdjandroid.ui.OrderDetailFaildActicvity;
import com.dalvorio.sdjandroid.ui.OrderDetailsActivity;
import com.dalvorio.sdjandroid.ui.FindOrder203Activity;
import com.dalvorio.sdjandroid.ui.FindSuccessActivity;
import com.dalvorio.sdjandroid.ui.OrderActivity;
import com.dalvorio.sdjandroid.ui.SdjH5Activity;
import com.dalvorio.sdjandroid.ui.SearchActivity;
import com.dalvorio.sdjandroid.ui.SearchResultActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The shop tab and Taobao: authorisation (sign-in, the oauth page, the status), search, goods,
 * categories, found orders, my orders and their details.
 */
@RunWith(BackendTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowLogisticsCenter.class, instrumentedPackages = "com.alibaba.android.arouter.core",
        qualifiers = "w360dp-h640dp")
public class ShopTest {
    static {
        // Set once when the class loads, so every test shares these location properties; unlike
        // the Taobao properties they are never cleared.
        System.setProperty("stub.location.lat", "30.6586");
        System.setProperty("stub.location.lng", "104.0647");
    }

    /** Each test is a new process for the app: its Taobao sign-in and authorisation start unknown. */
    @Before
    public void freshProcess() {
        // Set again before each test because one test clears the openid and another replaces it,
        // and neither may affect the tests after it.
        System.setProperty("stub.taobao.openid", "tb-buyer-1");
        System.setProperty("stub.taobao.nick", "淘宝买家");
        // The authorised flag and the sign-in session are static and outlive a test in the same
        // JVM; resetting both makes every test start signed out and unauthorised.
        AppConfig.setAuthorized(false);
        ReflectionHelpers.setField(AlibcLogin.getInstance(), "session", null);
    }

    @After
    public void processEnds() {
        // Only the Taobao properties are cleared here; @Before sets them again for the next test.
        System.clearProperty("stub.taobao.openid");
        System.clearProperty("stub.taobao.nick");
    }

    /**
     * Set by begin(); only the me-page test uses it, to reach the fragment manager.
     */
    private MainActivity main;

    /** A new user from the launch to the main screen (the shop tab). */
    private Host begin() {
        // With the choreographer paused, frame callbacks fire only as the tests advance the looper
        // through host.run.
        ShadowChoreographer.setPaused(true);
        Host host = new Host();
        // The cast fails with a ClassCastException if the launch ends anywhere but MainActivity.
        main = (MainActivity) host.start();
        return host;
    }

    @Test
    public void taobaoAuthorisationThenSearchFollowsKeywordAndSort() throws IOException {
        Host host = begin();
        // Search requires consent: authorise makes the first tap on lyt_search, so this second tap
        // opens SearchActivity directly.
        authorise(host, "tb-buyer-1");
        host.tap(R.id.lyt_search);
        assertTrue(host.follow() instanceof SearchActivity);
        host.tap(R.id.search_txt);
        // Tapping search with an empty field shows a toast and opens nothing.
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
        assertTrue(host.show("search-hot").contains("热门搜索 | 坚果 | 毛巾 | 红糖"));
        // A hot word opens the results at once, without typing anything.
        host.tapText("红糖");
        assertTrue(host.follow() instanceof SearchResultActivity);
        host.run(1000);
        assertTrue(host.show("search-hot-word").contains("手工红糖 500g"));
        // back returns to SearchActivity, so typeInto finds the search field there.
        host.back();
        typeInto(host, "酸奶");
        host.tap(R.id.search_txt);
        assertTrue(host.follow() instanceof SearchResultActivity);
        host.run(1000);
        String shown = host.show("search-result");
        assertTrue(shown.contains("原味酸奶 150g 12瓶装"));
        // The keyword narrows the results: towels must not appear among the yogurt results.
        assertFalse(shown.contains("毛巾"));
        host.back();
        // A keyword containing a space still matches the nut gift box title.
        typeInto(host, "坚果 礼盒");
        host.tap(R.id.search_txt);
        host.follow();
        host.run(1000);
        assertTrue(host.show("search-words").contains("坚果礼盒 每日坚果 30袋"));
        // Tapping the keyword on the results page reopens search, and its history tags must
        // include the earlier keyword 酸奶.
        host.tap(R.id.keyword);
        assertTrue(host.follow() instanceof SearchActivity);
        host.run(500);
        StringBuilder history = new StringBuilder();
        texts(host.current.findViewById(R.id.tags), history);
        assertTrue(history.toString(), history.toString().contains("酸奶"));
        host.show("search-history");
        typeInto(host, "装");
        // search_txt was tapped less than a second ago, and the throttle would swallow this tap
        // without the pause.
        pause();
        host.tap(R.id.search_txt);
        host.follow();
        host.run(1000);
        String all = host.show("search-all");
        // The single character 装 matches all three goods; the default order is yogurt, towel,
        // bowl.
        assertTrue(all, all.indexOf("原味酸奶") < all.indexOf("纯棉毛巾") && all.indexOf("纯棉毛巾") < all.indexOf("陶瓷饭碗"));
        host.tapText("销量");
        host.run(1000);
        String bySales = host.show("search-sales");
        // Sorting by sales puts the towel first: towel, yogurt, bowl.
        assertTrue(bySales, bySales.indexOf("纯棉毛巾") < bySales.indexOf("原味酸奶") && bySales.indexOf("原味酸奶") < bySales.indexOf("陶瓷饭碗"));
        host.tapText("券后价");
        host.run(1000);
        String byPrice = host.show("search-price");
        assertTrue(byPrice, byPrice.indexOf("纯棉毛巾") < byPrice.indexOf("原味酸奶") && byPrice.indexOf("原味酸奶") < byPrice.indexOf("陶瓷饭碗"));
        // A second tap on 券后价 reverses the price order: the first gives towel < yogurt < bowl,
        // this one gives bowl < yogurt < towel.
        host.tapText("券后价");
        host.run(1000);
        String byPriceDown = host.show("search-price-down");
        assertTrue(byPriceDown, byPriceDown.indexOf("陶瓷饭碗") < byPriceDown.indexOf("原味酸奶") && byPriceDown.indexOf("原味酸奶") < byPriceDown.indexOf("纯棉毛巾"));
        // a lowest price filtered on, then cleared again: all the goods come back
        host.tapText("筛选");
        // A lowest price of 30 hides the towels.
        host.type(R.id.min_txt, "30");
        host.tap(R.id.sbmit_txt);
        host.run(1000);
        assertFalse(host.show("search-filtered").contains("纯棉毛巾"));
        host.tapText("筛选");
        // Submitting an empty minimum clears the filter.
        host.type(R.id.min_txt, "");
        host.tap(R.id.sbmit_txt);
        host.run(1000);
        assertTrue(host.show("search-unfiltered").contains("纯棉毛巾"));
        host.tapText("纯棉毛巾 4条装");
        host.run(1000);
        assertTrue(host.follow() instanceof GoodsDetailActivity);
        host.run(1000);
        assertTrue(host.show("search-goods").contains("棉田家纺旗舰店"));
    }

    @Test
    public void taobaoSignInWithoutATaobaoUserFails() {
        // Cleared before begin, so no Taobao user is configured; the first tap on search fails
        // sign-in with a toast, and follow returns null because nothing opens.
        System.clearProperty("stub.taobao.openid");
        Host host = begin();
        host.tap(R.id.lyt_search);
        host.run(500);
        assertEquals("授权失败", ShadowToast.getTextOfLatestToast());
        assertEquals(null, host.follow());
    }

    @Test
    public void myOrdersByStatusAndTheirDetails() {
        Host host = begin();
        openFindOrder(host);
        // Each number is found on its own, and back closes its success screen before the next
        // number is typed.
        for (String no : new String[]{"3100000000003", "3100000000004", "3100000000005", "3100000000006"}) {
            assertTrue(find(host, no) instanceof FindSuccessActivity);
            host.back();
        }
        // These two backs leave find-order and my orders and return to the shop tab.
        host.back();
        host.back();
        host.tapText("我的订单");
        host.follow();
        host.run(1000);
        String all = host.show("my-orders");
        // The all tab lists every order, including one shown as failed verification.
        assertTrue(all, all.contains("纯棉毛巾 4条装") && all.contains("原味酸奶 150g 12瓶装") && all.contains("验证失败"));
        host.tapText("冻结中");
        host.run(1000);
        String frozen = host.show("my-orders-frozen");
        assertTrue(frozen, frozen.contains("纯棉毛巾 4条装"));
        // The frozen tab keeps only the towel order.
        assertFalse(frozen, frozen.contains("原味酸奶") || frozen.contains("坚果礼盒"));
        host.tapText("已失效");
        host.run(1000);
        String invalid = host.show("my-orders-invalid");
        assertTrue(invalid, invalid.contains("原味酸奶 150g 12瓶装"));
        // The invalid tab keeps only the yogurt order.
        assertFalse(invalid, invalid.contains("纯棉毛巾") || invalid.contains("坚果礼盒"));
        host.tapText("原味酸奶 150g 12瓶装");
        assertTrue(host.follow() instanceof OrderDetailsActivity);
        host.run(1000);
        String detail = host.show("order-detail");
        // The detail shows the order's amount and what it earned.
        assertTrue(detail, detail.contains("原味酸奶 150g 12瓶装") && detail.contains("29.90") && detail.contains("本单获得2.50个闪电，价值3.20元"));
        // the title bar's back closes the screen
        host.tap(R.id.close_img);
        // The close button finishes the activity, so the test checks isFinishing rather than
        // following anything new.
        assertTrue(host.current.isFinishing());
        host.back();
        host.tapText("全部订单");
        host.run(1000);
        host.tapText("坚果礼盒 每日坚果 30袋");
        // The failed nut order opens a separate failure screen rather than OrderDetailsActivity.
        assertTrue(host.follow() instanceof OrderDetailFaildActicvity);
        host.run(1000);
        String failed = host.show("order-detail-failed");
        assertTrue(failed, failed.contains("坚果礼盒 每日坚果 30袋") && failed.contains("下单前没有从本应用进入淘宝"));
    }

    @Test
    public void autoFindFetchesTheTaobaoUsersOrders() throws IOException {
        ShadowChoreographer.setPaused(true);
        // Set before begin so that sign-in and the automatic find both use this different Taobao
        // user.
        System.setProperty("stub.taobao.openid", "tb-buyer-auto");
        Host host = begin();
        authorise(host, "tb-buyer-auto");
        openFindOrder(host);
        // find_order_txt fetches the user's orders without a number being typed.
        host.tap(R.id.find_order_txt);
        host.run(2000);
        String found = host.show("auto-find");
        assertTrue(found, found.contains("坚果礼盒 每日坚果 30袋") && found.contains("纯棉毛巾 4条装"));
    }

    @Test
    public void categoriesGoodsDetailAndRecommendedGoods() throws IOException {
        Host host = begin();
        authorise(host, "tb-buyer-1");
        openFindOrder(host);
        // Order 3100000000007 is found first; the three backs then leave the success screen,
        // find-order and my orders.
        assertTrue(find(host, "3100000000007") instanceof FindSuccessActivity);
        host.back();
        host.back();
        host.back();
        host.run(1000);
        host.tapText("分类");
        assertTrue(host.follow() instanceof BuyActivity);
        host.run(2000);
        String hot = host.show("categories-hot");
        assertTrue(hot, hot.contains("热门") && hot.contains("食品") && hot.contains("家居") && hot.contains("陶瓷饭碗 6只装"));
        // contant_txt is taken to be the newest item, and the test taps its text.
        TextView newest = host.current.findViewById(R.id.contant_txt);
        assertTrue(newest.getText().toString(), newest.getText().toString().contains("陶瓷饭碗 6只装"));
        host.tapText(newest.getText().toString());
        assertTrue(host.follow() instanceof BuyDetailsActivity);
        host.run(1000);
        String recommended = host.show("recommended-goods");
        assertTrue(recommended, recommended.contains("陶瓷饭碗 6只装"));
        host.back();
        host.tapText("食品");
        host.run(1500);
        host.show("categories-food");
        // shownPage is used instead of host.show because the pager keeps neighbouring category
        // pages alive, and their text would otherwise appear in the dump.
        String food = shownPage(host);
        assertTrue(food, food.contains("手工红糖 500g") && !food.contains("纯棉毛巾"));
        RecyclerView grid = pageView(host).findViewById(R.id.recyclerView);
        for (int i = 0; i < grid.getChildCount(); i++) {
            // the coupon chip after the price: the goods without a coupon (红糖) show none, not an empty orange chip
            TextView chip = (TextView) ((ViewGroup) DataBindingUtil.<HotCouponItemBinding>getBinding(grid.getChildAt(i)).afterPriceText.getParent()).getChildAt(3);
            // Empty text must come with zero width, and non-empty text with a real width.
            assertEquals(chip.getText().length() == 0, chip.getWidth() == 0);
            // a chip with text keeps its side padding: the words clear the orange edge
            assertTrue(chip.getText().length() == 0 || chip.getPaddingLeft() > 0 && chip.getPaddingRight() > 0);
        }
        host.tapText("手工红糖 500g");
        host.run(1000);
        // The red sugar item shows a prompt to continue buying instead of opening the native
        // detail.
        assertTrue(host.show("no-commission").contains("继续购买"));
        host.tapText("继续购买");
        Activity item = host.follow();
        assertTrue(item instanceof SdjH5Activity);
        // Continuing opens the Taobao item page, for item id 600003, inside SdjH5Activity.
        assertEquals("https://item.taobao.com/item.htm?id=600003", item.getIntent().getStringExtra("KEY_WEBVIEW_URL"));
        host.back();
        host.tapText("坚果礼盒 每日坚果 30袋");
        host.run(1000);
        assertTrue(host.follow() instanceof GoodsDetailActivity);
        host.run(1000);
        String goods = host.show("goods-detail");
        assertTrue(goods, goods.contains("坚果礼盒 每日坚果 30袋") && goods.contains("7.80") && goods.contains("山里果园"));
        // Guards against a missing field being shown as the text "null".
        assertFalse(goods, goods.contains("null"));
        // The seller id and the shop title travel to the detail screen as intent extras.
        assertEquals("7002", host.current.getIntent().getStringExtra("sellerId"));
        assertEquals("山里果园", host.current.getIntent().getStringExtra("shopTitle"));
        // the top picture: the goods' own, not the shop's (empty) logo that the binding loads into the same view
        assertNotNull(DataBindingUtil.<GoodsDetailBinding>findBinding(host.current.findViewById(R.id.lyt_price)).goodsImage.getDrawable());
        host.tap(R.id.btn_coupon);
        Activity coupon = host.follow();
        assertTrue(coupon instanceof SdjH5Activity);
        // The coupon button opens the coupon page for item 600002 in SdjH5Activity.
        assertEquals("https://uland.taobao.com/coupon/edetail?itemId=600002", coupon.getIntent().getStringExtra("KEY_WEBVIEW_URL"));
        host.back();
        host.tap(R.id.tv_shop);
        Activity shop = host.follow();
        assertTrue(shop instanceof SdjH5Activity);
        // The shop button opens the shop page, whose address ends with the shop id.
        assertTrue(shop.getIntent().getStringExtra("KEY_WEBVIEW_URL").endsWith("shop_id=8002"));
    }

    /** A category's filter takes prices with cents; cleared again, it lists the whole category. */
    @Test
    public void categoryFilterTakesPricesWithCentsThenClears() {
        Host host = begin();
        host.tapText("分类");
        assertTrue(host.follow() instanceof BuyActivity);
        host.run(2000);
        host.tapText("食品");
        host.run(1500);
        // The filter is the fourth tab (index 3); the click goes to the custom view's parent, the
        // tab view that handles clicks.
        View filterTab = (View) ((TabLayout) pageView(host).findViewById(R.id.tab_layout)).getTabAt(3).getCustomView().getParent();
        filterTab.performClick();
        // Prices with cents: 10.5 to 30.5 keeps the red sugar and the yogurt and drops the nut
        // gift box.
        host.type(R.id.min_txt, "10.5");
        host.type(R.id.max_txt, "30.5");
        host.tap(R.id.sbmit_txt);
        host.run(1500);
        String food = shownPage(host);
        assertTrue(food, food.contains("手工红糖 500g") && food.contains("原味酸奶") && !food.contains("坚果礼盒"));
        // The filter is reopened and both bounds are emptied, which lists the whole category
        // again.
        filterTab.performClick();
        host.type(R.id.min_txt, "");
        host.type(R.id.max_txt, "");
        host.tap(R.id.sbmit_txt);
        host.run(1500);
        food = shownPage(host);
        assertTrue(food, food.contains("手工红糖 500g") && food.contains("坚果礼盒"));
    }

    @Test
    public void findOrdersByNumberThenTheShopTabShowsThem() {
        Host host = begin();
        openFindOrder(host);
        // The pause lets this tap through the one-second throttle after the taps that opened the
        // screen.
        pause();
        host.tap(R.id.find_now);
        // With the order number empty, the tap only shows a toast.
        assertEquals("请输入订单编号！", ShadowToast.getTextOfLatestToast());
        assertTrue(find(host, "3100000000001") instanceof FindSuccessActivity);
        String found = host.show("find-success");
        assertTrue(found, found.contains("共为你找到 1 笔订单"));
        assertTrue(found, found.contains("原味酸奶 150g 12瓶装"));
        host.back();
        assertTrue(find(host, "3100000000002") instanceof FindSuccessActivity);
        host.back();
        host.show("find-order");
        // A number that was already found is refused with a toast, and the retrieve-fail H5 page
        // opens.
        Activity fail = find(host, "3100000000001");
        assertEquals("订单已找回", ShadowToast.getTextOfLatestToast());
        assertTrue(fail instanceof SdjH5Activity);
        assertTrue(fail.getIntent().getStringExtra("KEY_WEBVIEW_URL").endsWith("h5/order/retrieveFail"));
        host.back();
        host.back();
        host.back();
        // Real time must pass, not only looper time, because the shop tab polls on the clock; 3500
        // ms covers one 3-second poll.
        wait(host, 3500);
        String shop = host.show("shop-orders");
        assertTrue(shop, shop.contains("你的2笔订单正在为你赚钱"));
        assertTrue(shop, shop.contains("纯棉毛巾 4条装"));
        assertTrue(shop, shop.contains("原味酸奶 150g 12瓶装"));
        // texts separates views with " | ", so this checks that an amount of 0.00 sits alone in
        // its own view and is not shown twice.
        assertTrue(shop, shop.contains("| 0.00 |"));
        assertFalse(shop, shop.contains("0.00 0.00"));
    }

    @Test
    public void sharingGoodsSendsItsPictureToWeChat() {
        Host host = begin();
        host.tapText("分类");
        host.follow();
        host.run(2000);
        host.tapText("食品");
        host.run(1500);
        host.tapText("坚果礼盒 每日坚果 30袋");
        host.run(1000);
        assertTrue(host.follow() instanceof GoodsDetailActivity);
        host.run(1000);
        host.show("goods-detail-share");
        host.tap(R.id.btn_share);
        host.run(1000);
        assertTrue(host.follow() instanceof GoodsShareActivity);
        host.run(500);
        host.follow();
        host.run(1000);
        String share = host.show("goods-share");
        // The share text carries the after-coupon price and a ￥digits￥ token; (?s) lets .* match
        // across newlines.
        assertTrue(share, share.contains("坚果礼盒 每日坚果 30袋") && share.contains("【券后价】69.00 元") && share.matches("(?s).*復製这条￥\\d+￥.*"));
        host.tap(R.id.tv_wx);
        host.run(2000);
        Intent sent = null;
        // Drains every started activity and keeps the last one, which must be the intent sent to
        // WeChat.
        for (Intent i; (i = shadowOf(host.app).getNextStartedActivity()) != null; ) sent = i;
        assertNotNull("nothing sent to WeChat", sent);
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        // Scene 0 is read from the request's extra; -1 means the extra is missing.
        assertEquals(0, sent.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) host.app.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // The share text copied to the clipboard starts with the title and the original price.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith("坚果礼盒 每日坚果 30袋\n【原价】89.00 元"));
    }

    /** From the shop tab: my orders, then its find-order entry. */
    private static void openFindOrder(Host host) {
        // Starts from the shop tab; each assertion stops at the screen where navigation went
        // wrong.
        host.tapText("我的订单");
        assertTrue(host.follow() instanceof OrderActivity);
        host.run(500);
        host.tap(R.id.find_order);
        assertTrue(host.follow() instanceof FindOrder203Activity);
    }

    /** The person types the order number and taps 立即找回; what opens. */
    private static Activity find(Host host, String number) {
        // The field is typed into before the pause, so the tap on find_now lands after the
        // one-second throttle.
        host.type(R.id.order_number, number);
        pause();
        host.tap(R.id.find_now);
        host.run(1000);
        // Returns whatever activity opened, or null if the tap only showed a toast.
        return host.follow();
    }

    /** The text of the category page that the person sees (the pager keeps the others alive beside it). */
    private static String shownPage(Host host) {
        // Collects the text of the visible page only, in layout order.
        StringBuilder out = new StringBuilder();
        texts(pageView(host), out);
        return out.toString();
    }

    private static View pageView(Host host) {
        ViewPager pager = host.current.findViewById(R.id.viewpager);
        // For a fragment pager adapter, instantiateItem at the current position returns the
        // fragment the pager already holds, whose view is the page on screen.
        return ((Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).getView();
    }

    private static void texts(View view, StringBuilder out) {
        // Views that are not visible are skipped with all their children, so hidden text never
        // counts.
        if (view.getVisibility() != View.VISIBLE) return;
        // Every text is followed by " | ", which is why assertions such as "热门搜索 | 坚果" match
        // neighbouring views.
        if (view instanceof TextView) out.append(((TextView) view).getText()).append(" | ");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Drives the looper for this much real time: the shop tab polls every 3 seconds of the clock. */
    private static void wait(Host host, long millis) {
        // The deadline uses the wall clock; each host.run(100) advances the looper, and the loop
        // repeats until that much real time has passed.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) host.run(100);
    }

    /** A second: the app takes only the first tap of a button in each second (its clicks are throttled). */
    private static void pause() {
        try {
            // Slightly more than one second, so the next tap falls into a new throttle window.
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            // Keeps the interrupt flag set for the caller instead of losing it.
            Thread.currentThread().interrupt();
        }
    }

    @Test
    public void theMePagesTaobaoSwitchEndsAuthorised() throws IOException, InterruptedException {
        Host host = begin();
        // lyt_tab3 opens the fragment tagged "me".
        host.tap(R.id.lyt_tab3);
        host.run(1000);
        RecyclerView rows = main.getSupportFragmentManager().findFragmentByTag("me").getView().findViewById(R.id.list);
        Switch taobao = null;
        // The only row whose switch is visible is taken as the Taobao row; if several were visible
        // the last one would win, and if none were, taobao stays null.
        for (int i = 0; i < rows.getChildCount(); i++) {
            Switch s = DataBindingUtil.<MeItemBinding>getBinding(rows.getChildAt(i)).switchView;
            if (s.getVisibility() == View.VISIBLE) taobao = s;
        }
        // Clicking the switch starts authorisation directly, without tapping search first.
        taobao.performClick();
        authorised(host, "tb-buyer-1");
        assertTrue(AppConfig.isAuthorized());
        // Asks the backend directly whether it now records Taobao authorisation (auth_tb 1).
        String me = com.dalvorio.sdjandroid.Backend.post("/api/v1/user/index", "{}");
        assertTrue(me, me.contains("\"auth_tb\":1"));
        // Leaving the tab and coming back makes the me page show the status again, and the switch
        // must now be on.
        host.tap(R.id.lyt_tab1);
        host.tap(R.id.lyt_tab3);
        host.run(1000);
        assertTrue(taobao.isChecked());
    }

    /** Sign-in, the oauth page, the person agrees on Taobao's page, back on the main screen the status is asked. */
    private static void authorise(Host host, String openUid) throws IOException {
        // Tapping search while unauthorised starts sign-in and then opens the oauth page.
        host.tap(R.id.lyt_search);
        authorised(host, openUid);
    }

    private static void authorised(Host host, String openUid) throws IOException {
        // Lets sign-in finish and the oauth page open before it is followed.
        host.run(1000);
        Activity page = host.follow();
        assertTrue(page instanceof SdjH5Activity);
        String oauth = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
        Uri uri = Uri.parse(oauth);
        // Only the oauth address is accepted; the redirect_uri and state are read from its query.
        assertEquals("oauth.taobao.com", uri.getHost());
        get(uri.getQueryParameter("redirect_uri") + "?code=" + openUid + "&state=" + uri.getQueryParameter("state"));
        // back closes the oauth page, and the run lets the main screen ask for the status.
        host.back();
        host.run(1000);
    }

    /** The person types into the screen's first field. */
    private static void typeInto(Host host, String text) {
        // Searches the whole window from the decor view, depth first.
        EditText field = firstField(host.current.getWindow().getDecorView());
        assertNotNull(field);
        field.setText(text);
        // Gives whatever the text change posts time to run.
        host.run(300);
    }

    private static EditText firstField(View view) {
        // isShown also requires every ancestor to be visible, so fields on hidden panels are
        // passed over.
        if (view instanceof EditText && view.isShown()) return (EditText) view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = firstField(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Taobao's oauth page sends the browser to the redirect address. */
    private static void get(String address) throws IOException {
        // A plain connection from the test JVM; getInputStream throws IOException for an error
        // status, which fails the test.
        HttpURLConnection c = (HttpURLConnection) new URL(address).openConnection();
        try (InputStream in = c.getInputStream()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // The endpoint must answer with code 0, otherwise the authorisation did not go
            // through.
            assertTrue(body, body.contains("\"code\":0"));
        }
    }
}
