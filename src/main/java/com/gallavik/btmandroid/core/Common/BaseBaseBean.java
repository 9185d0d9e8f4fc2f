package com.gallavik.btmandroid.core.Common;

/**
 * The envelope every API reply shares: a result code (0 is success) and a message.
 */
public class BaseBaseBean {
    /**
     * 0 means success; any other value is an error, with msg describing it.
     */
    public int code;
    public String msg;
}
