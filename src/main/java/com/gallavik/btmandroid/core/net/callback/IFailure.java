/*
 * Called when a request gets no response, canceled calls included.
 */
package com.gallavik.btmandroid.core.net.callback;

public interface IFailure {
    void onFailure();
}
