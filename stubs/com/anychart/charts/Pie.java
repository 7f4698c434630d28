// Stand-in for the AnyChart Android library (com.anychart), which no registry here serves:
// a pie chart: one slice per data row, coloured from the palette, with a legend.
package com.anychart.charts;

import com.anychart.core.Chart;

public class Pie extends Chart {
}
