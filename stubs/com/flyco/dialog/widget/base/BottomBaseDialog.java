// Replacement of FlycoDialog (com.flyco.dialog) written for this project: only what its code calls.
package com.flyco.dialog.widget.base;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

/**
 * A BaseDialog whose view sits at the bottom of the window, full width, and slides up when shown.
 */
public abstract class BottomBaseDialog<T extends BottomBaseDialog<T>> extends BaseDialog<T> {

    public BottomBaseDialog(Context context) {
        super(context);
    }

    /**
     * animateView is ignored; FlycoDialog animates it along with the dialog.
     */
    public BottomBaseDialog(Context context, View animateView) {
        super(context);
    }

    @Override
    protected int contentGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void onStart() {
        ViewGroup.LayoutParams lp = mOnCreateView.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mOnCreateView.setLayoutParams(lp);
        super.onStart();
        mOnCreateView.post(new Runnable() {
            @Override
            public void run() {
                ObjectAnimator.ofFloat(mOnCreateView, "translationY", mOnCreateView.getHeight(), 0)
                        .setDuration(250)
                        .start();
            }
        });
    }
}
