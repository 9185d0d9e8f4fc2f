/*
 * Drives the app's social screens end to end under Robolectric and checks both what the screens
 * show and what the stub server records. Each test signs a user in through the main screen and
 * walks from the me tab into the contact hall, explore, the posters or the web pages. Other
 * players sign in and act through plain HTTP form posts to the server's API (post, player,
 * publish, look). Their payments are completed directly with StubServer.pay, so another user's
 * publication or look exists before the UI opens it. Some server behaviour is set through system
 * properties: the location once when the class loads, and a starting balance only around the
 * sign-in meant to get it.
 */
package com.dalvorio.sdjandroid.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalvorio.sdjandroid.BackendTestRunner;
import com.dalvorio.sdjandroid.MainActivity;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.module.circle.data.ContactHallItem;
import com.dalvorio.sdjandroid.module.circle.ui.CircleActivity;
import com.dalvorio.sdjandroid.module.circle.ui.MyContactActivity;
import com.dalvorio.sdjandroid.module.circle.ui.PersonDetailsActivity;
import com.dalvorio.sdjandroid.module.circle.ui.PublishActivity;
import com.dalvorio.sdjandroid.module.circle.ui.PublishDetailsActivity;
import com.dalvorio.sdjandroid.module.circle.ui.SearchWxActivity;
import com.dalvorio.sdjandroid.module.cmcc.ui.BlackCardActivity;
import com.dalvorio.sdjandroid.ui.SdjH5Activity;
import com.dalvorio.sdjandroid.ui.WeixinLoginActivity;
import com.dalvorio.sdjandroid.ui.mentoring.ExceedShifuActivity;
import com.dalvorio.sdjandroid.ui.ShareAdditionActivity;
import com.gallavik.btmandroid.core.storage.PreferenceKeys;
import com.gallavik.btmandroid.core.storage.ShandinjiPreference;
import com.gallavik.btmandroid.core.widget.recyclerview.adapter.EndlessAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;

import org.junit.Test;
import stubserver.StubServer;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * The contact hall (circle) from the discovery list, publishing and my contact, paying to see a
 * WeChat id, the lookers of a publication; monthly tasks, feedback, hatch addition, QR code and posters,
 * messages, invited friends. Other players act through the backend stand-in's HTTP API.
 */
