// Stand-in for the AnyChart Android library (com.anychart), which no registry here serves:
// a row with a category name (x) and a number (value).
package com.anychart.chart.common.dataentry;

public class ValueDataEntry extends DataEntry {

    public ValueDataEntry(String x, Number value) {
        setValue("x", x);
        setValue("value", value);
    }
}
