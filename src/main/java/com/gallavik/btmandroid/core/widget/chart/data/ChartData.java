package com.gallavik.btmandroid.core.widget.chart.data;

import java.util.List;

/**
 * What a chart shows: its name, the labels along the x axis and the lines (one value per label).
 */
public class ChartData<T extends LineData> {
    private final String chartName;
    private final List<String> xLabels;
    private final List<T> lines;

    /**
     * Lists are kept as given. LineChart draws nothing with null or empty lines, and no x labels
     * when xLabels is null.
     */
    public ChartData(String chartName, List<String> xLabels, List<T> lines) {
        this.chartName = chartName;
        this.xLabels = xLabels;
        this.lines = lines;
    }

    public String getChartName() {
        return chartName;
    }

    public List<String> getXLabels() {
        return xLabels;
    }

    public List<T> getLines() {
        return lines;
    }
}
