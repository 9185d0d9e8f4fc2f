/*
 * Connects RichToMonyActivity's annotated fields and click handlers to its views. The constructor
 * looks each view up by id in the given root, or by default in the window's decor view, and stores
 * it on the activity. The title and right views are cast to TextView and root_re to
 * RelativeLayout. The right text and the hint text get debounced click listeners that call
 * onRigthclick and dialoghint_txt. unbind reverses this by clearing the fields and detaching both
 * listeners.
 */
package com.dalvorio.sdjandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvorio.sdjandroid.R;

public class RichToMonyActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null here means the bindings are already gone.
     */
    private RichToMonyActivity target;

    /**
     * Kept so unbind can remove the click listener set on it.
     */
    private View rightTxtView;

    private View dialoghintTxtView;

    @UiThread
    public RichToMonyActivity_ViewBinding(RichToMonyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RichToMonyActivity_ViewBinding(final RichToMonyActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired call fails when the id is missing from the layout, naming the field in
        // its message.
        target.title = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.right_txt, "field 'right' and method 'onRigthclick'");
        target.right = Utils.castView(view, R.id.right_txt, "field 'right'", TextView.class);
        rightTxtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRigthclick(p0);
            }
        });
        target.root_re = Utils.findRequiredViewAsType(source, R.id.root_re, "field 'root_re'", RelativeLayout.class);
        target.status_view = Utils.findRequiredView(source, R.id.status_view, "field 'status_view'");
        view = Utils.findRequiredView(source, R.id.dialoghint_txt, "method 'dialoghint_txt'");
        dialoghintTxtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dialoghint_txt(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RichToMonyActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.right = null;
        target.root_re = null;
        target.status_view = null;

        rightTxtView.setOnClickListener(null);
        rightTxtView = null;
        dialoghintTxtView.setOnClickListener(null);
        dialoghintTxtView = null;
    }
}
