/*
 * A handler stored in CallbackManager; executeCallback may receive null.
 */
package com.gallavik.btmandroid.core.util.callback;

import android.support.annotation.Nullable;

public interface IGlobalCallback<T> {
    void executeCallback(@Nullable T args);
}
