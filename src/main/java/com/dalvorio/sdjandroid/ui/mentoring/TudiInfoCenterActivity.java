/*
 * Shows a mentoring profile screen whose data comes from a POST to /api/v2/mentor/profile.
 * OnBindingView registers with EventBus, wires the click handlers and then calls load. The
 * response reaches onSuccess, which binds the mentor, profile and master objects and shows or
 * hides rows based on what the response contains. The click handlers read the mentor and jubaoStr
 * fields stored by onSuccess, and they open other routes through Router, copy text to the
 * clipboard or open the dialer. An UPDATE_TUDI event triggers load again, and the EventBus
 * registration is released in onDestroy.
 */
package com.dalvorio.sdjandroid.ui.mentoring;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.databinding.TudiCenterBinding;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.util.StringUtils;
import com.dalvorio.sdjandroid.model.MessageEvent;
import com.dalvorio.sdjandroid.model.responbean.TudiCenterResponseBean;
import com.dalvorio.sdjandroid.present.Router;
import com.gallavik.btmandroid.core.app.EvenBusId;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.util.RxUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

@Route(path = "/app/TudiInfoCenterActivity")
public class TudiInfoCenterActivity extends BaseActivity<TudiCenterBinding> implements ISuccess {
    /**
     * Values written under the "EditeType" bundle key when rxClick opens
     * /app/ShituInfoEditeActivity; each of the three edit handlers sends a different one (mobile
     * 0, wx 1, myShifu 2).
     */
    public static int wx = 1;
    public static int mobile = 0;
    public static int myShifu = 2;
    /**
     * Holds the mentor from the last usable profile response; it is null until then, and the
     * teacher-info click handler returns without navigating while it is null.
     */
    TudiCenterResponseBean.DataBean.Mentor mentor;
    /**
     * Starts empty and is replaced on each usable profile response by data.report_reason, which
     * may be null; jubaoImg is hidden in that case.
     */
    ArrayList<String> jubaoStr = new ArrayList<>();

    @Override
    public Object getLayout() {
        return R.layout.activity_tudi_infocenter;
    }


    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy; EventBus throws if the same subscriber
        // registers twice, so this must run only once per instance.
        EventBus.getDefault().register(this);
        statusbar = viewDataBinding.divider;
        // Handlers are wired before the first request; they read the fields at click time, so they
        // always see whatever the latest onSuccess stored.
        rxClick();
        load();

    }

    /**
     * Also called from onMessageEvent to refresh; the result is delivered to this class's
     * onSuccess, which matches on this same url string.
     */
    public void load() {
        addCall(RequestClient.builder()
                .url("/api/v2/mentor/profile")
                .loader(activity, true)
                .success(this)
                .build()
                .post());
    }


    @Override
    public void onSuccess(String response, String action, long startTime) {
        super.onSuccess(response, action, startTime);
        // The action is the request url, so changing the url in load requires changing it here
        // too.
        if (action.equals("/api/v2/mentor/profile")) {
            TudiCenterResponseBean responseBean;
            try {
                responseBean = JsonUtils.fromJson(response, TudiCenterResponseBean.class);
                // An empty or data-less response leaves the earlier bindings, mentor and jubaoStr
                // unchanged.
                if (responseBean == null || responseBean.data == null) {
                    return;
                }
                viewDataBinding.setMymentor(responseBean.data.mentor);
                viewDataBinding.setMyprofile(responseBean.data.profile);
                viewDataBinding.setMymaster(responseBean.data.master);

                // A null nickname hides the inviter row, but an empty nickname still shows it; the
                // mobile row below uses isEmpty, so it also hides on "".
                if (responseBean.data.master == null || responseBean.data.master.nickname == null) {
                    viewDataBinding.inviterRe.setVisibility(View.GONE);
                } else {
                    viewDataBinding.inviterRe.setVisibility(View.VISIBLE);
                }
                if (responseBean.data.master == null || StringUtils.isEmpty(responseBean.data.master.mobile)) {
                    viewDataBinding.mobile1Re.setVisibility(View.GONE);
                } else {
                    viewDataBinding.mobile1Re.setVisibility(View.VISIBLE);
                }
                // The image is shown only when there is at least one reason, e.g. a list of size 2
                // shows it and a size of 0 hides it.
                if (responseBean.data.report_reason == null || responseBean.data.report_reason.size() == 0) {

                    viewDataBinding.jubaoImg.setVisibility(View.GONE);
                } else {
                    viewDataBinding.jubaoImg.setVisibility(View.VISIBLE);
                }
                // Stored after the views are updated; if fromJson throws, none of these
                // assignments happen.
                jubaoStr = responseBean.data.report_reason;
                mentor = responseBean.data.mentor;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void rxClick() {
        //编辑手机号码或者微信号
        RxUtils.rxClick(viewDataBinding.mobileRe, o -> {
            Bundle bundle = new Bundle();
            // Passes the currently displayed text under "velua" so the edit screen starts from it.
            bundle.putInt("EditeType", mobile);
            bundle.putString("velua", viewDataBinding.mobileTxt.getText().toString());
            Router.navigateWithBundle("/app/ShituInfoEditeActivity", activityContext, bundle);
        });
        RxUtils.rxClick(viewDataBinding.weixinRe, o -> {
            Bundle bundle = new Bundle();
            bundle.putInt("EditeType", wx);
            bundle.putString("velua", viewDataBinding.wxIdTxt.getText().toString());
            Router.navigateWithBundle("/app/ShituInfoEditeActivity", activityContext, bundle);
        });
        RxUtils.rxClick(viewDataBinding.myshifuRe, o -> {
            Bundle bundle = new Bundle();
            // This edit route gets no "velua" value, only the type code.
            bundle.putInt("EditeType", myShifu);
            Router.navigateWithBundle("/app/ShituInfoEditeActivity", activityContext, bundle);
        });
        RxUtils.rxClick(viewDataBinding.jubaoImg, o -> {
            Bundle bundle = new Bundle();
            // The list is sent under "str"; it is whatever the last response supplied.
            bundle.putStringArrayList("str", jubaoStr);
            Router.navigateWithBundle("/app/JubaoActivity", activityContext, bundle);
        });
        RxUtils.rxClick(viewDataBinding.copyTxt, o -> {
            // Copies the displayed master id, shows a toast, and then calls
            // StringUtils.openWeChat.
            StringUtils.copyToClipboard(viewDataBinding.masterWxIdTxt.getText().toString(), activityContext);
            show("微信号码已复制");
            StringUtils.openWeChat();
        });
        RxUtils.rxClick(viewDataBinding.callTxt, o -> {
            // ACTION_DIAL only opens the dialer with the number filled in, so no call is placed
            // and no call permission is required.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + viewDataBinding.masterMobileTxt.getText().toString());
            intent.setData(data);
            startActivity(intent);
        });
        RxUtils.rxClick(viewDataBinding.myshifuRe, o -> {
            if (mentor == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("shifu", mentor);
            Router.navigateWithBundle("/app/TeacherInfoActivity", activityContext, bundle);
        });
    }

    /**
     * 接受自定义的消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only UPDATE_TUDI events trigger a reload; MAIN thread mode means load starts on the UI
        // thread.
        if (EvenBusId.UPDATE_TUDI.ordinal() == event.pos) {
            load();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the base teardown so no event can reach this activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
