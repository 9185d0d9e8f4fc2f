// Replacement of LoadSir (com.kingja.loadsir) written for this project: only what its code calls.
package com.kingja.loadsir.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Puts a frame in the registered view's place, holding the view itself (success) or the page of
 * one state callback at a time. A tap on a state page calls the reload listener.
 */
public class LoadService<T> {
    private final FrameLayout loadLayout;
    private final View successView;
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final Map<Class<? extends Callback>, View> pages = new HashMap<>();
    private final Callback.OnReloadListener onReloadListener;

    LoadService(Object target, List<Callback> callbackList, Class<? extends Callback> defaultCallback,
                Callback.OnReloadListener onReloadListener) {
        this.onReloadListener = onReloadListener;
        if (target instanceof Activity) {
            ViewGroup content = ((Activity) target).findViewById(android.R.id.content);
            successView = content.getChildAt(0);
        } else {
            successView = (View) target;
        }
        loadLayout = new FrameLayout(successView.getContext());
        ViewGroup parent = (ViewGroup) successView.getParent();
        ViewGroup.LayoutParams lp = successView.getLayoutParams();
        if (parent != null) {
            int index = parent.indexOfChild(successView);
            parent.removeView(successView);
            parent.addView(loadLayout, index, lp);
        } else if (lp != null) {
            loadLayout.setLayoutParams(lp);
        }
        loadLayout.addView(successView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        for (Callback callback : callbackList) {
            callbacks.put(callback.getClass(), callback);
        }
        if (defaultCallback != null) {
            showCallback(defaultCallback);
        }
    }

    public void showSuccess() {
        for (View page : pages.values()) {
            page.setVisibility(View.GONE);
        }
        successView.setVisibility(View.VISIBLE);
    }

    /**
     * Call this only on the main thread, because this stub changes views directly; the library's
     * LoadLayout posts the switch to the main thread itself when it is called from another thread.
     */
    public void showCallback(Class<? extends Callback> callbackClass) {
        Callback callback = callbacks.get(callbackClass);
        if (callback == null) {
            throw new IllegalArgumentException("No callback " + callbackClass.getName() + " was added to LoadSir");
        }
        View page = pages.get(callbackClass);
        if (page == null) {
            page = callback.buildView(loadLayout, onReloadListener);
            loadLayout.addView(page);
            pages.put(callbackClass, page);
        }
        successView.setVisibility(View.GONE);
        for (View other : pages.values()) {
            other.setVisibility(other == page ? View.VISIBLE : View.GONE);
        }
    }
}
