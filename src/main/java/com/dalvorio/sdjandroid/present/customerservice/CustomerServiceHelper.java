/*
 * Opens the Unicorn customer-service chat screen and attaches the current user's profile, read
 * from stored user preferences. openCustomerService first pushes UI options, builds a consult
 * source whose routing depends on a remote config flag, records the access and opens the activity.
 * It then sends a user record whose data field is the JSON list built by buildUserInfo and
 * buildUserInfoList.
 */
package com.dalvorio.sdjandroid.present.customerservice;

import android.content.Context;

import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.RequestCallback;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.dalvorio.sdjandroid.SdjApplication;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.config.AppConfig;
import com.dalvorio.sdjandroid.model.YSFUser;
import com.gallavik.btmandroid.core.Common.CommonUtil;
import com.gallavik.btmandroid.core.storage.PreferenceKeys;
import com.gallavik.btmandroid.core.storage.ShandinjiPreference;

import java.util.ArrayList;
import java.util.List;

public class CustomerServiceHelper {

    public static void openCustomerService(Context context) {
        YSFOptions options = new YSFOptions();
        options.uiCustomization = new UICustomization();
        options.uiCustomization.titleCenter = true;//标题居中
        // Every preference read here falls back to an empty string, so a missing avatar gives an
        // empty avatar URL rather than null.
        options.uiCustomization.rightAvatar = ShandinjiPreference.getUser(PreferenceKeys.AVATARURL.name(),"");
        Unicorn.updateOptions(options);

        ConsultSource source=new ConsultSource("kefu","示例应用_Android "+ CommonUtil.packageName(SdjApplication.appContext),"在线客服");
        // Only a flag equal to "0" routes the session to the fixed staff group and turns off
        // robot-first answering. Any other value, including null, keeps the SDK defaults.
        if("0".equals(AppConfig.AppConfigHolder.getInstance().openRobotInShuntMode)) {
            source.groupId = 264269081;
            source.robotFirst = false;
        }

        Unicorn.trackUserAccess("示例应用_Android "+CommonUtil.packageName(SdjApplication.appContext),"示例应用安卓");
        Unicorn.openServiceActivity(context, "在线客服", source);

            // User info is sent only after the service activity has been opened.
            YSFUserInfo userInfo = new YSFUserInfo();
        userInfo.userId = ShandinjiPreference.getUser(PreferenceKeys.uid.name(),"");

        userInfo.data = buildUserInfo();

        // Success, failure and exception outcomes are all ignored, so a failed upload leaves no
        // trace.
        Unicorn.setUserInfo(userInfo, new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        });


    }


    protected static String buildUserInfo() {
          String nickname=ShandinjiPreference.getUser(PreferenceKeys.NICKNAME.name(),"");
          String mobilePhone=ShandinjiPreference.getUser(PreferenceKeys.mobile.name(),"");
          String avatarUrl=ShandinjiPreference.getUser(PreferenceKeys.AVATARURL.name(),"");
        return buildUserInfoList(nickname, mobilePhone, avatarUrl);
    }

    /**
     * Produces four entries in a fixed order: the real name taken from the nickname, the phone,
     * the avatar, and a labelled source entry carrying the app package name. They are serialised
     * together as one JSON array.
     */
    private static String buildUserInfoList(String nickname, String mobilePhone, String avatarUrl) {
        List<YSFUser> userInfoList = new ArrayList<>();

        YSFUser userInfo = new YSFUser("real_name",nickname);
        YSFUser userInfo2 = new YSFUser("mobile_phone",mobilePhone);
        YSFUser userInfo3 = new YSFUser("avatar",avatarUrl);
        YSFUser userInfo4 = new YSFUser("来源","示例应用_Android "+CommonUtil.packageName(SdjApplication.appContext));
        userInfo4.setLabel("来源");


        userInfoList.add(userInfo);
        userInfoList.add(userInfo2);
        userInfoList.add(userInfo3);
        userInfoList.add(userInfo4);
        return JsonUtils.toJson(userInfoList);
    }

}
