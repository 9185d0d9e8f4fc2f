/*
 * Drives the WeChat login flow: login posts the code, and onSuccess, the callback for every
 * request this class sends, dispatches on the request path. A successful login stores the user and
 * token and fetches the app config. It then either goes straight to the main screen, or asks for
 * permissions, gets a Baidu location fix through onReceiveLocation and posts it to
 * modify_district, whose reply routes to the main or area-choice screen. The static bean carries
 * the login response across these asynchronous steps.
 */
package com.dalvorio.sdjandroid.present;

import android.Manifest;
import android.annotation.SuppressLint;
import android.widget.Toast;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.constants.AppConfig;
import com.dalvorio.sdjandroid.model.UserConfig;
import com.dalvorio.sdjandroid.model.requestbean.ChooseAreaRequest;
import com.dalvorio.sdjandroid.model.responbean.AppConfigBean;
import com.dalvorio.sdjandroid.model.responbean.ChooseAreaResponseBean;
import com.dalvorio.sdjandroid.model.responbean.LoginResponseBean;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.storage.PreferenceKeys;
import com.gallavik.btmandroid.core.storage.ShandinjiPreference;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginPresent extends BDAbstractLocationListener implements ISuccess {
    BaseActivity mContext;
    BaiduLocation baiduLocation;
    RxPermissions rxPermissions;

    /**
     * Holds the last successful login response; the modify_district handler reads it, so a login
     * must set it before a district reply arrives.
     */
    public static LoginResponseBean bean;

    public LoginPresent(BaseActivity mContext) {
        this.mContext = mContext;
        rxPermissions = new RxPermissions(mContext);
    }

    public void login(String params) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Added to the activity's calls with a loader shown, unlike the config request, which goes
        // out untracked and without a loader.
        mContext.addCall(RequestClient.builder()
                .url("/api/v1/wechat/login")
                .raw(jsonObject.toString())
                .loader(mContext, true)
                .success(this)
                .build()
                .post());
    }

    @SuppressLint("CheckResult")
    @Override
    public void onSuccess(String response, String requestPath, long requestId) {
        // One callback serves three endpoints, so each path string must match exactly the url its
        // request was built with.
        if (requestPath.equals("/api/v1/wechat/login")) {
            LoginResponseBean responseBean = null;
            try {
                responseBean = DataConverter.getSingleBean(response, LoginResponseBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // If parsing failed, responseBean is still null and login cannot continue.
            if (responseBean == null) {
                Toast.makeText(mContext, "登陆异常", Toast.LENGTH_SHORT).show();
                return;
            }
            if (responseBean.code == 0) {
                if (responseBean.data != null) {
                    //是否是第一次登陆
                    ShandinjiPreference.putUser(PreferenceKeys.IS_FIRST.name(), responseBean.data.is_firstl);
                    bean = responseBean;
                    // Config is fetched alongside the rest of login; its reply is handled in the
                    // app/config branch below, and navigation does not wait for it.
                    getAppCofig();
                    UserConfig.getInstance().setData(responseBean.data);

                    UserConfig.getInstance().token = responseBean.data.access_token;
                    UserConfig.getInstance().setToken();

                    //定位
                    if (responseBean.data.pos_city == 0) {
                        rxPermissions.request(Manifest.permission.READ_PHONE_STATE,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ).subscribe(rec -> {
                            // rec is true only when every requested permission is granted; denying
                            // any one of them routes to area choice.
                            if (rec) {
                                //获取经纬度
                                baiduLocation = new BaiduLocation(this);
                                baiduLocation.LocationConfig();
                                baiduLocation.startLocation();
                            } else {
                                //人为取消 禁止选择地区  自动跳入区域选择界面
                                Router.route("/app/AreaChooseActivity", mContext);
                                mContext.finish();
                            }
                        });

                    } else {
                        // Nickname, token and avatar are saved to preferences here for this path;
                        // the location path saves them in the modify_district branch after the
                        // district is set.
                        UserConfig.getInstance().setData(responseBean.data);
                        UserConfig.getInstance().token = responseBean.data.access_token;
                        UserConfig.getInstance().setToken();

                        ShandinjiPreference.putUser(PreferenceKeys.NICKNAME.name(), responseBean.data.nickname);
                        ShandinjiPreference.putUser(PreferenceKeys.TOKEN.name(), responseBean.data.access_token);
                        ShandinjiPreference.putUser(PreferenceKeys.AVATARURL.name(), responseBean.data.avatar);
                        Router.route("/app/MainActivity", mContext);
                        mContext.finish();
                    }
                } else {
                    Toast.makeText(mContext, "登陆异常", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(mContext, responseBean.msg, Toast.LENGTH_SHORT).show();
            }
        } else if (requestPath.equals("/api/v1/user/modify_district")) {
            ChooseAreaResponseBean responseBody = null;
            try {
                responseBody = DataConverter.getSingleBean(response, ChooseAreaResponseBean.class);
                // On a non-zero code the login is not completed: the user is sent to pick an area
                // by hand and this screen closes.
                if (responseBody.code == 0) {
                    // Relies on the static bean from the login reply; a null data leaves the
                    // screen open with no navigation.
                    if (bean.data == null) {
                        return;
                    }
                    UserConfig.getInstance().setData(bean.data);
                    UserConfig.getInstance().setToken();

                    ShandinjiPreference.putUser(PreferenceKeys.NICKNAME.name(), bean.data.nickname);
                    ShandinjiPreference.putUser(PreferenceKeys.TOKEN.name(), bean.data.access_token);
                    ShandinjiPreference.putUser(PreferenceKeys.AVATARURL.name(), bean.data.avatar);
                    Router.route("/app/MainActivity", mContext);
                    mContext.finish();
                } else {
                    Router.route("/app/AreaChooseActivity", mContext);
                    mContext.finish();
                    Toast.makeText(mContext,
                            "位置设置失败请重新登录", Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (requestPath.equals("/api/v1/app/config")) {
            try {
                AppConfigBean reasponseBean = DataConverter.getSingleBean(response, AppConfigBean.class);
                if (reasponseBean.code == 0) {
                    AppConfig.getInstance().stock_interval = reasponseBean.data.stock_space;
                    AppConfig.getInstance().tb_interval = reasponseBean.data.tb_space;
                    AppConfig.getInstance().find_item = reasponseBean.data.find_item;
                    AppConfig.getInstance().tips = reasponseBean.data.tx_tips;
                    ShandinjiPreference.putApp(PreferenceKeys.FIND_ITEM.name(), reasponseBean.data.find_item);
                    // Spacing values are scaled by 1000 before saving, so a tb_space of 5 is
                    // stored as 5000L, while AppConfig keeps the unscaled values.
                    ShandinjiPreference.putApp(PreferenceKeys.CATCH_INTERVAL.name(), reasponseBean.data.tb_space * 1000L);
                    ShandinjiPreference.putApp(PreferenceKeys.STOCK_INTERVAL.name(), reasponseBean.data.stock_space * 1000L);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        // Stopped on the first callback so that location updates don't keep triggering district
        // requests.
        baiduLocation.stopLocation();
        double latitude = bdLocation.getLatitude();
        //获取经度
        double longitude = bdLocation.getLongitude();
        //获取定位精准度
        float radius = bdLocation.getRadius();
        //获取经纬度坐标类型，以LocationClientOption中设置过的坐标类型为准
        String coorType = bdLocation.getCoorType();
        //获取定位类型、定位错误返回码，具体可以参考其类BDLocation.java 中的说明
        int errorCode = bdLocation.getLocType();
        // A latitude of exactly 0 is treated as a failed fix and falls back to manual area choice.
        if (latitude != 0) {
            ChooseAreaRequest request = new ChooseAreaRequest();
            request.is_gps = 1;
            request.lat = latitude + "";
            request.lng = longitude + "";
            // Coordinates are sent as strings with is_gps set to 1, and no loader is shown; the
            // reply lands in the modify_district branch of onSuccess.
            mContext.addCall(RequestClient.builder()
                    .url("/api/v1/user/modify_district")
                    .raw(DataConverter.mGson.toJson(request))
                    .success(this)
                    .loader(mContext, false)
                    .build()
                    .post());
        } else {
            //定位失败 自动跳入区域选择界面
            jumAraeChoose();
            mContext.finish();
        }
    }

    public void jumAraeChoose() {
        Router.route("/app/AreaChooseActivity", mContext);
    }

    private void getAppCofig() {
        RequestClient.builder().url("/api/v1/app/config")
                .success(this)
                .build().post();
    }
}
