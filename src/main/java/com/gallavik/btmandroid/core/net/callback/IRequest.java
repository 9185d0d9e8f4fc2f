/*
 * Hooks around a request; RequestCallbacks calls only onRequestEnd, on failure.
 */
package com.gallavik.btmandroid.core.net.callback;

public interface IRequest {
    void onRequestStart();
    void onRequestEnd();
}
