/*
 * Binds MyzhifubaoActivity's status_view from its window decor view or a given root, and nulls it
 * on unbind. The target is cleared first, so a second unbind throws IllegalStateException.
 */
package com.dalvorio.sdjandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvorio.sdjandroid.R;

public class MyzhifubaoActivity_ViewBinding implements Unbinder {
    private MyzhifubaoActivity target;

    @UiThread
    public MyzhifubaoActivity_ViewBinding(MyzhifubaoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyzhifubaoActivity_ViewBinding(MyzhifubaoActivity target, View source) {
        this.target = target;

        // Lookup fails with the quoted field name when R.id.status_view is absent from source.
        target.status_view = Utils.findRequiredView(source, R.id.status_view, "field 'status_view'");
    }

    @Override
    @CallSuper
    public void unbind() {
        MyzhifubaoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.status_view = null;
    }
}
