package com.gallavik.btmandroid.core.widget.chart.component.title;

/**
 * The chart's name, above (direction 1) or below (2) the chart.
 */
public class ChartTitle {
    public static final int TOP = 1;

    /**
     * LineChart draws the name below the chart for any value other than TOP.
     */
    private int direction = TOP;

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public int getDirection() {
        return direction;
    }
}
