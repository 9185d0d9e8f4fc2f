/*
 * Drives the account and me-page screens by taps on a Host, against the shared stub server that
 * BackendTestRunner starts. ShadowLogisticsCenter loads the route map, and every test runs on a
 * fixed 360x640dp screen with native graphics. Each test builds a new Host and either launches
 * from the start and logs in, or uses me() to go straight to the me tab. host.show returns a
 * screen's text, which the assertions search. The call helper posts directly to the server to
 * check what a tap changed there, sentCode reads the SMS code the server recorded, and pause puts
 * real time between repeated taps on the same button.
 */
package com.dalvorio.sdjandroid.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.support.v4.view.ViewPager;
import android.widget.Switch;

import com.dalvorio.sdjandroid.BackendTestRunner;
import com.dalvorio.sdjandroid.MainActivity;
import com.alipay.sdk.app.AuthTask;
import com.dalvorio.sdjandroid.GallavikService;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.module.common.event.NewMsgEvent;
import com.dalvorio.sdjandroid.module.me.ui.SettingActivity;
import com.gallavik.btmandroid.core.rx.RxBus;
import com.dalvorio.sdjandroid.model.UserConfig;
import com.dalvorio.sdjandroid.ui.AreaChooseActivity;
import com.dalvorio.sdjandroid.ui.WeixinLoginActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/**
 * Account and the me page, from the start by taps: the privacy dialog and the login screen, the
 * invite code, the area choice when the location fails, settings (update check, logout,
 * cancellation), phone binding and Alipay, the profile screen, the Taobao switch, the main screen's
 * polling.
 */
