/*
 * Keeps global callbacks in a static map keyed by tag, so any code can look one up through the
 * single instance.
 */
package com.gallavik.btmandroid.core.util.callback;

import java.util.HashMap;

/**
 * One global callback per tag; a later addCallback replaces the earlier one.
 */
public final class CallbackManager {
    private static final HashMap<Object, IGlobalCallback> CALLBACKS = new HashMap<>();

    private CallbackManager() {
    }

    public static CallbackManager getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static final CallbackManager INSTANCE = new CallbackManager();
    }

    public CallbackManager addCallback(Object tag, IGlobalCallback callback) {
        CALLBACKS.put(tag, callback);
        return this;
    }

    /**
     * Removing a tag that has no callback does nothing.
     */
    public CallbackManager removeCallback(Object tag) {
        CALLBACKS.remove(tag);
        return this;
    }

    /**
     * Null when no callback is registered for tag.
     */
    public IGlobalCallback getCallback(Object tag) {
        return CALLBACKS.get(tag);
    }
}
