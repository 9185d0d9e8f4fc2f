/*
 * Finds the tablayout view in the activity's decor view, or in a given root, and stores it as an
 * XTabLayout in xTabLayout. unbind clears that field once and throws if called again.
 */
package com.dalvorio.sdjandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.dalvorio.sdjandroid.R;

public class RichTransactionActivity_ViewBinding implements Unbinder {
    private RichTransactionActivity target;

    @UiThread
    public RichTransactionActivity_ViewBinding(RichTransactionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RichTransactionActivity_ViewBinding(RichTransactionActivity target, View source) {
        // Keeping the target lets unbind clear its field later.
        this.target = target;

        target.xTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'xTabLayout'", XTabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RichTransactionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xTabLayout = null;
    }
}
