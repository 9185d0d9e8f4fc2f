package com.gallavik.btmandroid.core.widget.HatchAnimation;

/**
 * A position in a HatchAnimation, in pixels.
 */
public class Point {
    /**
     * Fixed once built; pass a new Point to move an end.
     */
    public final int x;
    public final int y;

    public Point(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
