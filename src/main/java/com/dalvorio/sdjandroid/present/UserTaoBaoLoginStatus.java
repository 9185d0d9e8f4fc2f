/*
 * Checks whether the user is logged in to AlibcLogin and, if not, starts its login flow. check()
 * returns true only when the user is already logged in. Otherwise it returns false at once, and
 * the outcome arrives later in the callback. That callback notifies the optional IChecklisner,
 * shows a toast, copies the session's avatar, nick and ids into UserConfig and user preferences,
 * and posts them to the server.
 */
package com.dalvorio.sdjandroid.present;

import android.app.Activity;
import android.widget.Toast;

import com.ali.auth.third.core.model.Session;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.dalvorio.sdjandroid.SdjApplication;
import com.dalvorio.sdjandroid.alibaichuan.OpenAliPage;
import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.model.UserConfig;
import com.dalvorio.sdjandroid.model.requestbean.TaobaoUserInfo;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.storage.PreferenceKeys;
import com.gallavik.btmandroid.core.storage.ShandinjiPreference;

public class UserTaoBaoLoginStatus implements UserStatusCheck.IcheckImple{

          Activity activity;
          UserStatusCheck.IChecklisner iChecklisner;
          /**
           * Only the listener is ever stored; without one, login outcomes only show toasts.
           */
          public UserTaoBaoLoginStatus(){

          }

          public UserTaoBaoLoginStatus(UserStatusCheck.IChecklisner iChecklisner){
              this.iChecklisner=iChecklisner;
          }

          public UserTaoBaoLoginStatus(Activity activity){

          }

          public UserTaoBaoLoginStatus(Activity activity,UserStatusCheck.IChecklisner iChecklisner){
              this.iChecklisner=iChecklisner;
          }

        public boolean isTaobaoAuthorization() {
            if (!AlibcLogin.getInstance().isLogin()) {
                new OpenAliPage().goLogin(new AlibcLoginCallback() {
                    @Override
                    public void onSuccess(int loginResult) {
                        // succeed() runs before the session data is copied below, so a listener
                        // reading UserConfig sees values from before this login.
                        if(iChecklisner!=null) {
                            iChecklisner.succeed();
                        }
                        Toast.makeText(SdjApplication.appContext,"授权成功",Toast.LENGTH_SHORT).show();
                        Session session= AlibcLogin.getInstance().getSession();
                        UserConfig.getInstance().avatarUrl=session.avatarUrl;
                        UserConfig.getInstance().nick=session.nick;
                        UserConfig.getInstance().openId=session.openId;
                        UserConfig.getInstance().opensId=session.openSid;

                        // The same four session values are also written to user preferences under
                        // their PreferenceKeys names.
                        ShandinjiPreference.putUser(PreferenceKeys.TAOBAOOPENID.name(), UserConfig.getInstance().openId);
                        ShandinjiPreference.putUser(PreferenceKeys.TAOBAONICK.name(), UserConfig.getInstance().nick);
                        ShandinjiPreference.putUser(PreferenceKeys.AVATARURL.name(), UserConfig.getInstance().avatarUrl);
                        ShandinjiPreference.putUser(PreferenceKeys.TAOBAOOPENSID.name(), UserConfig.getInstance().opensId);

                        TaobaoUserInfo bean=new TaobaoUserInfo();

                        bean.avatarUrl=session.avatarUrl;
                        bean.nick=session.nick;
                        bean.openId=session.openId;
                        bean.openSid=session.openSid;


                        // Posted without a success callback or loader, so the server's reply is
                        // not examined here.
                        RequestClient.builder()
                                .url("/api/v2/taoBao/saveUserInfo")
                                .raw(DataConverter.mGson.toJson(bean))
                                .build()
                                .post();

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if(iChecklisner!=null) {
                            iChecklisner.failure();
                        }
                        Toast.makeText(SdjApplication.appContext, "授权失败", Toast.LENGTH_SHORT).show();
                    }
                });
                // Returns before login finishes, so callers must rely on the listener for the
                // result.
                return false;
            }else{

                AlibcLogin.getInstance();

                // Already logged in: the listener is not called and no session data is refreshed.
                return true;
            }

        }

    @Override
    public boolean check() {
       return isTaobaoAuthorization();
    }
}
