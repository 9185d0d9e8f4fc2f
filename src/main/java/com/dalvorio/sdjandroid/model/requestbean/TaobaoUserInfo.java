/*
 * Holds four strings: openId, openSid, nick and avatarUrl.
 */
package com.dalvorio.sdjandroid.model.requestbean;

public class TaobaoUserInfo {
    public String openId;
    public String openSid;
    public String nick;
    public String avatarUrl;
}
