/*
 * Turns a view's clicks into a throttled stream; the returned Disposable must be disposed to stop
 * listening.
 */
package com.gallavik.btmandroid.core.util;

import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class RxUtils {

    /** Clicks on view, at most one a second. */
    public static Disposable rxClick(View view, Consumer<Object> onClick) {
        // throttleFirst keeps the first click of each second and drops the rest.
        return RxView.clicks(view)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(onClick);
    }
}
