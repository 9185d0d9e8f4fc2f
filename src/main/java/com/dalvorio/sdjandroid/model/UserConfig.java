/*
 * Process-wide store of the signed-in user's session and account figures, reached through
 * getInstance. setData copies identity and the access token from a login response, setToken then
 * pushes that token into Configurator, and clean wipes identity and most stock figures. All fields
 * are public and mutable, so every caller reads and edits the same copy.
 */
package com.dalvorio.sdjandroid.model;

import android.text.TextUtils;

import com.dalvorio.sdjandroid.model.responbean.LoginResponseBean;
import com.gallavik.btmandroid.core.app.Configurator;

public class UserConfig {

    /**
     * The holder class is initialized only when getInstance first reads it, so the single instance
     * is created lazily on first use.
     */
    private static class Holder {
        private static final UserConfig INSTANCE = new UserConfig();
    }

    public long uid;

    public int new_order;
    public int new_notification;
    public int cloud_rank;
    public String openId;
    public String avatarUrl;
    public String nickname;
    public String headImg;
    public String stock_reward;
    public double stock_value;
    public double stock_number;
    public double hatching;
    public double hatched;
    public double today_stock_price;
    public double upSpeed;
    public double downSpeed;
    public double sec_stock_value;
    public String token;
    public int queryOauth;
    public int taoBaoLoginStatus;
    public String opensId;
    public double addition_times;
    public double mumite20price;
    public double additionPrice;
    public String food_qty;
    public double today_hatched;
    public String nick;
    public boolean isData;
    /**
     * 猎食的次数
     */
    public int surplus=3;

    public boolean priceAnminationCanstart=false;
    public boolean priceAnminationstarted=false;

    public double oldPrice=0;


    public boolean isTow=false;


    public static UserConfig getInstance() {
        return Holder.INSTANCE;
    }


    /**
     * Protected rather than private, so subclasses can still construct further instances.
     */
    protected UserConfig() {

    }


    public long getUID() {
        return uid;
    }

    // 将当前token设置到网络配置中
    public void setToken() {

        // Makes no call when token is null or empty, so it must run after setData. After clean it
        // does nothing, so it cannot clear a token set earlier.
        if (!TextUtils.isEmpty(token)) {
            Configurator.getInstance().withAPIToken(token);
        }
    }
    // 保存登录成功的账号
    public void setData(LoginResponseBean.DataBean data) {
        // A null response only sets isData false and returns, keeping every earlier field.
        // Otherwise the avatar fills both headImg and avatarUrl.
        if (data==null){
            isData= false;
            return;
        }else {
            isData= true;
        }
        headImg = data.avatar;

        nickname = data.nickname;

        uid = data.uid;

        avatarUrl = data.avatar;

        token = data.access_token;


    }

    /**
     * Resets identity and stock figures but leaves headImg, isData, surplus, food_qty and the
     * other counters as they were.
     */
    public void clean() {

        avatarUrl = null;
        nick = null;
        openId = null;

        opensId = null;

        token = null;

        uid = 0;

        nickname = null;

        stock_value = 0;
        stock_number = 0;
        hatching = 0;
        hatched =0 ;

        today_stock_price = 0;
        upSpeed = 0;
        downSpeed = 0;
        sec_stock_value = 0;

        queryOauth = 0;
    }


    /**
     * Plain pair of a token and an int expireTime.
     */
    public static class TokenInfoBean {
        public String token;
        public int expireTime;
    }



    /**
     * These four checks share one rule and use no instance state: only 1 means locked, so 0, 2 or
     * -1 all return false.
     */
    public boolean isMentionLock(int isLock) {
        return isLock==1;
    }
    public boolean isWithdrawalLock(int isLock) {
        return isLock==1;
    }

    public boolean isChargeLock(int isLock) {
        return isLock==1;
    }

    public boolean isDepositLock(int isLock) {
        return isLock==1;
    }


}
