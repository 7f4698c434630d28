// Stand-in for the AnyChart Android library (com.anychart), which no registry here serves:
// makes the chart objects handed to an AnyChartView.
package com.anychart;

import com.anychart.charts.Cartesian;
import com.anychart.charts.Pie;

public final class AnyChart {

    private AnyChart() {
    }

    public static Cartesian column() {
        return new Cartesian(Cartesian.SERIES_COLUMN);
    }

    /** Categories down the side, values drawn as horizontal bars. */
    public static Cartesian vertical() {
        return new Cartesian(Cartesian.SERIES_BAR);
    }

    public static Cartesian line() {
        return new Cartesian(Cartesian.SERIES_LINE);
    }

    public static Pie pie() {
        return new Pie();
    }
}
