package com.gallavik.btmandroid.core.widget.chart.component.legend;

/**
 * The list of line names under the chart, shown or not.
 */
public class Legend {
    /**
     * When shown, it takes one text line from the bottom of the chart.
     */
    private boolean display = true;

    public void setDisplay(boolean display) {
        this.display = display;
    }

    public boolean isDisplay() {
        return display;
    }
}
