package com.dalvorio.sdjandroid.model.responbean;

/**
 * The envelope of every response: code 0 is success, msg the server's message, data the payload.
 */
public class BaseResponseBean<T> {
    public int code;
    public String msg;
    public long time;
    /**
     * The subclass fixes T to its own DataBean type.
     */
    public T data;

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
