package com.gallavik.btmandroid.core.widget;

import java.text.DecimalFormat;

/**
 * A RiseAnimator for whole numbers.
 */
public class IntegerRiseAnimator extends RiseAnimator {

    public IntegerRiseAnimator() {
        // The pattern "0" shows no decimals, so 12.6 displays as 13.
        super(new DecimalFormat("0"));
    }
}