@RunWith(BackendTestRunner.class)
@Config(shadows = ShadowLogisticsCenter.class, instrumentedPackages = "com.alibaba.android.arouter.core",
        qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountTest {
    static {
        // These properties give the location coordinates. The static block sets them before any
        // test runs; the area-choice test changes the latitude and restores it.
        System.setProperty("stub.location.lat", "30.6586");
        System.setProperty("stub.location.lng", "104.0647");
    }

    @Test
    public void privacyDialogAndLoginScreen() {
        Host host = new Host();
        host.launch();
        ((ViewPager) host.current.findViewById(R.id.viewpage)).setCurrentItem(2);
        host.run(300);
        host.tap(R.id.gobuy_txt);
        host.follow();
        // The privacy dialog comes before the login screen. The name passed to show labels the
        // printed text and the PNG written for this screen.
        String dialog = host.show("13-privacy");
        assertTrue(dialog, dialog.contains("用户协议与隐私政策") && dialog.contains("《隐私政策》") && dialog.contains("不同意"));
        host.tap(R.id.btn_user_rule);
        Activity web = host.follow();
        // The user-rule button opens a web screen whose intent extras carry the policy page.
        assertTrue(String.valueOf(web.getIntent().getExtras()), String.valueOf(web.getIntent().getExtras()).contains("policy.html"));
        host.back();
        host.tap(R.id.btn_agree);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        String login = host.show("13-login");
        assertTrue(login, login.contains("微信登录") && login.contains("我已阅读并同意《隐私权政策》"));
        // Tapping login before the agreement is ticked only shows a toast. follow returning null
        // shows that no new screen was started.
        host.tap(R.id.login_re);
        assertEquals("请同意示例应用服务条款", ShadowToast.getTextOfLatestToast());
        assertNull(host.follow());
        // This second btn_agree tap ticks the login screen's agreement, after which the same login
        // tap goes through.
        host.tap(R.id.btn_agree);
        host.tap(R.id.login_re);
        // The first follow reaches the screen that the login opens; after 2 s of running, the next
        // screen started must be MainActivity.
        host.follow();
        host.run(2000);
        assertTrue(host.follow() instanceof MainActivity);
    }

    @Test
    public void aRefusedInviteCodeLeavesTheDialogOpen() throws IOException {
        // Logs in a second user with a code made unique by System.nanoTime, so each run gets a new
        // inviter. Its invite_code and access_token are used later in the test.
        JsonObject inviter = call("/api/v1/wechat/login?code=inviter-" + System.nanoTime(), null).getAsJsonObject("data");
        Host host = new Host();
        host.launch();
        host.login();
        host.run(2000);
        host.type(R.id.invitationcode_edt, "NOSUCH9");
        host.tap(R.id.get_now_txt);
        host.run(1000);
        // An unknown code gives the invalid-code toast and leaves the dialog open, still showing
        // its prompt.
        assertEquals("邀请码无效", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(host.show("13-invite-refused").contains("填写邀请码，领取鸡蛋"));
        // Without 1.1 s of real time, the next tap on get_now_txt would not count as a new tap.
        pause(1100);
        host.type(R.id.invitationcode_edt, "");
        host.tap(R.id.get_now_txt);
        // The empty code is checked without running the host, so the refusal happens on the client
        // before any request is made.
        assertEquals("请输入邀请码", ShadowToast.getTextOfLatestToast());
        pause(1100);
        host.type(R.id.invitationcode_edt, inviter.get("invite_code").getAsString());
        host.tap(R.id.get_now_txt);
        host.run(1000);
        assertTrue(host.show("13-invite-accepted").contains("欢迎" + UserConfig.getInstance().nickname + "加入探险家"));
        String token = inviter.get("access_token").getAsString();
        // The inviter's invitee total of 1, asked with the inviter's own token, shows that the
        // server recorded the link and not just the screen.
        assertEquals(1, call("/api/v2/user/invitee", token).getAsJsonObject("data").get("total").getAsInt());
    }

    @Test
    public void aFailedLocationLeadsThroughTheAreaChoiceToTheMainScreenWhichPolls() throws IOException {
        // Latitude 0 is the failing location that sends login through AreaChooseActivity. The
        // outer finally puts back the value the other tests share.
        System.setProperty("stub.location.lat", "0");
        try {
            Host host = new Host();
            host.launch();
            Activity area = host.login();
            // The area screen may be what login returns or the screen started after it, so follow
            // is called once more when needed.
            if (!(area instanceof AreaChooseActivity)) area = host.follow();
            assertTrue(String.valueOf(area), area instanceof AreaChooseActivity);
            host.show("13-area");
            host.tapText("确定");
            host.run(1000);
            assertTrue(host.follow() instanceof MainActivity);
            JsonObject me = call("/api/v1/user/index", UserConfig.getInstance().token).getAsJsonObject("data");
            // Confirming the preselected area stores district 110101 on the server, read back with
            // the new user's token.
            assertEquals(110101, me.get("district_id").getAsInt());
            // the main screen's services: GallavikService started, NewOrderRemindService polling newTips
            java.util.Map<String, ?> services = ReflectionHelpers.getField(host, "services");
            // services is a private field of Host read by reflection; it is keyed by the started
            // service's class name.
            assertTrue(services.keySet().toString(), services.containsKey(GallavikService.class.getName()));
            java.util.concurrent.atomic.AtomicInteger tips = new java.util.concurrent.atomic.AtomicInteger();
            // Counts NewMsgEvent posts on the shared RxBus, one for each poll in the sequence
            // below.
            io.reactivex.disposables.Disposable d = RxBus.INSTANCE.toObservable(NewMsgEvent.class).subscribe(e -> tips.incrementAndGet());
            try {
                // an order found on Taobao: the next poll shows the badge, the shop tab clears it
                call("/api/v2/taoBao/foundItemByTradeId?trade_parent_id=3100000000008", UserConfig.getInstance().token);
                View badge = host.current.findViewById(R.id.iv_new_order);
                // Advancing the main looper by 30 s brings the next poll due; the run that follows
                // lets its answer arrive. Trace: first poll gives tips 1 and a visible badge, the
                // shop tab hides it, and the second poll gives tips 2 while the badge stays
                // hidden.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
                host.run(1000);
                assertEquals(1, tips.get());
                assertEquals(View.VISIBLE, badge.getVisibility());
                host.tap(R.id.lyt_tab1);
                host.run(1000);
                assertEquals(View.GONE, badge.getVisibility());
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
                host.run(1000);
                assertEquals(2, tips.get());
                assertEquals(View.GONE, badge.getVisibility());
            } finally {
                // Disposing keeps this counter from receiving events after the test ends, because
                // RxBus.INSTANCE outlives it.
                d.dispose();
            }
        } finally {
            System.setProperty("stub.location.lat", "30.6586");
        }
    }

    @Test
    public void settingsCheckForAnUpdateThenLogOut() throws IOException {
        Host host = me();
        host.tapText("设置");
        host.follow();
        String shown = host.show("13-setting");
        assertTrue(shown, shown.contains("手机号") && shown.contains("检查更新") && shown.contains("注销账号") && shown.contains("退出登录"));
        host.tapText("检查更新");
        // Bugly's own answer (its server out of reach here), in the device's language (Robolectric's: English)
        String answer = "You have no new version";
        // The update check answers asynchronously, so the host runs in 100 ms steps for up to 10 s
        // of real time until the expected toast appears.
        for (long end = System.currentTimeMillis() + 10000; !answer.equals(ShadowToast.getTextOfLatestToast()) && System.currentTimeMillis() < end; ) host.run(100);
        assertEquals(answer, ShadowToast.getTextOfLatestToast());
        assertTrue(host.current instanceof SettingActivity && !host.current.isFinishing());
        // The token is kept before logout so the server can be asked afterwards; it then answers
        // 203 for it.
        String token = UserConfig.getInstance().token;
        host.tapText("退出登录");
        assertTrue(host.follow() instanceof WeixinLoginActivity);
        host.run(1000);
        assertEquals(203, call("/api/v1/user/index", token).get("code").getAsInt());
    }

    @Test
    public void cancellingTheAccountTakesTwoConfirms() throws IOException {
        Host host = me();
        host.tapText("设置");
        host.follow();
        String token = UserConfig.getInstance().token;
        host.tapText("注销账号");
        String dialog = host.show("13-cancel-account");
        assertTrue(dialog, dialog.contains("该操作将会永远删除您的账号及数据，请谨慎操作") && dialog.contains("确认注销") && dialog.contains("取消"));
        host.tapText("取消");
        // Cancel closes the dialog without touching the account.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        pause(600);
        host.tapText("注销账号");
        host.tapText("确认注销");
        assertTrue(host.show("13-cancel-account-again").contains("请再次确认删除您的账号及数据"));
        // After the first confirm the account still answers code 0. Only the second confirm
        // removes it, after which the old token gets 203.
        assertEquals(0, call("/api/v1/user/index", token).get("code").getAsInt());
        pause(600);
        host.tapText("确认注销");
        host.run(1000);
        assertTrue(host.follow() instanceof WeixinLoginActivity);
        assertEquals(203, call("/api/v1/user/index", token).get("code").getAsInt());
    }

    @Test
    public void phoneBindingThenAlipayAuthAndChange() throws IOException {
        Host host = me();
        host.tapText("支付宝");
        host.follow();
        String shown = host.show("13-bind-mobile");
        assertTrue(shown, shown.contains("绑定手机号") && shown.contains("手机号") && shown.contains("验证码"));
        host.tap(R.id.getcode_txt);
        // An empty phone is refused on the client, before any code is requested.
        assertEquals("手机号码不能为空！", ShadowToast.getTextOfLatestToast());
        // The number is 139 followed by 8 digits: 10000000 plus (nanoTime / 1000) mod 90000000.
        // For example, 123456789012 mod 90000000 is 66789012, giving 13976789012. other keeps the
        // same last 8 digits under the prefix 138.
        String phone = "139" + (10000000 + (System.nanoTime() / 1000) % 90000000);
        String other = "138" + phone.substring(3);
        host.type(R.id.moble_edt, phone);
        host.tap(R.id.submit_txt);
        assertEquals("验证码不能为空！", ShadowToast.getTextOfLatestToast());
        pause(1100);
        host.tap(R.id.getcode_txt);
        host.run(1000);
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        // The code is read from what the server recorded for this number, since no SMS is
        // delivered.
        String code = sentCode(phone);
        // the code sent to the first number does not bind a second one
        host.type(R.id.moble_edt, other);
        host.type(R.id.code_edt, code);
        pause(1100);
        host.tap(R.id.submit_txt);
        host.run(1000);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // The wrong pairing leaves the binding screen open; only the correct pairing below closes
        // it.
        assertFalse(host.current.isFinishing());
        host.type(R.id.moble_edt, phone);
        pause(1100);
        host.tap(R.id.submit_txt);
        host.run(1000);
        assertEquals("已绑定支付宝", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current.isFinishing());
        String token = UserConfig.getInstance().token;
        // The server stores the bound mobile as a number, so it is compared as a long.
        assertEquals(Long.parseLong(phone), call("/api/v1/user/index", token).getAsJsonObject("data").get("mobile").getAsLong());

        backToMe(host);
        // Gives the authorization step a code unique to this phone before the payment row is
        // tapped again.
        AuthTask.setAuthCodeForTest("auth-" + phone);
        host.tapText("支付宝");
        host.run(2000);
        assertEquals("支付宝授权成功", ShadowToast.getTextOfLatestToast());
        host.run(1000);
        assertTrue(host.show("13-me-alipay-bound").contains("已绑定"));
        host.tapText("支付宝");
        host.follow();
        host.run(1000);
        shown = host.show("13-alipay-info");
        assertTrue(shown, shown.contains(UserConfig.getInstance().nickname) && shown.contains("更换支付宝"));
        host.tap(R.id.change_txt);
        host.follow();
        shown = host.show("13-change-alipay");
        assertTrue(shown, shown.contains("更换支付宝") && shown.contains(phone));
        host.tap(R.id.getcode_txt);
        host.run(1000);
        // A fresh code for the same phone authorizes the change of account.
        host.type(R.id.code_edt, sentCode(phone));
        host.tap(R.id.submit_txt);
        host.run(3000);
        assertEquals("更改授权支付宝成功", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current.isFinishing());
    }

    @Test
    public void profileScreenTaobaoSwitchAlipayAccountAndLogout() throws IOException {
        Host host = me();
        Switch taobao = null;
        // Walks every row of the me list for a visible Switch; if there are several, the last one
        // found is kept.
        RecyclerView rows = ((MainActivity) host.current).getSupportFragmentManager().findFragmentByTag("me").getView().findViewById(R.id.list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            Switch s = find(rows.getChildAt(i));
            if (s != null && s.getVisibility() == View.VISIBLE) taobao = s;
        }
        taobao.performClick();
        host.run(500);
        assertEquals("授权失败", ShadowToast.getTextOfLatestToast());
        // The failed authorization leaves the switch unchecked.
        assertFalse(taobao.isChecked());

        host.tapText("个人资料");
        host.follow();
        host.run(1000);
        String shown = host.show("13-profile");
        assertTrue(shown, shown.contains(UserConfig.getInstance().nickname) && shown.contains("淘宝授权") && shown.contains("支付宝账号") && shown.contains("退出登录"));
        String token = UserConfig.getInstance().token;
        View profileSwitch = host.current.findViewById(R.id.taoauthorization_sw);
        // Clearing earlier toasts means the assertion below can only see a toast caused by this
        // touch.
        ShadowToast.reset();
        // Sends a lone ACTION_UP straight to the switch view's onTouchEvent. After the failed
        // authorization, its private opened field stays false.
        profileSwitch.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        host.run(500);
        assertEquals("授权失败", ShadowToast.getTextOfLatestToast());
        assertFalse((Boolean) ReflectionHelpers.getField(profileSwitch, "opened"));

        host.tapText("支付宝账号");
        host.follow();
        TextView save = host.current.findViewById(R.id.save_txt);
        host.show("13-alipay-account");
        // Save stays disabled until both the account and the real name are filled.
        assertFalse(save.isEnabled());
        host.type(R.id.zhifubaocount_edt, "first@example.com");
        assertFalse(save.isEnabled());
        // The disabled background colour is recorded to compare with the colour once both fields
        // are filled.
        int off = ((android.graphics.drawable.ColorDrawable) save.getBackground().getCurrent()).getColor();
        host.type(R.id.name_edt, "张三");
        assertTrue(save.isEnabled());
        assertTrue(off != ((android.graphics.drawable.ColorDrawable) save.getBackground().getCurrent()).getColor()); // 保存 looks enabled now
        host.tap(R.id.save_txt);
        host.run(1000);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("first@example.com", call("/api/v1/user/index", token).getAsJsonObject("data").getAsJsonObject("alipay_account").get("payee_account").getAsString());
        host.back();
        pause(1100);
        host.tapText("支付宝账号");
        host.follow();
        // Only the account is retyped; payee_real_name still holding 张三 shows the name from the
        // first save was kept.
        host.type(R.id.zhifubaocount_edt, "second@example.com");
        host.tap(R.id.save_txt);
        host.run(1000);
        JsonObject account = call("/api/v1/user/index", token).getAsJsonObject("data").getAsJsonObject("alipay_account");
        assertEquals("second@example.com", account.get("payee_account").getAsString());
        assertEquals("张三", account.get("payee_real_name").getAsString());
        host.back();

        host.tapText("退出登录");
        assertTrue(host.follow() instanceof WeixinLoginActivity);
        host.run(1000);
        assertEquals(203, call("/api/v1/user/index", token).get("code").getAsInt());
    }

    /**
     * Depth-first search of the view's subtree that returns the first Switch it reaches, or null
     * if there is none.
     */
    private static Switch find(View view) {
        if (view instanceof Switch) return (Switch) view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            Switch s = find(((ViewGroup) view).getChildAt(i));
            if (s != null) return s;
        }
        return null;
    }

    /** From the launch, a new user on the me tab. */
    private static Host me() {
        Host host = new Host();
        host.start();
        host.tap(R.id.lyt_tab3);
        // The run lets the me tab load its data before the caller reads the screen.
        host.run(1000);
        return host;
    }

    /** Back on the main screen from a screen that closed itself, the me tab shown afresh. */
    private static void backToMe(Host host) {
        host.back();
        host.tap(R.id.lyt_tab1);
        host.tap(R.id.lyt_tab3);
        host.run(1000);
    }

    /** The sms code that the stand-in "sent". */
    private static String sentCode(String phone) {
        return BackendTestRunner.server().sentCode(phone);
    }

    /** Real time between two taps on a button that lets one tap a second through. */
    private static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Restores the interrupt flag instead of dropping it, so the thread's caller can still
            // see the interrupt.
            Thread.currentThread().interrupt();
        }
    }

    private static JsonObject call(String path, String token) throws IOException {
        // sdj.backend is the server's base URL; the path's leading slash is dropped so it joins
        // onto that base. Any query string in the path is sent as is.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("sdj.backend") + path.substring(1)).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // The token header is left out when token is null, as for the inviter's first login. The
        // body is always an empty JSON object.
        if (token != null) c.setRequestProperty("token", token);
        try (OutputStream out = c.getOutputStream()) {
            out.write("{}".getBytes(StandardCharsets.UTF_8));
        }
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            // getInputStream throws IOException on an HTTP error status, so only successful HTTP
            // answers reach the parser; the app-level code, such as 203, is read from the JSON
            // body.
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }
}
