// Stand-in for the AnyChart Android library (com.anychart), which no registry here serves:
// a chart with a category axis and a value axis, drawn as columns, horizontal bars or a line.
package com.anychart.charts;

import com.anychart.core.Chart;
import com.anychart.core.axes.Axis;
import com.anychart.core.scales.Scale;
import com.anychart.core.utils.Interactivity;

import java.util.ArrayList;
import java.util.List;

public class Cartesian extends Chart {
    public static final String SERIES_COLUMN = "column";
    public static final String SERIES_BAR = "bar";
    public static final String SERIES_LINE = "line";

    private final String seriesType;
    private final Scale yScale = new Scale(changeNotifier());
    private final Interactivity interactivity = new Interactivity(changeNotifier());
    private final List<Axis> xAxes = new ArrayList<>();
    private final List<Axis> yAxes = new ArrayList<>();

    /** seriesType is one of SERIES_COLUMN, SERIES_BAR (horizontal bars) or SERIES_LINE. */
    public Cartesian(String seriesType) {
        this.seriesType = seriesType;
    }

    public String getSeriesType() {
        return seriesType;
    }

    public Scale yScale() {
        return yScale;
    }

    public Interactivity interactivity() {
        return interactivity;
    }

    /** The axis at index, made on first use; the view draws the titles of axis 0. */
    public Axis xAxis(int index) {
        return axis(xAxes, index);
    }

    public Axis yAxis(int index) {
        return axis(yAxes, index);
    }

    private Axis axis(List<Axis> axes, int index) {
        while (axes.size() <= index) axes.add(new Axis(changeNotifier()));
        return axes.get(index);
    }
}
