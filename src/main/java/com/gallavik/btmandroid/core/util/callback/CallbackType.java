package com.gallavik.btmandroid.core.util.callback;

/**
 * ERROR_RESULT is the only kind.
 */
public enum CallbackType {
    /** The server said the session is no longer valid (code 203 or HTTP 401). */
    ERROR_RESULT
}
