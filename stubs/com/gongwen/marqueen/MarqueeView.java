// Replacement of MarqueeView (com.gongwen.marqueen) written for this project: only what its code calls.
package com.gongwen.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

/**
 * Flips through the item views of its factory, each sliding up in turn.
 */
public class MarqueeView extends ViewFlipper {

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fixed at 3000 ms, so a flipInterval given in layout XML, which ViewFlipper reads in
        // super, is overwritten.
        setFlipInterval(3000);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    /**
     * defStyleAttr is ignored in this stub.
     */
    public MarqueeView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }

    public void setMarqueeFactory(MarqueeFactory<? extends View, ?> factory) {
        factory.attachTo(this);
        removeAllViews();
        for (View view : factory.getMarqueeViews()) {
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view);
        }
    }
}
