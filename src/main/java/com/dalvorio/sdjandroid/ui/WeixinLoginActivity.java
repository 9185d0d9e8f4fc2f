/*
 * Login screen whose login button sends a login request only while the agreement toggle is on,
 * with links to the policy and privacy pages. The agreement flag is read from and written to
 * ShandinjiPreference under agreeRule, so it persists between launches. OnBindingView registers
 * with EventBus and onDestroy unregisters; onMessageEvent turns a WEILOGIN event into a
 * WechatLoginPresenter request using WXEntryActivity.authCode, and a Landed event into a visible
 * message with the button disabled. Until ComplianceManager reports acceptance, an AgreeRuleDialog
 * is shown and declining it closes the screen.
 */
package com.dalvorio.sdjandroid.ui;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.ComplianceManager;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.util.StorageUtil;
import com.dalvorio.sdjandroid.common.util.StringUtils;
import com.dalvorio.sdjandroid.constants.H5Urls;
import com.dalvorio.sdjandroid.model.MessageEvent;
import com.dalvorio.sdjandroid.present.taobao.TaobaoHelper;
import com.dalvorio.sdjandroid.present.WechatLoginPresenter;
import com.dalvorio.sdjandroid.present.NavigationUtil;
import com.dalvorio.sdjandroid.present.weixin.WeiXinPresent;
import com.dalvorio.sdjandroid.ui.dialog.AgreeRuleDialog;
import com.dalvorio.sdjandroid.wxapi.WXEntryActivity;
import com.gallavik.btmandroid.core.app.EvenBusId;
import com.gallavik.btmandroid.core.storage.PreferenceKeys;
import com.gallavik.btmandroid.core.storage.ShandinjiPreference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/WeixinLoginActivity")
public class WeixinLoginActivity extends BaseActivity {
    /**
     * Static flag reset to false in onDestroy; nothing in this class sets it true.
     */
    static public boolean isClickLogin = false;
    @BindView(R.id.protocol_txt)
    TextView protocol_txt;
    @BindView(R.id.msg_txt)
    TextView msg_txt;
    @BindView(R.id.login_re)
    RelativeLayout login_re;
    @BindView(R.id.btn_app_privacy)
    TextView btn_app_privacy;
    @BindView(R.id.btn_agree)
    ImageView btn_agree;
    /**
     * Mirrors btn_agree's selected state; starts from the stored agreeRule preference, default
     * false.
     */
    private boolean isAgree;

    @OnClick(R.id.login_re)
    public void oncliciLogin() {
        if (isAgree) {
            // A true result from StorageUtil.isFastClick drops the tap, so quick repeated taps do
            // not send several requests.
            if (StorageUtil.isFastClick() == true)
                return;
            // Without the app installed no request is sent and only a toast is shown.
            if (StringUtils.isWeixinInstalled(activityContext)) {
                new WeiXinPresent().sendLoginRequest();
            } else {
                show("未安装微信！");
            }
        } else {
            show("请同意示例应用服务条款");
        }
    }

    @Override
    public Object getLayout() {
        return R.layout.activity_weinxin;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        // Pairs with unregister in onDestroy; events posted before this call are not delivered
        // here.
        EventBus.getDefault().register(this);

        //协议文字
        SpannableString spannableText = new SpannableString(getResources().getString(R.string.protocol));
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.c4C8BFF));
        // Both spans cover only the last seven characters of the protocol string, so that resource
        // must be at least seven characters long; a 20-character string gets spans over indices 13
        // to 20, and clicking there opens H5Urls.POLICY_URL.
        spannableText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                NavigationUtil.openWebView(H5Urls.POLICY_URL, activityContext);
            }
        }, spannableText.length() - 7, spannableText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableText.setSpan(span, spannableText.length() - 7, spannableText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        protocol_txt.setText(spannableText);
        isAgree = ShandinjiPreference.getApp(PreferenceKeys.agreeRule.name(), false);
        btn_agree.setSelected(isAgree);
        // Each tap flips isAgree, updates the button and saves the new value at once.
        btn_agree.setOnClickListener((v) -> {
            isAgree = !isAgree;
            btn_agree.setSelected(isAgree);
            ShandinjiPreference.putApp(PreferenceKeys.agreeRule.name(), isAgree);
        });
        // A tap anywhere on the protocol TextView opens the policy page by its literal URL.
        protocol_txt.setOnClickListener((v) -> {
            NavigationUtil.openWebView("https://www.app.example/help/policy.html", this);
        });
        btn_app_privacy.setOnClickListener((v) -> {
            NavigationUtil.openWebView("http://h5.app.example/pages/usersPrivacy.html", this);
        });

        // Before acceptance the dialog decides: declining finishes the screen, agreeing records
        // acceptance and then calls TaobaoHelper.logoutTaobao.
        if (!ComplianceManager.INSTANCE.isAccepted()) {
            AgreeRuleDialog ruleDialog = new AgreeRuleDialog(this,
                    "",
                    "https://www.app.example/help/policy.html",
                    "http://h5.app.example/pages/usersPrivacy.html",
                    new AgreeRuleDialog.RuleListener() {
                        @Override
                        public void cancle() {
                            finish();
                        }

                        @Override
                        public void agree() {
                            ComplianceManager.INSTANCE.accept();
                            TaobaoHelper.logoutTaobao();
                        }
                    });
            ruleDialog.show();
        } else {
            // Once acceptance is recorded, the same logout runs on every creation of this screen.
            TaobaoHelper.logoutTaobao();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // event.pos is compared with EvenBusId ordinals, so reordering that enum changes which
        // branch runs.
        if (event.pos == EvenBusId.WEILOGIN.ordinal()) {
            // Reads the static WXEntryActivity.authCode at the moment the event arrives.
            new WechatLoginPresenter(this).requestWechatLogin(WXEntryActivity.authCode);
        } else if (event.pos == EvenBusId.Landed.ordinal()) {
            msg_txt.setVisibility(View.VISIBLE);
            // Landed events must carry a String in event.t, or the cast throws.
            msg_txt.setText((String) event.t);
            // Disabling login_re stops further login taps after this message.
            login_re.setEnabled(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static flag so the next instance starts with false.
        isClickLogin = false;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Back first finishes the activity and then ends the whole process with System.exit.
        System.exit(0);
    }


}
