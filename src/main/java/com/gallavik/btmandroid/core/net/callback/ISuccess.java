/*
 * Receives the raw response body, the request URL and the caller's tag.
 */
package com.gallavik.btmandroid.core.net.callback;

public interface ISuccess {
    void onSuccess(String response,String url,long tag);

}
