/*
 * Logs a user in with a WeChat authorization code and decides where the user goes next.
 * requestWechatLogin posts the code, and both server replies come back to onSuccess, which tells
 * the login and district calls apart by URL. A good login is recorded in crash and analytics
 * reporting, preferences and UserConfig, and it also starts an earth token fetch. A user whose
 * pos_city is 0 is asked for permissions and located through BaiduLocation; onReceiveLocation then
 * posts the coordinates to the district call, whose reply finishes setup from the static lastLogin
 * and opens the main screen.
 */
package com.dalvorio.sdjandroid.present;

import android.Manifest;
import android.annotation.SuppressLint;
import android.widget.Toast;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.model.MessageEvent;
import com.dalvorio.sdjandroid.model.UserConfig;
import com.dalvorio.sdjandroid.model.requestbean.ChooseAreaRequest;
import com.dalvorio.sdjandroid.model.responbean.ChooseAreaResponseBean;
import com.dalvorio.sdjandroid.model.responbean.LoginResponseBean;
import com.dalvorio.sdjandroid.module.earth.api.EarthService;
import com.dalvorio.sdjandroid.module.earth.data.AuthToken;
import com.dalvorio.sdjandroid.module.earth.widget.RetrofitManager;
import com.gallavik.btmandroid.core.app.EvenBusId;
import com.gallavik.btmandroid.core.net.API;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.storage.PreferenceKeys;
import com.gallavik.btmandroid.core.storage.ShandinjiPreference;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.stat.StatMultiAccount;
import com.tencent.stat.StatService;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class WechatLoginPresenter extends BDAbstractLocationListener implements ISuccess {
    BaseActivity activity;
    /**
     * Static, so the login reply sets it and the later district reply, which has no user data of
     * its own, reads it back.
     */
    public static LoginResponseBean lastLogin;
    /**
     * Created only after the permissions are granted; onReceiveLocation calls stopLocation on it.
     */
    BaiduLocation areaChooser;
    RxPermissions permissions;

    public WechatLoginPresenter(BaseActivity activity) {
        this.activity = activity;
        permissions = new RxPermissions(activity);
    }

    /**
     * The code is sent as a JSON body. The call is registered with the activity, and its reply is
     * routed to onSuccess.
     */
    public void requestWechatLogin(String code) {
        JSONObject raw = new JSONObject();
        try {
            raw.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        activity.addCall(RequestClient.builder()
                .url("/api/v1/wechat/login")
                .raw(raw.toString())
                .loader(activity, true)
                .success(this)
                .build()
                .post());
    }

    @Override
    @SuppressLint("CheckResult")
    public void onSuccess(String response, String url, long costs) {
        // Both requests use this presenter as their success callback, so these URL strings must
        // match the posted URLs exactly for a reply to be handled.
        if (url.equals("/api/v1/wechat/login")) {
            LoginResponseBean loginResponseBean = null;
            try {
                // If parsing fails the bean stays null and the check below shows a login error.
                loginResponseBean = JsonUtils.fromJson(response, LoginResponseBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (loginResponseBean == null) {
                Toast.makeText(activity, "登录异常", Toast.LENGTH_SHORT).show();
                return;
            }
            // Code 500 is passed on as a Landed EventBus event carrying the server message, and no
            // toast is shown here.
            if (loginResponseBean.code == 500) {
                EventBus.getDefault().post(new MessageEvent(EvenBusId.Landed.ordinal(), loginResponseBean.msg));
                return;
            }
            // Only code 0 continues; any other code shows the server's msg as a toast.
            if (loginResponseBean.code == 0) {
                if (loginResponseBean.data != null) {
                    // The uid is registered as the crash-report user id and as a custom analytics
                    // account before anything else is stored.
                    CrashReport.setUserId(loginResponseBean.data.uid + "");
                    StatMultiAccount statMultiAccount = new StatMultiAccount(StatMultiAccount.AccountType.CUSTOM, loginResponseBean.data.uid + "");
                    StatService.reportMultiAccount(activity, statMultiAccount);

                    ShandinjiPreference.putUser(PreferenceKeys.IS_FIRST.name(), loginResponseBean.data.is_firstl);
                    // Saved before the location step so that the district reply can use it later.
                    lastLogin = loginResponseBean;
                    ShandinjiPreference.putUser(PreferenceKeys.uid.name(), lastLogin.data.uid + "");
                    UserConfig.getInstance().setData(loginResponseBean.data);
                    UserConfig.getInstance().token = loginResponseBean.data.access_token;
                    UserConfig.getInstance().setToken();
                    // Errors of the subscription are only logged and its result is not awaited;
                    // navigation below goes ahead whether or not the earth token is saved.
                    API.INSTANCE.get(RetrofitManager.INSTANCE.getRetrofit(), EarthService.class)
                            .authToken()
                            .subscribe(new Consumer<AuthToken>() {
                                @Override
                                public void accept(AuthToken authToken) throws Exception {
                                    ShandinjiPreference.putApp(PreferenceKeys.earthToken.name(), authToken.getToken());
                                }
                            }, throwable -> throwable.printStackTrace());
                    // A pos_city of 0 sends the user through the permission and location step; any
                    // other value goes straight to the main screen.
                    if (loginResponseBean.data.pos_city == 0) {
                        permissions.request(Manifest.permission.READ_PHONE_STATE,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ).subscribe(granted -> {
                                    // RxPermissions emits true only when every requested
                                    // permission is granted, so a single denial sends the user to
                                    // the area chooser instead.
                                    if (granted) {
                                        // This presenter is passed in as the location listener,
                                        // and it receives the fix in onReceiveLocation.
                                        areaChooser = new BaiduLocation(this);
                                        areaChooser.LocationConfig();
                                        areaChooser.startLocation();
                                    } else {
                                        NavigationUtil.navigateTo("/app/AreaChooseActivity", activity);
                                        activity.finish();
                                    }
                                }
                        );
                    } else {
                        UserConfig.getInstance().setData(loginResponseBean.data);
                        UserConfig.getInstance().token = loginResponseBean.data.access_token;
                        UserConfig.getInstance().setToken();
                        // Also stores the nickname, token and avatar in user preferences, then
                        // opens the main screen and closes the login activity.
                        ShandinjiPreference.putUser(PreferenceKeys.NICKNAME.name(), loginResponseBean.data.nickname);
                        ShandinjiPreference.putUser(PreferenceKeys.TOKEN.name(), loginResponseBean.data.access_token);
                        ShandinjiPreference.putUser(PreferenceKeys.AVATARURL.name(), loginResponseBean.data.avatar);
                        NavigationUtil.navigateTo("/main/index", activity);
                        activity.finish();
                    }
                } else {
                    Toast.makeText(activity, "登录异常", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(activity, loginResponseBean.msg, Toast.LENGTH_SHORT).show();
            }
        } else if (url.equals("/api/v1/user/modify_district")) {
            // This is the reply to the district call made from onReceiveLocation, and it relies on
            // lastLogin having been set by an earlier login reply.
            try {
                ChooseAreaResponseBean responseBean = JsonUtils.fromJson(response, ChooseAreaResponseBean.class);
                if (responseBean.code == 0) {
                    // If the stored login has no data, this returns without saving anything or
                    // navigating.
                    if (lastLogin.data == null) return;
                    UserConfig.getInstance().setData(lastLogin.data);
                    UserConfig.getInstance().setToken();
                    ShandinjiPreference.putUser(PreferenceKeys.uid.name(), lastLogin.data.uid + "");
                    ShandinjiPreference.putUser(PreferenceKeys.NICKNAME.name(), lastLogin.data.nickname);
                    ShandinjiPreference.putUser(PreferenceKeys.TOKEN.name(), lastLogin.data.access_token);
                    ShandinjiPreference.putUser(PreferenceKeys.AVATARURL.name(), lastLogin.data.avatar);
                    NavigationUtil.navigateTo("/main/index", activity);
                    activity.finish();
                } else {
                    // A non-zero code sends the user to the area chooser, closes this activity and
                    // shows a toast.
                    NavigationUtil.navigateTo("/app/AreaChooseActivity", activity);
                    activity.finish();
                    Toast.makeText(activity, "位置设置失败请重新登录", Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                // A parse failure is only logged, and the user stays on the current screen.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // Location is stopped on the first callback, so only one fix is ever used.
        areaChooser.stopLocation();
        double latitude = location.getLatitude();    //获取纬度信息
        double longitude = location.getLongitude();    //获取经度信息
        float radius = location.getRadius();    //获取定位精度

        String coorType = location.getCoorType();
        //获取经纬度坐标类型

        int errorCode = location.getLocType();

        // A latitude of exactly 0 is treated as no fix, and the user is sent to the area chooser
        // instead.
        if (latitude != 0) {
            //获取到了定位
            ChooseAreaRequest chooseAreaRequest = new ChooseAreaRequest();
            // The request carries is_gps 1 and the coordinates as strings built by concatenation,
            // so 31.2 is sent as "31.2".
            chooseAreaRequest.is_gps = 1;
            chooseAreaRequest.lat = latitude + "";
            chooseAreaRequest.lng = longitude + "";
            // Unlike the login call, loader is passed false here; the reply returns to onSuccess
            // under the modify_district URL.
            activity.addCall(RequestClient.builder()
                    .url("/api/v1/user/modify_district")
                    .raw(JsonUtils.gson.toJson(chooseAreaRequest))
                    .success(this)
                    .loader(activity, false)
                    .build()
                    .post());
        } else {
            openAreaChooser();
            activity.finish();
        }
    }

    /**
     * Only navigates; the caller decides whether to finish the activity afterwards.
     */
    public void openAreaChooser() {
        NavigationUtil.navigateTo("/app/AreaChooseActivity", activity);
    }
}
