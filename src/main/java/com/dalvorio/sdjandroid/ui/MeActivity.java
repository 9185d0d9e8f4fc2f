/*
 * Runs the profile screen. OnBindingView shows the version, wires the update check, logout and the
 * Taobao switch, then loadUser fetches the profile and binds it. Each time the screen resumes, the
 * switch is set from TaobaoUtil, so a Taobao session started or ended elsewhere is shown. logout
 * tells the server, stops the order reminder service, blanks the stored token and restarts at the
 * WeChat login screen in a new task.
 */
package com.dalvorio.sdjandroid.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import ch.ielse.view.SwitchView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.dalvorio.sdjandroid.NewOrderRemindService;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.alibaichuan.TaobaoUtil;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.databinding.ActivityMeBinding;
import com.dalvorio.sdjandroid.model.responbean.MeResopnseBean;
import com.dalvorio.sdjandroid.module.me.api.MeApiKt;
import com.dalvorio.sdjandroid.present.poster.SelectablePosterRenderer;
import com.dalvorio.sdjandroid.present.taobao.TaobaoHelper;
import com.gallavik.btmandroid.core.Common.CommonUtil;
import com.gallavik.btmandroid.core.net.API;
import com.gallavik.btmandroid.core.storage.PreferenceKeys;
import com.gallavik.btmandroid.core.storage.ShandinjiPreference;
import com.tencent.bugly.beta.Beta;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 个人资料: profile, Taobao authorisation, version check and logout.
 */
@Route(path = "/app/MeActivity")
public class MeActivity extends BaseActivity<ActivityMeBinding> {
    /**
     * The rounded share poster, built once and reused by MyQrCodeActivity.
     */
    public static SelectablePosterRenderer buildShareBitmapRadiu;

    @Override
    public Object getLayout() {
        return R.layout.activity_me;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        statusbar = viewDataBinding.statusView;
        viewDataBinding.setHandlers(this);
        // packageName returns the version name, which is shown with a "V" prefix. When the package
        // cannot be read the text is "Vnull".
        viewDataBinding.versionnameTxt.setText("V" + CommonUtil.packageName(this));
        viewDataBinding.checkUpdate.setOnClickListener(v -> Beta.checkUpgrade());
        viewDataBinding.logoutTxt.setOnClickListener(v -> logout());
        viewDataBinding.taoauthorizationSw.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                // The switch stays on only when authorizeTaobao answers true, so a failed or
                // refused authorisation turns it back off.
                view.setOpened(TaobaoHelper.authorizeTaobao(MeActivity.this));
            }

            @Override
            public void toggleToOff(SwitchView view) {
                // Turning the switch off signs out of Taobao and always leaves the switch off.
                TaobaoHelper.logoutTaobao();
                view.setOpened(false);
            }
        });
        loadUser();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume, including a return from the authorisation flow, sets the switch from the
        // current Taobao session and overrides what the listener set.
        viewDataBinding.taoauthorizationSw.setOpened(TaobaoUtil.isLoggedIn());
    }

    @SuppressLint("CheckResult")
    private void loadUser() {
        // The reply is observed on the main thread because the callback writes to views. Errors
        // are only printed, so the screen stays as laid out.
        MeApiKt.createMeService(API.INSTANCE).userInfo().observeOn(AndroidSchedulers.mainThread()).subscribe(resp -> {
            MeResopnseBean.DataBean user = resp.getData();
            // A reply without data changes nothing on screen.
            if (user == null) return;
            viewDataBinding.setUser(user);
            viewDataBinding.nickNameTxt.setText(user.nickname);
            viewDataBinding.idTxt.setText(user.username);
            Glide.with(this).load(user.avatar).into(viewDataBinding.iconImg);
        }, Throwable::printStackTrace);
    }

    @SuppressLint("CheckResult")
    private void logout() {
        // The server logout is not waited for. Its reply is ignored, and the local logout below
        // goes ahead at once whatever the server answers.
        MeApiKt.createMeService(API.INSTANCE).logout().subscribe(resp -> {
        }, Throwable::printStackTrace);
        stopService(new Intent(this, NewOrderRemindService.class));
        // The token is overwritten with an empty string, not removed from the preferences.
        ShandinjiPreference.putApp(PreferenceKeys.earthToken.name(), "");
        Intent intent = new Intent(this, WeixinLoginActivity.class);
        // CLEAR_TASK together with NEW_TASK finishes every activity in the task, so back cannot
        // return to the signed-in screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
