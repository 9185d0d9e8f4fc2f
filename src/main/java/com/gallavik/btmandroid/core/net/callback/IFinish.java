/*
 * Called by RequestCallbacks when a response or failure has been handled.
 */
package com.gallavik.btmandroid.core.net.callback;

public interface IFinish {
    void finish();
}
