/*
 * Glide downsample strategy that ignores the source and requested sizes. It scales every decode by
 * the screen density divided by a fixed factor and rounds the sample size in favour of quality.
 * Preset instances cover factors from 1 to 4.
 */
package com.dalvorio.sdjandroid.common.util;

import android.content.res.Resources;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public class ScaledDownsampleStrategy extends DownsampleStrategy {
    public static final ScaledDownsampleStrategy SCALE_1X = new ScaledDownsampleStrategy(1);
    public static final ScaledDownsampleStrategy SCALE_1_5X = new ScaledDownsampleStrategy(1.5f);
    public static final ScaledDownsampleStrategy SCALE_2X = new ScaledDownsampleStrategy(2);
    public static final ScaledDownsampleStrategy SCALE_3X = new ScaledDownsampleStrategy(3);
    public static final ScaledDownsampleStrategy SCALE_4X = new ScaledDownsampleStrategy(4);

    /**
     * The no-argument constructor leaves this at 2.
     */
    float scaleFactor = 2;
    /**
     * Read from the system resources each time an instance is constructed.
     */
    float displayDensity = Resources.getSystem().getDisplayMetrics().density;

    ScaledDownsampleStrategy() {
    }

    ScaledDownsampleStrategy(float scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

    @Override
    public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
        // For example, density 3 with SCALE_2X gives 1.5, so the bitmap is decoded at one and a
        // half times its source dimensions.
        return displayDensity/ scaleFactor;
    }

    @Override
    public SampleSizeRounding getSampleSizeRounding(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
        // QUALITY lets the sample size round down, so the decoded image may come out larger than
        // requested rather than smaller.
        return SampleSizeRounding.QUALITY;
    }
}
