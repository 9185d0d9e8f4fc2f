/*
 * Binds the statusbar and null_re views of RichTransactionHistoryActivity by id from a root view,
 * and clears them again on unbind. Binding fails at once if either id is missing from that view.
 */
package com.dalvorio.sdjandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvorio.sdjandroid.R;

public class RichTransactionHistoryActivity_ViewBinding implements Unbinder {
    private RichTransactionHistoryActivity target;

    @UiThread
    public RichTransactionHistoryActivity_ViewBinding(RichTransactionHistoryActivity target) {
        // Without an explicit source, the activity's decor view is searched, so the layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RichTransactionHistoryActivity_ViewBinding(RichTransactionHistoryActivity target, View source) {
        this.target = target;

        target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
        target.null_re = Utils.findRequiredView(source, R.id.null_re, "field 'null_re'");
    }

    @Override
    @CallSuper
    public void unbind() {
        RichTransactionHistoryActivity target = this.target;
        // Unbind may run only once, because it nulls target first; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusbar = null;
        target.null_re = null;
    }
}
