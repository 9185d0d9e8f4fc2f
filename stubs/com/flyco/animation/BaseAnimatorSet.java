// Replacement of FlycoAnimation (com.flyco.animation) written for this project: only what its code calls.
package com.flyco.animation;

import android.animation.AnimatorSet;
import android.view.View;

/**
 * An animation that a subclass builds into animatorSet for the view it is played on.
 */
public abstract class BaseAnimatorSet {
    protected long duration = 500;
    protected AnimatorSet animatorSet = new AnimatorSet();

    public abstract void setAnimation(View view);

    public BaseAnimatorSet duration(long duration) {
        this.duration = duration;
        return this;
    }

    public void playOn(View view) {
        animatorSet = new AnimatorSet();
        setAnimation(view);
        animatorSet.setDuration(duration);
        animatorSet.start();
    }
}
