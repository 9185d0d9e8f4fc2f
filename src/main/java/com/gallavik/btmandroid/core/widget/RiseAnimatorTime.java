package com.gallavik.btmandroid.core.widget;

import java.text.DecimalFormat;

/**
 * A RiseAnimator whose running time is set per rise.
 */
public class RiseAnimatorTime extends RiseAnimator {

    public RiseAnimatorTime(DecimalFormat format) {
        super(format);
    }

    /**
     * Takes effect on the next rise; the default is 1000 ms.
     */
    public void setTime(long millis) {
        setDuration(millis);
    }
}
