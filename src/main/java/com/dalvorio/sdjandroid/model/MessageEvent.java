/*
 * Generic event that pairs an int position with an optional payload of type T. It also nests
 * ConfigKeys, an enum of configuration key names that this event class itself never reads.
 */
package com.dalvorio.sdjandroid.model;

public class MessageEvent<T> {

    public int pos;
    public T t;

    public MessageEvent(int pos, T t) {
        this.pos = pos;
        this.t = t;
    }

    /**
     * Leaves t null, so receivers of a position-only event must check the payload before using it.
     */
    public MessageEvent(int pos) {
        this.pos = pos;
    }

    /**
     * Constants are distinct names only; reordering them changes their ordinals.
     */
    public static enum ConfigKeys {
        API_HOST,               // API主机地址
        API_TOKEN,              // API令牌
        DATABASE_NAME,          // 数据库名称
        APPLICATION_CONTEXT,    // 应用上下文对象
        CONFIG_READY,           // 初始化状态
        INTERCEPTOR,            // 应用网络请求拦截器
        WE_CHAT_APP_ID,         // 微信开放平台APPID
        WE_CHAT_APP_SECRET,     // 微信开放平台APPSECRET
        ACTIVITY,               // 当前操作的Activity
        HANDLER,                // 主线程的Handler
        USER_IDENTITY,          // 用户身份标识UID
        APP_IDENTITY,           // 应用身份标识APPID
        STATUS_BAR_HEIGHT,      // 当前设备的状态栏高度
        JAVASCRIPT_INTERFACE

    }
}
