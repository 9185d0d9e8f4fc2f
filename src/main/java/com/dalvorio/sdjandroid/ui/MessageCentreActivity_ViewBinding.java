/*
 * Binds three views of a MessageCentreActivity by resource id and clears them again. The
 * one-argument constructor searches the activity's window decor view, and the two-argument one
 * searches any given root. unbind clears the stored target before nulling the fields, so it works
 * once and a second call throws IllegalStateException.
 */
package com.dalvorio.sdjandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvorio.sdjandroid.R;

public class MessageCentreActivity_ViewBinding implements Unbinder {
    private MessageCentreActivity target;

    @UiThread
    public MessageCentreActivity_ViewBinding(MessageCentreActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessageCentreActivity_ViewBinding(MessageCentreActivity target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field name when the id is absent from the source
        // hierarchy; the last two also cast to the given view type.
        target.status_view = Utils.findRequiredView(source, R.id.status_view, "field 'status_view'");
        target.title_txt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'title_txt'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageCentreActivity target = this.target;
        // A null target marks bindings as already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.status_view = null;
        target.title_txt = null;
        target.recyclerview = null;
    }
}
