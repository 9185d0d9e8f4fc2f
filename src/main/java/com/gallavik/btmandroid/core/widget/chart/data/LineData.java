package com.gallavik.btmandroid.core.widget.chart.data;

import java.util.List;

/**
 * One line of a chart: its name, its colour and its values. The unit and the axis it is measured
 * on are not shown; every line is measured on the left axis.
 */
public class LineData {
    private final String name;
    private final int color;
    private final List<Double> values;

    /**
     * unit and direction are taken but not kept. values must not hold null, since LineChart
     * unboxes each one.
     */
    public LineData(String name, String unit, int direction, int color, List<Double> values) {
        this.name = name;
        this.color = color;
        this.values = values;
    }

    public String getName() {
        return name;
    }

    public int getColor() {
        return color;
    }

    public List<Double> getValues() {
        return values;
    }
}
