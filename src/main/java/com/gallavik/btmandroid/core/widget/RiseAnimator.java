/*
 * Once rise is called, counts between two doubles over one second by default. Each frame is
 * written through the format, with finalStr appended. listen returns the animator so calls can be
 * chained.
 */
package com.gallavik.btmandroid.core.widget;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.widget.TextView;

import java.text.DecimalFormat;

/**
 * Counts the listened TextView's number from one value to another, written with the given
 * format and followed by the final string.
 */
public class RiseAnimator extends ValueAnimator {
    private static final long DURATION = 1000;

    private final DecimalFormat format;
    private TextView textView;
    private String finalStr = "";

    public RiseAnimator(DecimalFormat format) {
        this.format = format;
        setDuration(DURATION);
        addUpdateListener(new AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (textView != null) {
                    // With format "0.00" and finalStr "%", a frame at 5.0 shows "5.00%". Frames
                    // before listen is called change nothing.
                    textView.setText(RiseAnimator.this.format.format(animation.getAnimatedValue()) + finalStr);
                }
            }
        });
    }

    public RiseAnimator listen(TextView textView) {
        this.textView = textView;
        return this;
    }

    public void setFinalStr(String finalStr) {
        this.finalStr = finalStr == null ? "" : finalStr;
    }

    public void rise(double from, double to) {
        // Stops a count still running so it cannot keep writing to the text.
        cancel();
        setObjectValues(from, to);
        // A linear evaluator over Double values; rise(0, 12.5) gives 5.0 at fraction 0.4.
        setEvaluator(new TypeEvaluator<Double>() {
            @Override
            public Double evaluate(float fraction, Double start, Double end) {
                return start + (end - start) * fraction;
            }
        });
        start();
    }
}