@RunWith(BackendTestRunner.class)
@Config(shadows = ShadowLogisticsCenter.class, instrumentedPackages = "com.alibaba.android.arouter.core",
        qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SocialTest {
    static {
        // Set in the static initializer so the properties exist before any test in the loaded
        // class starts the app or the server reads them; they are never cleared.
        System.setProperty("stub.location.lat", "30.6586");
        System.setProperty("stub.location.lng", "104.0647");
    }

    /**
     * Counter for player(): each call increments it first, so the login codes run social-player-1,
     * social-player-2 and so on, and every call signs in a different player.
     */
    private static int players;

    /**
     * Both publications belong to one player and older is published first; the single look goes to
     * older only. The default order is expected to put the newer one first, and tv_persons is
     * expected to reverse that, so the order there follows lookers. The 宝妈 filter keeps only the
     * pubType "2" publication.
     */
    @Test
    public void theContactHallListsSortsFiltersAndSharesItsPoster() {
        String other = player();
        String older = publish(other, "1", "wx_older", "卖水果的老王");
        publish(other, "2", "wx_newer", "带娃的宝妈");
        look(player(), older, "wx_looker");

        Host host = hall();
        assertTrue(rows(host).get(0).contains("带娃的宝妈"));
        List<String> shown = hallItems(host);
        assertTrue(shown.indexOf("带娃的宝妈") < shown.indexOf("卖水果的老王"));
        host.tap(R.id.tv_persons);
        host.run(1000);
        shown = hallItems(host);
        assertTrue(shown.indexOf("卖水果的老王") < shown.indexOf("带娃的宝妈"));
        host.tap(R.id.tv_types);
        host.run(1000);
        assertTrue(host.show("s-circle-types").contains("宝妈"));
        host.tapText("宝妈");
        host.run(1000);
        host.show("s-circle-filtered");
        shown = hallItems(host);
        assertTrue(shown.contains("带娃的宝妈"));
        assertFalse(shown.contains("卖水果的老王"));

        host.tap(R.id.iv_share);
        assertTrue(host.follow() instanceof ShareAdditionActivity);
        host.run(3000);
        host.show("s-share-addition");
        // The poster is the bitmap drawn into bg_img; its column two pixels in from the right edge
        // must have a red channel above 0x40 on every row, which the assertion message reads as
        // text reaching that edge.
        android.graphics.Bitmap poster = ((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) host.current.findViewById(R.id.bg_img)).getDrawable()).getBitmap();
        for (int y = 0; y < poster.getHeight(); y++) {
            assertTrue("text at the poster's right edge", android.graphics.Color.red(poster.getPixel(poster.getWidth() - 2, y)) > 0x40);
        }
        // Scene 0 is a chat, so the share went to a WeChat friend rather than the timeline.
        assertEquals(0, weChatScene(host));

    }

    /**
     * The user publishes through the UI without a balance, so submitPublication goes through the
     * payment panel. The server then holds the publication with pubState 1, and cancelling it from
     * its details page changes that to 5.
     */
    @Test
    public void aPublicationIsPaidForListedUnderMyContactAndCancelled() {
        Host host = hall();
        host.tap(R.id.iv_publish);
        assertTrue(host.follow() instanceof PublishActivity);
        host.tap(R.id.tv_types);
        host.tapText("学生");
        typeHint(host, "介绍一下自己，方便别人加你", "大学生接家教");
        host.type(R.id.et_num_info, "3");
        // The counter counts characters of the description: "大学生接家教" has six, so it reads 6/200字.
        assertTrue(host.show("s-publish").contains("6/200字"));

        // no WeChat id: the server refuses, nothing is published
        host.type(R.id.et_wx_info, "");
        // The request reaches the server with an empty wxNum, and the server's error text comes
        // back as the toast, so the count of the user's publications stays 0.
        submitPublication(host);
        assertEquals("缺少参数: wxNum", ShadowToast.getTextOfLatestToast());
        assertEquals(0, mine(token()).size());

        host.type(R.id.et_wx_info, "wx_tutor");
        submitPublication(host);
        JsonArray pubs = mine(token());
        assertEquals(1, pubs.size());
        JsonObject pub = pubs.get(0).getAsJsonObject();
        assertEquals("大学生接家教", pub.get("desc").getAsString());
        assertEquals("学生", pub.get("pubTypeDesc").getAsString());
        assertEquals(1, pub.get("pubState").getAsInt());

        host.back();
        host.tapText("查看 >");
        assertTrue(host.follow() instanceof MyContactActivity);
        host.run(1000);
        assertTrue(host.show("s-my-contact").contains("大学生接家教"));
        clickRow(host, (RecyclerView) host.current.findViewById(R.id.list), 0);
        assertTrue(host.follow() instanceof PublishDetailsActivity);
        host.run(1000);
        assertTrue(host.show("s-publish-detail").contains("审核中"));
        host.tapText("审核中");
        host.tapText("撤销发布");
        host.run(500);
        // After 撤销发布 the server's record moves from state 1 to 5, checked through the API rather
        // than the screen.
        assertEquals(5, mine(token()).get(0).getAsJsonObject().get("pubState").getAsInt());
        host.back();
        String ended = rows(host).get(0);
        // (?s) lets . match line breaks, so the whole row text is searched; the cancelled row must
        // say 已撤销 and hold no run of nine digits anywhere.
        assertTrue(ended, ended.contains("已撤销") && !ended.matches("(?s).*\\d{9}.*"));
    }

    /**
     * Two publications by two players; the newer one (二手书转让) is row 0 and the older one row 1. The
     * buyer's order is created through the UI, then paid on the server, and only after that does
     * the details page show the seller's WeChat id.
     */
    @Test
    public void payingToSeeAWeChatIdShowsItOnceThePaymentIsDone() {
        publish(player(), "4", "wx_other", "旧自行车");
        String pubId = publish(player(), "4", "wx_seller", "二手书转让");
        Host host = hall();
        clickRow(host, (RecyclerView) host.current.findViewById(R.id.list), 0);
        assertTrue(host.follow() instanceof PersonDetailsActivity);
        host.run(1000);
        String shown = host.show("s-person");
        assertTrue(shown.contains("二手书转让"));
        assertFalse(shown.contains("wx_seller"));
        // the column's chip: light words on its orange background, as wide as its words
        TextView chip = (TextView) host.bound("pubTypeText");
        assertEquals(android.graphics.Color.WHITE, chip.getCurrentTextColor());
        assertTrue(chip.getWidth() < ((View) chip.getParent()).getWidth() / 2);

        host.tapText("支付2元查看TA微信");
        host.run(500);
        host.show("s-pay");
        host.tap(R.id.lyt_pay_panel);
        host.follow();
        host.tap(R.id.tv_submit);
        // Submitting the panel with no WeChat id is refused locally with this toast before
        // anything is sent.
        assertEquals("请填写微信号", ShadowToast.getTextOfLatestToast());
        host.type(R.id.et_wx_info, "wx_buyer");
        host.tap(R.id.tv_submit);
        host.back();
        // After the panel is closed, the look dialog's tv_wx carries the id typed into the panel.
        assertEquals("wx_buyer", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_wx)).getText().toString());
        host.tap(R.id.label_txt);
        host.run(1000);

        JsonObject detail = post(token(), "/api/v5/contacts/userPubDetail", "pubId=" + pubId).getAsJsonObject("data");
        // At this point the order exists but is unpaid, so the server still reports hasLooked
        // false for the buyer.
        assertFalse(detail.get("hasLooked").getAsBoolean());
        // The order number is read from the activity's ViewModel, from the payment data it
        // received, because the app never completes the payment itself here; server().pay marks
        // that order paid.
        String order = ((PersonDetailsActivity) host.current).getVm().getPayPreData().getValue().getData().getOut_trade_no();
        assertTrue(server().pay(order));
        host.back();
        clickRow(host, (RecyclerView) host.current.findViewById(R.id.list), 0);
        host.follow();
        host.run(1000);
        // Reopening the details after payment loads them again from the server, which now returns
        // the seller's id.
        assertTrue(host.show("s-person-looked").contains("wx_seller"));
        host.back();
        // another publication: its look dialog fills in the WeChat id of the user's last look
        clickRow(host, (RecyclerView) host.current.findViewById(R.id.list), 1);
        host.follow();
        host.tapText("支付2元查看TA微信");
        // The same WeChat id appears without being typed again, because the dialog takes the id
        // from the buyer's previous look.
        assertEquals("wx_buyer", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_wx)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        host.back();
        host.tapText("查看 >");
        host.follow();
        host.tapText("我查看的");
        host.run(1000);
        assertTrue(host.show("s-looked").contains("wx_seller"));
    }

    /**
     * The owner publishes with a 10.00 balance and sets 3 in et_num_info. Two other players each
     * pay to look, and the owner rates one of them and searches its lookers. Then a second user,
     * also with 10.00, is shown 支付3元, pays from the balance and is left with 10 - 3 = 7.00.
     */
    @Test
    public void theOwnerPublishesFromTheBalanceSeesItsLookersAndASecondUserPaysFromTheBalanceToLook() {
        Host host = withBalance(() -> hall());
        host.tap(R.id.iv_publish);
        host.follow();
        host.tap(R.id.tv_types);
        host.tapText("学生");
        typeHint(host, "介绍一下自己，方便别人加你", "我的家教信息");
        host.type(R.id.et_wx_info, "wx_owner");
        host.type(R.id.et_num_info, "3");
        host.tap(R.id.submit_text);
        host.tapText("确认");
        host.run(1000);
        payFromTheBalance(host);
        // The owner has exactly one publication, so index 0 is the one just paid for; its id lets
        // the other players look at it through the API.
        String pubId = mine(token()).get(0).getAsJsonObject().get("pubId").getAsString();
        look(player(), pubId, "wx_first");
        look(player(), pubId, "wx_second");
        host.back();
        assertTrue(host.current instanceof CircleActivity);
        assertTrue(hallItems(host).contains("我的家教信息"));
        clickRow(host, (RecyclerView) host.current.findViewById(R.id.list), 0);
        assertTrue(host.follow() instanceof PersonDetailsActivity);
        host.run(1000);
        assertTrue(host.show("s-person-own").contains("wx_owner"));
        host.back();
        host.tapText("查看 >");
        host.follow();
        host.run(1000);
        host.show("s-my-contact-passed");
        String passed = rows(host).get(0);
        // A publication paid from the balance shows as 展示中 and 通过审核 here, unlike the UI-paid one
        // in the cancel test, which shows 审核中.
        assertTrue(passed, passed.contains("展示中") && passed.contains("通过审核"));
        clickRow(host, (RecyclerView) host.current.findViewById(R.id.list), 0);
        host.follow();
        host.run(1000);
        String shown = host.show("s-lookers");
        assertTrue(shown.contains("wx_first"));
        assertTrue(shown.contains("wx_second"));

        RecyclerView lookers = host.current.findViewById(R.id.list);
        // Child 0 of the lookers list is the later look (wx_second), as the server answer checked
        // below confirms: the rating lands on looks.get(0), which is wx_second.
        lookers.getChildAt(0).findViewById(R.id.btn_comment).performClick();
        host.run(500);
        host.show("s-rate");
        host.tapText("有用");
        host.tapText("确定");
        host.run(500);
        JsonArray looks = post(token(), "/api/v5/contacts/myPubInfo", "pubId=" + pubId + "&tab=1").getAsJsonObject("data").getAsJsonArray("list");
        assertEquals("wx_second", looks.get(0).getAsJsonObject().get("wxNum").getAsString());
        // commentLook 1 is what the server stores after 有用 is picked and confirmed.
        assertEquals(1, looks.get(0).getAsJsonObject().get("commentLook").getAsInt());

        host.tap(R.id.iv_status);
        assertTrue(host.follow() instanceof SearchWxActivity);
        host.type(R.id.edit_search, "nobody_here");
        host.tap(R.id.tv_search);
        host.run(1000);
        // An unknown id gives a single row that says 没找到该微信号 and holds no text starting with wx_.
        assertFalse(host.show("s-search-none").contains("wx_"));
        assertTrue(rows(host).get(0).contains("没找到该微信号"));
        host.run(2000);
        host.type(R.id.edit_search, "wx_first");
        host.tap(R.id.tv_search);
        host.run(1000);
        host.show("s-search");
        List<String> found = rows(host);
        assertEquals(1, found.size());
        assertTrue(found.get(0).contains("wx_first"));

        // a second user, with a balance, opens it in the hall, pays from the balance to see the id and finds it under 我查看的
        while (!(host.current instanceof MainActivity)) host.back();
        host.tap(R.id.lyt_tab3);
        host.tapText("设置");
        host.follow();
        host.tapText("退出登录");
        assertTrue(host.follow() instanceof WeixinLoginActivity);
        // Only the sign-in runs inside withBalance, so the property is set while the new user is
        // created and cleared as soon as the main screen is back; the Supplier returns the same
        // host.
        withBalance(() -> {
            host.tap(R.id.login_re);
            host.follow();
            host.run(2000);
            assertTrue(host.follow() instanceof MainActivity);
            return host;
        });
        host.run(2000);
        host.tap(R.id.lyt_tab3);
        host.run(1000);
        // Row 0 of the hall is the owner's publication, the newest one on the server at this
        // point.
        enterHall(host);
        clickRow(host, (RecyclerView) host.current.findViewById(R.id.list), 0);
        assertTrue(host.follow() instanceof PersonDetailsActivity);
        host.run(1000);
        assertFalse(host.show("s-person-other").contains("wx_owner"));
        host.tapText("支付3元查看TA微信");
        host.run(500);
        host.tap(R.id.lyt_pay_panel);
        host.follow();
        host.type(R.id.et_wx_info, "wx_third");
        host.tap(R.id.tv_submit);
        host.back();
        payFromTheBalance(host);
        assertTrue(host.show("s-person-paid").contains("wx_owner"));
        host.back();
        host.tapText("查看 >");
        host.follow();
        host.tapText("我查看的");
        host.run(1000);
        assertTrue(host.show("s-looked-balance").contains("wx_owner"));
        // The second user's balance on the server after paying 3 from 10.
        assertEquals("7.00", post(token(), "/api/v2/user/balance", "").getAsJsonObject("data").get("balance").getAsString());
    }

    /** A new user starts with 10.00 in the balance while this runs (the stand-in's stub.user.balance). */
    private static Host withBalance(java.util.function.Supplier<Host> signIn) {
        System.setProperty("stub.user.balance", "10");
        try {
            return signIn.get();
        } finally {
            System.clearProperty("stub.user.balance");
        }
    }

    /** In the payment dialog that shows: the balance chosen, then 确认支付 (label_txt). */
    private static void payFromTheBalance(Host host) {
        // The option's text includes the available balance, so this only matches a user who has
        // exactly 10.00.
        host.tapText("余额支付(可用余额10.00元)");
        host.tap(R.id.label_txt);
        host.run(1000);
    }

    /**
     * Sells a chicken in explore (收取鸡蛋, then 出售小鸡), which awards 1.50 lightning. It then expects
     * the monthly task page to count that against the 100 goal. The message centre, with no
     * messages, must show its empty view below the title bar and close from its back button.
     */
    @Test
    public void monthlyTasksCountTheLightningOfSoldChickensAndMessagesShow() {
        Host host = explore();
        host.tap(R.id.get_xiaoji_txt);
        host.run(1500);
        host.tapText("收取鸡蛋");
        host.run(1000);
        ShadowDialog.getLatestDialog().dismiss();
        host.run(1000);
        host.tapText("出售小鸡");
        host.run(1000);
        assertTrue(host.show("s-sold").contains("获得闪电值1.50"));
        ShadowDialog.getLatestDialog().dismiss();
        host.back();
        host.back();
        host.tapText("每月任务");
        host.follow();
        host.run(1000);
        String shown = host.show("s-task");
        assertFalse(shown.contains("加载中"));
        // 1.50 against a goal of 100 is 1.5 percent; the page is expected to show 1% and the
        // progress bar to hold 1.
        assertTrue(shown, shown.contains("100闪电") && shown.contains("1.50") && shown.contains("本月任务完成进度1%") && shown.contains("出售小鸡"));
        assertEquals(1, ((android.widget.ProgressBar) host.current.findViewById(R.id.progressbar)).getProgress());
        host.back();
        host.tapText("消息中心");
        host.follow();
        host.run(1000);
        String messages = host.show("s-messages");
        assertTrue(messages, messages.startsWith("消息中心 | 暂时没有消息"));
        View title = host.current.findViewById(R.id.title_txt);
        // the empty view (icon and words) under the title bar, not piled over it
        assertTrue(top((View) withText(host.current.getWindow().getDecorView(), "暂时没有消息").getParent()) > top(title) + title.getHeight());
        // The first ImageButton in the window, found depth-first, is tapped as the page's back
        // button; the activity must then be finishing.
        first(host.current.getWindow().getDecorView(), android.widget.ImageButton.class).performClick();
        assertTrue(host.current.isFinishing());
    }

    /** A second user's act (an application to the user as master) shows on the shop tab's message badge and in 消息中心. */
    @Test
    public void aSecondUsersActShowsOnTheMessageBadgeAndInTheMessageCentre() {
        // The application is posted by a new player through the API, with the signed-in user's uid
        // read from the app's preferences.
        Host host = me();
        // what ChooseTeacherActivity sends on a listed master's apply: the master's uid and apply type 2
        post(player(), "/api/v2/mentor/apply", "uid=" + ShandinjiPreference.getUser(PreferenceKeys.uid.name(), "") + "&type=2");
        host.tap(R.id.lyt_tab1);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(30)); // the next poll of newTips
        host.run(500);
        // The badge is the ImageView bound to messageIcon; its drawable's resource id shows its
        // state: xiaoxitishi while there is something new, xiaoxi once the message centre has been
        // opened.
        android.widget.ImageView badge = (android.widget.ImageView) host.bound("messageIcon");
        assertEquals(R.mipmap.xiaoxitishi, shadowOf(badge.getDrawable()).getCreatedFromResId());
        host.tapBound("messageIcon");
        host.follow();
        host.run(1000);
        String shown = host.show("s-messages-new");
        assertTrue(shown, shown.contains("拜师申请") && shown.contains("申请拜你为师") && !shown.contains("暂时没有消息"));
        host.back();
        assertEquals(R.mipmap.xiaoxi, shadowOf(badge.getDrawable()).getCreatedFromResId());
    }

    /**
     * The submit is tried first with only one field filled; the server's missing-parameter error
     * comes back as a toast and the page stays open. The second submit must close the page, and
     * the server's stored feedback record must hold both values.
     */
    @Test
    public void feedbackSendsTheContentAndTheContactAndNeedsTheContent() {
        Host host = me();
        host.tapText("意见反馈");
        host.follow();
        host.run(500);
        host.show("s-feedback");
        // the binding gives the field with id content to the contact and the one with id contact to the text
        host.type(R.id.content, "13800000000");
        host.tap(R.id.btnSubmit);
        host.run(500);
        assertEquals("缺少参数: content", ShadowToast.getTextOfLatestToast());
        assertFalse(host.current.isFinishing());
        pause(1100); // the button takes one tap a second (RxView throttleFirst, on the clock)
        host.type(R.id.contact, "抽卡页面希望加个筛选");
        host.tap(R.id.btnSubmit);
        host.run(500);
        assertTrue(host.current.isFinishing());
        // held reads the server's stored records directly; index 0 is the one feedback this user
        // sent.
        JsonObject sent = held("feedback").get(0).getAsJsonObject();
        assertEquals("抽卡页面希望加个筛选", sent.get("content").getAsString());
        assertEquals("13800000000", sent.get("contact").getAsString());
    }

    /**
     * The user's own invite code (group_code) is submitted by a new player, so the user has one
     * invited friend. At 0.1 per friend that gives a hatch multiplier of 1 + 0.1 = 1.1, which the
     * page must show.
     */
    @Test
    public void hatchAdditionCountsInvitedFriendsAndSharesItsPosterToWeChat() {
        Host host = me();
        String code = post(token(), "/api/v1/user/share", "").getAsJsonObject("data").get("group_code").getAsString();
        post(player(), "/api/v2/explorers/submitInviteCode", "invite_code=" + code);
        host.tapText("孵化加成");
        host.follow();
        host.run(1500);
        String shown = host.show("s-addition");
        assertTrue(shown.contains("每邀请一位好友，孵化速度提升0.1倍"));
        assertTrue(shown.contains("1.1"));

        host.tap(R.id.friend_rootre);
        host.follow();
        host.run(1000);
        assertTrue(host.show("s-friends").contains("用户"));
        host.tapText("奖励");
        assertTrue(host.show("s-rewards").contains("你邀请的好友还未下单"));
        host.back();

        host.tap(R.id.share_Img);
        host.run(3000);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        host.show("s-addition-poster");
        host.tap(R.id.weixinfriends_img);
        host.run(2000);
        // The poster's WeChat-friends button must send a chat share (scene 0).
        assertEquals(0, weChatScene(host));
    }

    /**
     * The posters load their images and open: my QR code's (sent to the WeChat timeline), the explore speed-up's
     * (PosterShareLoader), a shop team's invite (TeamPosterShareLoader) and the master page's (SharePosterPresenter2). The user has a master and a gift pack
     * bought (the mentoring jobs, done here through the stand-in), so the wallet's master icon opens the master page.
     */
    @Test
    public void theQrCodeSpeedUpTeamAndMasterPostersLoadTheirImages() {
        // A fresh player's invite code serves as the master code the signed-in user binds to
        // below.
        String master = post(player(), "/api/v1/user/share", "").getAsJsonObject("data").get("group_code").getAsString();
        // A balance of 100 is given only to the user signed in by me(), so the buyProduct call
        // further down can be paid; the property is cleared in finally.
        System.setProperty("stub.user.balance", "100");
        Host host;
        try {
            host = me();
        } finally {
            System.clearProperty("stub.user.balance");
        }
        post(token(), "/api/v2/mentor/createRelation", "identify_code=" + master);
        // A delivery address is created first because buyProduct needs its id; every part of the
        // Chinese address is URL-encoded for the form.
        String address = post(token(), "/api/v2/shop/editDeliverAddress", "consignee=" + enc("李四") + "&mobile=13900002222&province="
                + enc("四川省") + "&city=" + enc("成都市") + "&district=" + enc("锦江区") + "&address=" + enc("春熙路1号"))
                .getAsJsonObject("data").get("id").getAsString();
        // Buying sku 90011 with that address is what the comment above the test calls the gift
        // pack, which lets the wallet's master icon open the master page.
        post(token(), "/api/v2/shop/buyProduct", "sku_id=90011&address_id=" + address);

        host.tapText("我的二维码");
        host.follow();
        host.run(3000);
        String shown = host.show("s-qr");
        // No friends were invited by this user, so its multiplier reads 1.0.
        assertTrue(shown.contains("我的孵化加成：1.0倍"));
        assertNotNull(((android.widget.ImageView) host.current.findViewById(R.id.nor_img)).getDrawable());
        // Passes either when no dialog was ever shown or when the latest one is already closed,
        // which means loading has finished.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        host.tap(R.id.share);
        host.show("s-qr-poster");
        host.tap(R.id.shareweixincircle_img);
        host.run(2000);
        // The timeline button must send scene 1.
        assertEquals(1, weChatScene(host));
        ShadowDialog.getLatestDialog().dismiss();
        host.back();

        enterExplore(host);
        host.tap(R.id.get_xiaoji_txt);
        host.run(1500);
        host.tapText("加速 ›");
        host.follow();
        host.run(1000);
        host.tapText("分享加速");
        host.run(3000);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(host.show("s-speedup-poster").contains("微信好友 | 朋友圈"));
        host.tap(R.id.shareweixincircle_img);
        host.run(2000);
        assertEquals(1, weChatScene(host));
        host.back();
        host.tapText("探险家");
        host.follow();
        host.run(1500);
        host.tapText("山里土鸡蛋铺");
        host.follow();
        host.run(1500);
        host.tapText("邀请好友加入");
        host.run(3000);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(host.show("s-team-poster").contains("关闭 | 用户"));
        host.tap(R.id.weixinfriends_img);
        host.run(2000);
        assertEquals(0, weChatScene(host));
        // Four backs return from the team's shop page to the main screen before the shop tab is
        // opened.
        for (int i = 0; i < 4; i++) host.back();

        // the shop tab's wallet (the icon before 我的订单), then its master icon
        host.tap(R.id.lyt_tab1);
        host.run(1000);
        View orders = withText(host.current.getWindow().getDecorView(), "我的订单");
        ((ViewGroup) orders.getParent()).getChildAt(0).performClick();
        host.run(300);
        host.follow();
        host.run(1000);
        host.tap(R.id.shitu_img);
        host.run(1000);
        assertTrue(host.follow() instanceof ExceedShifuActivity);
        host.run(1000);
        host.tap(R.id.share_btn);
        host.run(3000);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(host.show("s-master-poster").contains("关闭 | 分享到 | 微信好友 | 朋友圈"));
        host.tap(R.id.weixinfriends_img);
        host.run(2000);
        assertEquals(0, weChatScene(host));
    }

    /**
     * The me tab's card: the member page's 在线客服 button hands the user to customer service, and a link of
     * the page opens in the app's web page. No JavaScript runs here: the page's button calls its bridge
     * (obj.qiyukf) and a tapped link reaches the page's WebViewClient, as they would on a device.
     */
    @Test
    public void theBlackCardPageHandsTheUserToCustomerServiceAndOpensItsLinks() {
        // The web page's JavaScript bridge is registered as obj; calling qiyukf on it directly
        // must set Unicorn's user info, with the app's uid and a data string containing the
        // nickname. The activity must not close. A link passed to the page's WebViewClient must
        // open SdjH5Activity with that exact URL.
        Host host = me();
        host.tap(R.id.me_card);
        assertTrue(host.follow() instanceof BlackCardActivity);
        host.run(1000);
        host.show("s-black-card");
        WebView page = (WebView) ((ViewGroup) host.current.findViewById(R.id.lyt_web)).getChildAt(0);
        ((BlackCardActivity.WebBridge) shadowOf(page).getJavascriptInterface("obj")).qiyukf("在线客服");
        host.run(500);
        YSFUserInfo user = Unicorn.userInfo();
        assertNotNull(user);
        String uid = (String) ShandinjiPreference.getUser(PreferenceKeys.uid.name(), "");
        String nickname = (String) ShandinjiPreference.getUser(PreferenceKeys.NICKNAME.name(), "");
        // Both values must be present, so the equality and contains checks below cannot pass on
        // two empty strings.
        assertFalse(uid.isEmpty() || nickname.isEmpty());
        assertEquals(uid, user.userId);
        assertTrue(user.data, user.data.contains(nickname));
        assertTrue(host.current instanceof BlackCardActivity);

        String link = "https://market.m.taobao.com/app/member/benefit.html";
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, link);
        assertTrue(host.follow() instanceof SdjH5Activity);
        host.run(1000);
        host.show("s-web");
        assertEquals(link, shadowOf((WebView) host.current.findViewById(R.id.webview)).getLastLoadedUrl());
        host.tap(R.id.close_img);
        assertTrue(host.current.isFinishing());
    }

    // ---------------------------------------------------------------- helpers

    private Host me() {
        // With the Choreographer paused, frame callbacks follow the main looper's clock, so layout
        // and drawing happen as the Host advances time.
        ShadowChoreographer.setPaused(true);
        Host host = new Host();
        host.start();
        host.tap(R.id.lyt_tab3);
        host.run(1000);
        return host;
    }

    /** The me tab's 发现 row, then the discovery list's 探险 entry. */
    private Host explore() {
        return enterExplore(me());
    }

    /**
     * Entry 2 of the discovery list is explore; the Host is returned so calls can be chained.
     */
    private Host enterExplore(Host host) {
        host.tapText("发现");
        host.follow();
        host.run(1000);
        clickRow(host, (RecyclerView) host.current.findViewById(R.id.list), 2);
        host.follow();
        host.run(1500);
        return host;
    }

    /** The me tab's 发现 row, then the discovery list's contact hall entry. */
    private Host hall() {
        return enterHall(me());
    }

    /**
     * Opens the discovery list, waits until its tiles have drawn, then opens entry 1, the contact
     * hall.
     */
    private Host enterHall(Host host) {
        host.tapText("发现");
        host.follow();
        // the five entries' tiles (images without words): each its own colour, once their images have loaded
        RecyclerView tiles = host.current.findViewById(R.id.list);
        java.util.Set<Integer> colours = new java.util.HashSet<>();
        // Waits up to five seconds of real time, running the app 200 ms per pass. colours is
        // rebuilt on every pass, so the loop ends as soon as one pass sees five different centre
        // pixels. Otherwise it times out and the assertion after it fails.
        for (long end = System.currentTimeMillis() + 5000; colours.size() < 5 && System.currentTimeMillis() < end; ) {
            host.run(200);
            colours.clear();
            for (int i = 0; i < tiles.getChildCount(); i++) {
                View tile = tiles.getChildAt(i);
                // Only children that are themselves ImageViews are sampled; any other row type is
                // skipped.
                if (!(tile instanceof android.widget.ImageView)) continue;
                // Each tile is drawn into its own bitmap and only its centre pixel is kept; a tile
                // of zero width or height would make createBitmap throw.
                android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(tile.getWidth(), tile.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
                tile.draw(new android.graphics.Canvas(drawn));
                colours.add(drawn.getPixel(tile.getWidth() / 2, tile.getHeight() / 2));
            }
        }
        host.show("s-discover");
        assertEquals(5, colours.size());
        clickRow(host, (RecyclerView) host.current.findViewById(R.id.list), 1);
        assertTrue(host.follow() instanceof CircleActivity);
        host.run(1500);
        host.show("s-circle");
        return host;
    }

    /** The scene of the message that the app sent to WeChat last (0 a chat, 1 the timeline). */
    private static int weChatScene(Host host) {
        // Every queued started activity is taken, so only the last one is checked and earlier
        // launches are dropped from the queue.
        Intent sent = null;
        for (Intent i; (i = shadowOf(host.app).getNextStartedActivity()) != null; ) sent = i;
        assertNotNull("nothing sent to WeChat", sent);
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        // -1 when the intent has no scene extra.
        return sent.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1);
    }

    private static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Submits the publish form, confirms the dialog, then taps label_txt in the payment panel that
     * follows, with time for each server answer.
     */
    private static void submitPublication(Host host) {
        host.tap(R.id.submit_text);
        host.tapText("确认");
        host.run(1000);
        host.tap(R.id.label_txt);
        host.run(1000);
    }

    /**
     * Taps an attached child view, so index counts only rows that are laid out on screen, not
     * adapter positions.
     */
    private static void clickRow(Host host, RecyclerView list, int index) {
        list.getChildAt(index).performClick();
        host.run(300);
    }

    /** The descriptions of the contact hall's rows, in the list's order. */
    private static List<String> hallItems(Host host) {
        // Reads the adapter's data rather than the views, so it includes rows that are not on
        // screen. Items that are not ContactHallItem are left out, so the indices in the result do
        // not match adapter positions.
        RecyclerView list = host.current.findViewById(R.id.list);
        EndlessAdapter adapter = (EndlessAdapter) list.getAdapter();
        List<String> descs = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i) instanceof ContactHallItem) descs.add(((ContactHallItem) adapter.getItem(i)).getDesc());
        }
        return descs;
    }

    /**
     * One string per attached row, built by texts; unlike hallItems, only rows that are laid out
     * are included.
     */
    private static List<String> rows(Host host) {
        RecyclerView list = host.current.findViewById(R.id.list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(texts(list.getChildAt(i)));
        return rows;
    }

    private static String texts(View view) {
        // Each TextView gives its text plus a trailing space, taken depth-first, so "A B " comes
        // from two TextViews read in layout order.
        if (view instanceof TextView) return ((TextView) view).getText() + " ";
        StringBuilder b = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) b.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return b.toString();
    }

    private static void typeHint(Host host, String hint, String text) {
        // Searches the whole window for the EditText whose hint matches exactly and fails with the
        // hint in the message when none does.
        EditText field = withHint(host.current.getWindow().getDecorView(), hint);
        assertNotNull("no field " + hint, field);
        field.setText(text);
    }

    private static View withText(View view, String text) {
        // Whole-text equality, depth-first, the root included; the first match wins, and null
        // means no match.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * The y coordinate in window pixels, so views in different parents can be compared.
     */
    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    /**
     * Depth-first with the root included; returns null when no view of that type is in the tree.
     */
    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            T found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    private static EditText withHint(View view, String hint) {
        // String.valueOf turns a missing hint into "null", so a field with no hint never matches a
        // real hint.
        if (view instanceof EditText && hint.equals(String.valueOf(((EditText) view).getHint()))) return (EditText) view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = withHint(((ViewGroup) view).getChildAt(i), hint);
            if (found != null) return found;
        }
        return null;
    }

    // -------------------------------------------------- other players, through the stand-in's HTTP API

    /**
     * The runner's stand-in: BackendTestRunner.server() read in the test's sandbox is a second copy of the
     * runner class whose field was never set; the runner's own copy is the one beside the stand-in's classes.
     */
    private static StubServer server() {
        // server is a static method, hence invoke with a null target; any reflective failure is
        // rethrown unchecked so the test fails at that point.
        try {
            return (StubServer) Class.forName(BackendTestRunner.class.getName(), true, StubServer.class.getClassLoader())
                    .getMethod("server").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String token() {
        // The signed-in user's token as the app stored it; empty before sign-in.
        return (String) ShandinjiPreference.getUser(PreferenceKeys.TOKEN.name(), "");
    }

    /** A new player signed in with WeChat; its token. */
    private static String player() {
        // A null token sends no token header; a new code each time makes the server create a new
        // player.
        return post(null, "/api/v1/wechat/login", "code=social-player-" + (++players))
                .getAsJsonObject("data").get("access_token").getAsString();
    }

    /** The player publishes a contact and pays for it; the publication's id. */
    private static String publish(String token, String type, String wx, String desc) {
        // Creates a publication order at amount 2 with payType 3 and pays it on the server right
        // away; the desc is URL-encoded, while wx and type are sent as given.
        JsonObject order = post(token, "/api/v5/contacts/payPub",
                "amount=2&payType=3&wxNum=" + wx + "&desc=" + enc(desc) + "&pubType=" + type).getAsJsonObject("data");
        // pay must return true, or the setup fails here rather than later in the UI.
        assertTrue(server().pay(order.get("out_trade_no").getAsString()));
        return order.get("pubId").getAsString();
    }

    /** The player pays to look at the publication. */
    private static void look(String token, String pubId, String wx) {
        // Same flow as publish, for a look at pubId by this player under the given WeChat id.
        JsonObject order = post(token, "/api/v5/contacts/payLook",
                "amount=2&payType=3&pubId=" + pubId + "&wxNum=" + wx).getAsJsonObject("data");
        assertTrue(server().pay(order.get("out_trade_no").getAsString()));
    }

    /** The signed-in user's records of that collection as the stand-in holds them (it has no path that reads them back). */
    private static JsonArray held(String coll) {
        try {
            // Reads the server's private store field and calls its private user(token) and
            // list(user, coll) methods; list's result is turned into text and parsed as a JSON
            // array.
            java.lang.reflect.Field field = StubServer.class.getDeclaredField("store");
            field.setAccessible(true);
            Object store = field.get(server());
            java.lang.reflect.Method user = store.getClass().getDeclaredMethod("user", String.class);
            user.setAccessible(true);
            Object me = user.invoke(store, token());
            java.lang.reflect.Method list = store.getClass().getDeclaredMethod("list", me.getClass(), String.class);
            list.setAccessible(true);
            return JsonParser.parseString(String.valueOf(list.invoke(store, me, coll))).getAsJsonArray();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonArray mine(String token) {
        // tab=0 gives the user's own publications; the tests expect the newest one at index 0.
        return post(token, "/api/v5/contacts/myContactPubList", "tab=0").getAsJsonObject("data").getAsJsonArray("list");
    }

    private static String enc(String s) {
        try {
            // UnsupportedEncodingException is an IOException, which is what this catch relies on;
            // UTF-8 is always supported.
            return URLEncoder.encode(s, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject post(String token, String path, String form) {
        try {
            // The path's leading '/' is dropped before it is appended to baseUrl().
            HttpURLConnection c = (HttpURLConnection) new URL(server().baseUrl() + path.substring(1)).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            if (token != null) c.setRequestProperty("token", token);
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            // Delimiter \A makes the Scanner return the whole body as one token. Every answer must
            // carry code 0, and the failure message is the full JSON. An HTTP error status makes
            // getInputStream throw, which is rethrown unchecked.
            try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
                JsonObject o = JsonParser.parseString(s.next()).getAsJsonObject();
                assertEquals(o.toString(), 0, o.get("code").getAsInt());
                return o;
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A publication that the balance does not cover is refused with 余额不足, and nothing is published (the owner's test pays one). */
    @Test
    public void aPublicationTheBalanceDoesNotCoverIsRefused() {
        // A 5.00 balance against a price of 6 typed into et_num_info: paying from the balance must
        // give the 余额不足 toast, leave the user with no publication and keep the page open.
        System.setProperty("stub.user.balance", "5");
        Host host;
        try {
            host = hall();
        } finally {
            System.clearProperty("stub.user.balance");
        }
        host.tap(R.id.iv_publish);
        host.follow();
        host.tap(R.id.tv_types);
        host.tapText("学生");
        typeHint(host, "介绍一下自己，方便别人加你", "余额付款的家教");
        host.type(R.id.et_wx_info, "wx_balance");
        host.type(R.id.et_num_info, "6");
        host.tap(R.id.submit_text);
        host.tapText("确认");
        host.run(1000);
        host.show("s-pay-balance");
        host.tapText("余额支付(可用余额5.00元)");
        host.tap(R.id.label_txt);
        host.run(1000);
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertEquals(0, mine(token()).size());
        assertFalse(host.current.isFinishing());
    }

    /** The monthly task page's 任务说明 › opens its page (sdj.web, no port) in the app's web page. */
    @Test
    public void theTaskRulesOpenInTheWebPage() {
        Host host = me();
        host.tapText("每月任务");
        host.follow();
        host.run(1000);
        host.tapText("任务说明 ›");
        assertTrue(host.follow() instanceof SdjH5Activity);
        host.show("s-task-rules");
        // The task page's rules link is expected to load this exact URL, without a port, in
        // SdjH5Activity's webview.
        assertEquals("http://127.0.0.1/h5/task", shadowOf((WebView) host.current.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
