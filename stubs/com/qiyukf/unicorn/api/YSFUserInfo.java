// Stand-in for the Qiyu (qiyukf unicorn) customer-service chat SDK, not its code.
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String userId;
    /** The user's fields as a JSON array. */
    public String data;
}
