package com.gallavik.btmandroid.core.widget.chart.component.axis;

/**
 * A y axis: shown or not, and optionally a fixed lowest value.
 */
public class VerticalAxis {
    private boolean display = true;
    /**
     * Null means no fixed minimum. LineChart reads this only from the left axis.
     */
    private Double minValue;

    public void setDisplay(boolean display) {
        this.display = display;
    }

    public boolean isDisplay() {
        return display;
    }

    public void setMinValue(double minValue) {
        this.minValue = minValue;
    }

    public Double getMinValue() {
        return minValue;
    }
}
