/*
 * Robolectric tests that drive the app's screens for mentoring, gift packs, master contracts and
 * the black card while other players act through direct form POSTs to the backend named by the
 * sdj.backend property. Each test builds a Host, walks screens with taps, typing and timed runs,
 * then reads the visible text through show(...) and checks it, often also checking the server's
 * view through call(...). The helpers share one path: post sends the request, call insists on code
 * 0 and hands back "data", and player, signedMaster and buyGiftPack compose these into ready-made
 * other users. A static player counter, a saved balance property and a static pay-result flag are
 * the state that crosses tests, and each is reset or made unique so test order does not matter.
 */
package com.dalvorio.sdjandroid.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvorio.sdjandroid.BackendTestRunner;
import com.dalvorio.sdjandroid.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import stubserver.StubServer;

/**
 * Mentoring, reached from the wallet's master/apprentice icon (the shop tab's assets line opens the
 * wallet), and the black card, reached from the me tab's card. Other players (a master to choose, an
 * apprentice) sign in and act on their own phones: here, requests of their own to the stand-in.
 */
@RunWith(BackendTestRunner.class)
@Config(shadows = ShadowLogisticsCenter.class, instrumentedPackages = "com.alibaba.android.arouter.core",
        qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MentorTest {
    static {
        // Set while the class initializes, so both values are in place before the @BeforeClass
        // method and every test below.
        System.setProperty("stub.location.lat", "30.6586");
        System.setProperty("stub.location.lng", "104.0647");
    }

    /**
     * Holds whatever stub.user.balance was before this class changed it, or null if it was unset,
     * so restoreBalance can put it back.
     */
    private static String balance;

    /** New users start with 200.00 here (gift packs are bought from the balance); other classes keep theirs. */
    @BeforeClass
    public static void startingBalance() {
        // System.setProperty returns the previous value, which is how the old balance gets
        // captured in the same step.
        balance = System.setProperty("stub.user.balance", "200");
    }

    /**
     * Undoes startingBalance once all tests here have run.
     */
    @AfterClass
    public static void restoreBalance() {
        // System.setProperty rejects a null value, so an originally absent property must be
        // cleared rather than set back.
        if (balance == null) System.clearProperty("stub.user.balance");
        else System.setProperty("stub.user.balance", balance);
    }

    /**
     * Counts players created in this JVM; combined with System.nanoTime in player() it keeps every
     * login code distinct.
     */
    private static int players;

    @Test
    public void chooseAMasterFromTheListThenFillItsCode() {
        // signedMaster creates two users, so the chosen master is already a contracted master and
        // shows up in the master list.
        JsonObject master = signedMaster();
        Host host = mentoring();
        assertTrue(host.show("m-intro").contains("拜师权益"));
        host.tap(R.id.choose_tC_txt);
        host.follow();
        host.run(1000);
        assertTrue(host.show("m-choose").contains(master.get("nickname").getAsString()));
        host.tapText("拜他为师");
        String asked = host.show("m-choose-dialog");
        // The dialog text is checked as a whole, separators included, so the question, the
        // bracketed nickname and the confirm button must appear in that order.
        assertTrue(asked, asked.contains("确定拜这位师傅为师吗？ | 【" + master.get("nickname").getAsString() + "】 | 确定拜师"));
        host.tap(R.id.continue_txt);
        host.run(1000);
        host.follow();
        host.run(1000);
        assertTrue(host.show("m-fillcode").contains(master.get("nickname").getAsString()));
        // The invite code from the login response is what the fill-code page expects as the
        // master's code.
        host.type(R.id.baishima_edt, master.get("invite_code").getAsString());
        host.tap(R.id.baishi_txt);
        host.run(1000);
        host.follow();
        host.run(1000);
        assertTrue(host.show("m-apprentice").contains("出师条件"));
    }

    @Test
    public void bindByCodeThenMyInfoAndReportMyMaster() {
        JsonObject master = player();
        // Gives the master a contact id up front, so the master page opened later has something to
        // show.
        call(master.get("access_token").getAsString(), "/api/v2/mentor/modifyProfile", "wx_id=wx_master");
        Host host = mentoring();
        host.tap(R.id.choose_tC_txt);
        host.follow();
        host.run(1000);
        host.tap(R.id.baishi_txt);
        // Tapping with the field empty is rejected on the client, before any request, so no
        // run(...) is needed to see the toast.
        assertEquals("拜师码不能为空", ShadowToast.getTextOfLatestToast());
        host.type(R.id.id_txt, "000000");
        // Without the pause, the next tap on the same button would fall inside the one-second
        // window and be ignored.
        pause();
        host.tap(R.id.baishi_txt);
        host.run(500);
        // The code "000000" reaches the server here and is answered as an unknown master.
        assertEquals("师傅不存在", ShadowToast.getTextOfLatestToast());
        host.type(R.id.id_txt, master.get("invite_code").getAsString());
        pause();
        host.tap(R.id.baishi_txt);
        host.run(500);
        host.tap(R.id.continue_txt);
        host.run(1000);
        host.follow();
        host.run(1000);
        String shown = host.show("m-apprentice2");
        assertTrue(shown, shown.contains("购买出师礼包"));
        // This layout is reached through the binding's field and clicked directly, rather than
        // through tap(...).
        field(host, "infoLayout").performClick();
        host.run(300);
        host.follow();
        host.run(1000);
        assertTrue(host.show("m-myinfo").contains(master.get("nickname").getAsString()));
        host.tap(R.id.mobile_re);
        host.follow();
        host.type(R.id.stocknumber_edt, "13800001111");
        host.tap(R.id.save_txt);
        host.run(500);
        host.back();
        host.tap(R.id.weixin_re);
        host.follow();
        host.type(R.id.stocknumber_edt, "wx_apprentice");
        host.tap(R.id.save_txt);
        host.run(500);
        host.back();
        host.run(500);
        shown = host.show("m-myinfo2");
        // Both edits must survive the return to the info page, so the page is read only after the
        // back and a further run.
        assertTrue(shown, shown.contains("13800001111") && shown.contains("wx_apprentice"));
        host.tap(R.id.myshifu_re);
        host.follow();
        host.run(500);
        shown = host.show("m-master");
        // has() matches whole segments, so the nickname and contact id must each be a complete
        // shown text, not part of a longer one.
        assertTrue(shown, has(shown, master.get("nickname").getAsString()) && has(shown, "wx_master"));
        host.back();
        host.tap(R.id.jubao_txt);
        host.follow();
        host.run(500);
        host.show("m-report");
        host.tap(R.id.confirmwithdraw_txt);
        // Submitting a report with no reason is refused locally with a toast.
        assertEquals("请填写原因", ShadowToast.getTextOfLatestToast());
        host.tapText("师傅不回复消息");
        pause();
        host.tap(R.id.confirmwithdraw_txt);
        host.run(500);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buyAGiftPackFromBalanceThenSignAsMaster() {
        JsonObject master = player();
        Host host = mentoring();
        // Binds this app user to the new master before the gift pack purchase, the order the
        // purchase flow needs.
        bindByCode(host, master.get("invite_code").getAsString());
        host.tapText("去购买");
        host.follow();
        host.run(1000);
        assertTrue(host.show("g-gifts").contains("出师礼包·茶具套装"));
        host.tapText("出师礼包·茶具套装");
        host.follow();
        host.run(1000);
        assertTrue(host.show("g-details").contains("出师礼包·茶具套装"));
        field(host, "buyImage").performClick();
        host.run(300);
        host.tap(R.id.confirmwithdraw_txt);
        host.follow();
        host.run(1000);
        host.show("g-confirm");
        field(host, "editPlace").performClick();
        host.run(300);
        host.follow();
        host.run(500);
        ((TextView) field(host, "nameEdit")).setText("张三");
        ((TextView) field(host, "phoneEdit")).setText("13800002222");
        ((TextView) field(host, "placeEdit")).setText("春熙路1号");
        // Opens the area picker; the following tap on the confirm text accepts its default choice.
        field(host, "placeText").performClick();
        host.run(1000);
        host.tapText("确定");
        host.show("g-address");
        field(host, "confirmText").performClick();
        host.run(1000);
        host.back();
        host.run(1000);
        String shown = host.show("g-confirm2");
        // The "null" check catches a field that was left unfilled on the confirm page.
        assertTrue(shown, shown.contains("张三") && shown.contains("99.00") && !shown.contains("null"));
        field(host, "confirmBtn").performClick();
        host.run(300);
        host.tap(R.id.continue_txt);
        host.run(1000);
        host.follow();
        host.run(500);
        assertTrue(host.show("g-result").contains("购买成功"));
        // The balance starts at 200 (see startingBalance) and the pack costs 99.00, so 200 − 99 =
        // 101.00 is what the server must report.
        assertEquals("101.00", call(token(), "/api/v2/user/balance", "x=1").get("balance").getAsString());
        field(host, "lookOrderTxt").performClick();
        host.run(300);
        host.follow();
        host.run(1000);
        shown = host.show("g-order");
        // the pack's lightning (the operator's 10.00, worth 20.00 at 2.00)
        assertTrue(shown, shown.contains("本单获得10.00个闪电，价值20.00元") && shown.contains("获得闪电 | 10.00") && shown.contains("99.00"));
        // graduated: the apprentice page, shown again, finds the new role and leads to the master page, whose 去应聘 link signs the contract
        host.back();
        // Three backs leave the result, order and gift screens, so the apprentice page is shown
        // again and picks up the new role.
        host.back();
        host.back();
        host.run(1000);
        host.follow();
        host.run(1000);
        assertTrue(host.show("g-master").contains("去应聘"));
        // The recruitment link opens the contract form whose fields are then filled through the
        // binding.
        host.tap(R.id.employ_tip_txt);
        host.follow();
        host.run(500);
        ((TextView) field(host, "realNameEdit")).setText("张三");
        ((TextView) field(host, "idCardEdit")).setText("510104199001011234");
        ((TextView) field(host, "mobileEdit")).setText("13800002222");
        ((TextView) field(host, "addressEdit")).setText("春熙路1号");
        field(host, "chooseAreaRe").performClick();
        host.run(1000);
        host.tapText("确定");
        host.show("g-employ");
        field(host, "confirmWithdrawTxt").performClick();
        host.run(1000);
        assertEquals("信息提交成功", ShadowToast.getTextOfLatestToast());
        host.back();
        host.run(1000);
        assertTrue(host.show("g-master2").contains("你已签约成为师傅"));
        // an apprentice of mine buys a gift pack: my estimated income shows the commission
        JsonObject apprentice = player();
        String token = apprentice.get("access_token").getAsString();
        // This user's own master code comes from the server's profile, since the screens are not
        // read for it.
        String myCode = call(token(), "/api/v2/mentor/master", "x=1").getAsJsonObject("profile").get("identify_code").getAsString();
        // buyGiftPack binds the new apprentice to this user and buys for it, which creates the
        // commission shown next.
        buyGiftPack(token, myCode);
        host.tap(R.id.estimate_income_btn);
        host.follow();
        host.run(1000);
        shown = host.show("g-income");
        // The commission the apprentice's purchase earns this master is expected to be 20.00.
        assertTrue(shown, shown.contains("20.00"));
    }

    @Test
    public void blackCard() {
        JsonObject inviter = player();
        // Frames are paused before the Host starts, as in mentoring(), so screens advance only
        // when the test runs them.
        ShadowChoreographer.setPaused(true);
        Host host = new Host();
        host.start();
        // the account's own jobs: this user has authorised Alipay and bound a mobile
        call(token(), "/api/v2/thirdAuth/userInfoShare", "authorization_code=alipay-user-1");
        call(token(), "/api/v2/mentor/modifyProfile", "mobile=13800004444");
        host.tap(R.id.lyt_tab3);
        host.run(1000);
        host.tap(R.id.me_card);
        host.follow();
        host.run(1000);
        String card = host.show("c-card");
        String myCode = call(token(), "/api/v4/blackCard/blackCardMember", "x=1").getAsJsonObject("member_info").get("invite_code").getAsString();
        // A fresh card shows the server's invite code, the inactive status and the apply button
        // together.
        assertTrue(card, card.contains("邀请码:" + myCode) && card.contains("状态：未激活") && card.contains("立即办理"));
        applyForTheCard(host, inviter.get("invite_code").getAsString());
        host.show("c-confirm");
        host.tapText("快递配送");
        host.tap(R.id.btn_pay);
        host.run(1000);
        // The payment choice is found by its text in the latest dialog, and its parent view is
        // what receives the click.
        View alipay = find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "支付宝(可用)");
        ((View) alipay.getParent()).performClick();
        host.run(300);
        host.show("c-pay");
        host.tap(R.id.label_txt);
        host.run(2000);
        // Alipay answers unpaid: the confirm page stays
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // A failed payment keeps the user on the confirm page rather than moving to the result
        // page.
        assertEquals("ConfirmCardOrderActivity", host.current.getClass().getSimpleName());
        // The pending order's price is 10.00, the figure the balance payment later takes.
        assertEquals("10.00", call(token(), "/api/v4/blackCard/orderInfo", "x=1").get("price").getAsString());
        // Alipay's client reports paid, but the server holds the order unpaid: the result page says so
        com.alipay.sdk.app.PayTask.setPaidForTest(true);
        try {
            // The pay button was tapped less than a second ago, so this waits out the click
            // window.
            pause();
            host.tap(R.id.btn_pay);
            host.run(1000);
            host.tap(R.id.label_txt);
            host.run(2000);
            host.follow();
            host.run(500);
        } finally {
            com.alipay.sdk.app.PayTask.setPaidForTest(false);
        }
        // The client's paid report moves to the result page even though the server still holds the
        // order unpaid.
        assertEquals("PayResultActivity", host.current.getClass().getSimpleName());
        host.show("c-result");
        // the user leaves the unpaid order for the main screen
        host.tap(R.id.btn);
        host.back();
        host.back();
        host.back();
        host.tap(R.id.me_card);
        host.follow();
        host.run(1000);
        // the application unpaid: the card still offers 立即办理, which leads back to paying
        String card2 = host.show("c-card2");
        assertTrue(card2, card2.contains("立即办理") && !card2.contains("激活会员"));
        // State 0 here, 1 after the paid order below, 2 after activation: the assertions follow
        // the card through these three values.
        assertEquals(0, call(token(), "/api/v4/blackCard/blackCardMember", "x=1").get("state").getAsInt());
        // the card's logistics: the order is unpaid, so nothing ships yet
        host.tapText("查看物流 >");
        host.follow();
        host.run(500);
        String shown = host.show("c-logistics");
        // The logistics page repeats the applicant's name and phone from applyForTheCard.
        assertTrue(shown, shown.contains("收货人：张三 13800003333") && shown.contains("订单待支付，支付后发货"));
        host.back();
        // 立即办理: the application reopens filled in; a new sms code, then its confirm page, paid from the balance
        host.tap(R.id.btn_apply_now);
        host.follow();
        host.run(1000);
        shown = host.show("c-apply-again");
        assertTrue(shown, shown.contains("张三") && shown.contains("春熙路1号"));
        host.tap(R.id.btn_send_code);
        host.run(500);
        // The phone entered in the form receives this new code, so the same number is used to read
        // it back.
        host.type(R.id.edit_sms_code, sentCode("13800003333"));
        host.tap(R.id.btn_apply);
        host.run(1000);
        host.follow();
        host.run(1000);
        host.tapText("快递配送");
        host.tap(R.id.btn_pay);
        host.run(1000);
        // The label includes the current balance, 200.00, so this text only matches while nothing
        // has been spent yet.
        host.tapText("余额支付(可用余额200.00元)");
        host.show("c-pay-balance");
        host.tap(R.id.label_txt);
        host.run(1000);
        host.follow();
        host.run(500);
        shown = host.show("c-result-paid");
        assertTrue(shown, "PayResultActivity".equals(host.current.getClass().getSimpleName()) && shown.contains("支付成功"));
        // Paying the 10.00 order from a 200 balance leaves 200 − 10 = 190.00.
        assertEquals("190.00", call(token(), "/api/v2/user/balance", "x=1").get("balance").getAsString());
        assertEquals(1, call(token(), "/api/v4/blackCard/blackCardMember", "x=1").get("state").getAsInt());
        // 去激活: the activation page, the code sent to the bound mobile, the card activated
        host.tap(R.id.btn);
        host.follow();
        host.run(500);
        host.show("c-activate");
        host.tap(R.id.btn_active);
        // Tapping activate with no code is refused before any request is sent.
        assertEquals("请输入短信激活码", ShadowToast.getTextOfLatestToast());
        host.tap(R.id.tv_send_code);
        host.run(500);
        // The activation code goes to the account's bound mobile (set in this test's opening
        // calls), not to the phone given in the application.
        String code = sentCode("13800004444");
        // Picks a code sure to differ from the real one: if the sent code is "000000" it types
        // "111111", otherwise "000000".
        host.type(R.id.edit_code, "000000".equals(code) ? "111111" : "000000");
        pause();
        host.tap(R.id.btn_active);
        host.run(500);
        assertEquals("激活码错误", ShadowToast.getTextOfLatestToast());
        host.type(R.id.edit_code, code);
        pause();
        host.tap(R.id.btn_active);
        host.run(1000);
        host.show("c-activated");
        assertEquals(2, call(token(), "/api/v4/blackCard/blackCardMember", "x=1").get("state").getAsInt());
        while (!"MainActivity".equals(host.current.getClass().getSimpleName())) host.back();
        host.tap(R.id.me_card);
        host.follow();
        host.run(1000);
        card = host.show("c-card3");
        // Once activated, the activate action is gone and the status reads as active.
        assertTrue(card, !card.contains("激活会员") && card.contains("状态：已激活"));
        // a user without a bound mobile gets no activation code
        JsonObject o = post(player().get("access_token").getAsString(), "/api/v4/blackCard/sendActivateCode", "x=1");
        assertEquals("请先绑定手机号", o.get("msg").getAsString());
    }

    @Test
    public void masterHomeApprenticesRankingAndApplications() {
        // Frames are paused before the Host starts so every screen change waits for run(...).
        ShadowChoreographer.setPaused(true);
        Host host = new Host();
        host.start();
        // this user became a master (the jobs above): bound, bought a gift pack, signed the contract
        String me = token();
        // A fresh player's invite code gives this user a master, and the purchase is what lets it
        // sign the contract next.
        buyGiftPack(me, player().get("invite_code").getAsString());
        call(me, "/api/v2/mentor/applyContract",
                "real_name=张三&id_card=510104199001011234&mobile=13800002222&province=四川省&city=成都市&district=锦江区&address=春熙路1号");
        // The profile's uid is needed for applications and identify_code for binding.
        JsonObject profile = call(me, "/api/v2/mentor/master", "x=1").getAsJsonObject("profile");
        String myCode = profile.get("identify_code").getAsString();
        // other players on their own phones: one binds and graduates, one binds, one applies from the list,
        // and one binds to my first apprentice
        JsonObject graduated = player(), bound = player(), applicant = player();
        // buyGiftPack both binds this player to me and buys, which makes it a graduated apprentice
        // worth a commission.
        buyGiftPack(graduated.get("access_token").getAsString(), myCode);
        call(bound.get("access_token").getAsString(), "/api/v2/mentor/createRelation", "identify_code=" + myCode);
        // the applicant applies again: still one application
        for (int i = 0; i < 2; i++) {
            call(applicant.get("access_token").getAsString(), "/api/v2/mentor/apply", "uid=" + profile.get("uid").getAsString() + "&type=2");
        }
        // A fourth player binds to the graduated apprentice's code, giving me one apprentice's
        // apprentice.
        call(player().get("access_token").getAsString(), "/api/v2/mentor/createRelation",
                "identify_code=" + graduated.get("invite_code").getAsString());
        openMentoring(host);
        String shown = host.show("h-master");
        // Expected counts: two apprentices (graduated and bound), one bound to the graduated one,
        // and one application.
        assertTrue(shown, has(shown, "徒弟 2") && has(shown, "徒孙 1") && has(shown, "申请 1"));
        // my apprentices: the graduated one with what it brought me, then those still learning
        host.tap(R.id.first_level_students_btn);
        host.follow();
        host.run(500);
        shown = host.show("h-students");
        // The graduated tab lists only the graduated apprentice and its 20.00, and not the one
        // still learning.
        assertTrue(shown, has(shown, "已出师( 1 )") && has(shown, nick(graduated)) && has(shown, "20.00") && !has(shown, nick(bound)));
        host.tapText("未出师( 1 )");
        host.run(500);
        shown = host.show("h-students2");
        assertTrue(shown, has(shown, nick(bound)) && !has(shown, nick(graduated)));
        host.back();
        // the contribution ranking: the graduated apprentice first
        host.tap(R.id.earnings_btn);
        host.follow();
        host.run(500);
        shown = host.show("h-rank");
        // The trailing " |" pins each nickname to a whole segment, so indexOf compares their
        // positions in the ranking.
        assertTrue(shown, has(shown, nick(graduated)) && shown.indexOf(nick(graduated) + " |") < shown.indexOf(nick(bound) + " |"));
        assertTrue(shown, has(shown, "20.00") && has(shown, "0.00"));
        host.back();
        // the applications to me, from the me page's row
        host.back();
        host.back();
        host.tap(R.id.lyt_tab3);
        host.run(500);
        host.tapText("拜师申请");
        host.follow();
        host.run(500);
        shown = host.show("h-applications");
        // indexOf equal to lastIndexOf means the applicant's nickname appears exactly once despite
        // the two applications.
        assertTrue(shown, has(shown, nick(applicant)) && has(shown, "待填拜师码") && shown.indexOf(nick(applicant)) == shown.lastIndexOf(nick(applicant)));
    }

    /** From the card page: 立即办理, the first gift package, the form filled and submitted; the confirm page opens. */
    private static void applyForTheCard(Host host, String inviteCode) {
        host.tap(R.id.btn_apply_now);
        host.follow();
        host.run(1000);
        host.show("c-apply");
        // the rate label over the bar shows once apply info has set the bar
        assertEquals(View.VISIBLE, host.current.findViewById(R.id.lyt_rate).getVisibility());
        host.tap(R.id.lyt_gift);
        host.run(500);
        // The package list lives in the latest dialog, so it is read from there rather than from
        // the current activity.
        RecyclerView gifts = (RecyclerView) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.list);
        // Clicking the first package before reading the dialog makes it the checked one that
        // show(...) records.
        gifts.getChildAt(0).performClick();
        host.run(300);
        // a dialog of the packages, each its own picture, the chosen one checked
        String chooser = host.show("c-gifts");
        // The dialog must hold exactly two packages.
        assertTrue(chooser, chooser.contains("选择礼包 | 确定") && gifts.getChildCount() == 2);
        host.tap(R.id.btn);
        host.type(R.id.edit_invite_code, inviteCode);
        host.type(R.id.edit_name, "张三");
        host.type(R.id.edit_phone, "13800003333");
        host.tap(R.id.btn_send_code);
        host.run(500);
        // The sms code is read back from the server for the phone just typed, after the send tap
        // has been run.
        host.type(R.id.edit_sms_code, sentCode("13800003333"));
        host.tap(R.id.tv_address);
        host.run(1000);
        // Accepts the area picker's default choice before the street line is typed.
        host.tapText("确定");
        host.type(R.id.edit_details, "春熙路1号");
        host.show("c-apply2");
        host.tap(R.id.btn_apply);
        host.run(1000);
        host.follow();
        host.run(1000);
    }

    private static String nick(JsonObject player) {
        return player.get("nickname").getAsString();
    }

    /** Whether the shown texts (joined by " | ") hold this one whole. */
    private static boolean has(String shown, String text) {
        // Both sides are padded with the separator so only whole segments match: for "a | 20.00 |
        // b", has(..., "20.00") is true but has(..., "0.00") is false.
        return (" | " + shown + " | ").contains(" | " + text + " | ");
    }

    /**
     * Same steps as the successful bind in bindByCodeThenMyInfoAndReportMyMaster, without its
     * checks; the code must belong to an existing master.
     */
    private static void bindByCode(Host host, String code) {
        host.tap(R.id.choose_tC_txt);
        host.follow();
        host.run(1000);
        host.type(R.id.id_txt, code);
        host.tap(R.id.baishi_txt);
        host.run(500);
        host.tap(R.id.continue_txt);
        host.run(1000);
        host.follow();
        host.run(1000);
    }

    /** From the launch to the master/apprentice screen: the wallet from the shop tab, then its icon. */
    private static Host mentoring() {
        // Pausing frames before start keeps the screens still until the test runs them.
        ShadowChoreographer.setPaused(true);
        Host host = new Host();
        host.start();
        openMentoring(host);
        return host;
    }

    /** From the main screen to the master/apprentice screen that fits the user's role. */
    private static void openMentoring(Host host) {
        // Locates the orders label on the main screen; the first child of its parent is the row
        // that is clicked.
        View orders = find(host.current.getWindow().getDecorView(), "我的订单");
        ((ViewGroup) orders.getParent()).getChildAt(0).performClick();
        host.run(300);
        host.follow();
        host.run(1000);
        // The wallet screen's icon leads to the mentoring screen chosen by the user's current
        // role.
        host.tap(R.id.shitu_img);
        host.run(1000);
        host.follow();
        host.run(1000);
    }

    /** Taps on one button count once a second (RxUtils.rxClick): a person taps again a moment later. */
    private static void pause() {
        try {
            // 1100 ms is just over the one-second click window.
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the runner still sees the interruption.
            Thread.currentThread().interrupt();
        }
    }

    /** A view of the current screen's binding, by the binding's field name. */
    private static View field(Host host, String name) {
        // Every screen driven this way must keep its binding in a field named viewDataBinding;
        // otherwise the lookup fails.
        Object binding = ReflectionHelpers.getField(host.current, "viewDataBinding");
        // Used for views reached by binding name instead of by id.
        return ReflectionHelpers.getField(binding, name);
    }

    private static View find(View view, String text) {
        // Text is compared after trimming, so surrounding spaces in the label do not matter.
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) return view;
        if (!(view instanceof ViewGroup)) return null;
        // Depth-first search: the first match in child order wins, and null comes back when
        // nothing matches.
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Another player, signed in with WeChat on a phone of their own. */
    private static JsonObject player() {
        // The counter plus nanoTime makes every login code new, so each call signs up a separate
        // user.
        return call(null, "/api/v1/wechat/login", "code=mentor-player-" + (++players) + "-" + System.nanoTime());
    }

    /** Another player who became a master: bound to a master, bought a gift pack, signed the contract. */
    private static JsonObject signedMaster() {
        JsonObject first = player();
        JsonObject m = player();
        String token = m.get("access_token").getAsString();
        // The first player becomes this one's master, letting the purchase make it eligible to
        // sign the contract.
        buyGiftPack(token, first.get("invite_code").getAsString());
        call(token, "/api/v2/mentor/applyContract",
                "real_name=李四&id_card=510104199001011234&mobile=13900002222&province=四川省&city=成都市&district=锦江区&address=春熙路1号");
        return m;
    }

    /** The app's own session token (the signed-in user's). */
    private static String token() {
        // Read at call time, so it reflects whoever the app has signed in by then.
        return com.dalvorio.sdjandroid.model.UserConfig.getInstance().token;
    }

    /** The sms code that the stand-in "sent" to the phone (it prints it; it has no gateway). */
    private static String sentCode(String phone) {
        // the runner's server is held by the runner outside the test's sandbox
        try {
            // Loading the runner class through StubServer's class loader reaches the copy that
            // owns the running server.
            Class<?> runner = Class.forName(BackendTestRunner.class.getName(), true, StubServer.class.getClassLoader());
            // server() is static, hence invoke(null).
            return ((StubServer) runner.getMethod("server").invoke(null)).sentCode(phone);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A player binds the master of that code and buys the 99.00 gift pack from the balance. */
    private static void buyGiftPack(String token, String masterCode) {
        // The bind comes first; the purchase then counts for that master.
        call(token, "/api/v2/mentor/createRelation", "identify_code=" + masterCode);
        // The new address's id feeds the purchase below.
        JsonObject address = call(token, "/api/v2/shop/editDeliverAddress",
                "consignee=李四&mobile=13900002222&province=四川省&city=成都市&district=锦江区&address=春熙路1号");
        call(token, "/api/v2/shop/buyProduct", "sku_id=90011&address_id=" + address.get("id").getAsString());
    }

    private static JsonObject call(String token, String path, String form) {
        JsonObject o = post(token, path, form);
        // The whole JSON answer is the failure message, so a refused request shows the server's
        // reason.
        assertEquals(o.toString(), 0, o.get("code").getAsInt());
        // Callers get only the "data" part of the answer.
        return o.getAsJsonObject("data");
    }

    private static JsonObject post(String token, String path, String form) {
        try {
            // The path's leading slash is dropped, so sdj.backend must end with "/" for the two to
            // join into a valid URL.
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("sdj.backend") + path.substring(1)).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // A null token sends the request without the token header, as when a new player logs
            // in.
            if (token != null) c.setRequestProperty("token", token);
            StringBuilder body = new StringBuilder();
            for (String kv : form.split("&")) {
                // Splitting with limit 2 keeps any "=" inside a value; every pair needs an "=" and
                // values must not contain "&".
                String[] p = kv.split("=", 2);
                // Only values are URL-encoded; keys are sent as given.
                body.append(body.length() > 0 ? "&" : "").append(p[0]).append('=').append(URLEncoder.encode(p[1], "UTF-8"));
            }
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            // The "\A" delimiter makes next() read the whole response body at once.
            try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
                return JsonParser.parseString(s.next()).getAsJsonObject();
            }
        } catch (java.io.IOException e) {
            // Connection and HTTP error failures surface as unchecked exceptions that fail the
            // test.
            throw new IllegalStateException(e);
        }
    }
}
