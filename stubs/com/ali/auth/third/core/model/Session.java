// Stand-in for the Alibaba (Taobao) sign-in SDK, not its code.
package com.ali.auth.third.core.model;

public class Session {
    public String openId;
    public String nick;
    public String avatarUrl;
    public String openSid;
}
