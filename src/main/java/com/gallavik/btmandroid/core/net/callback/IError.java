/*
 * Receives an HTTP status code with its message or exception text.
 */
package com.gallavik.btmandroid.core.net.callback;

public interface IError {
    void onError(int code, String msg);
}
