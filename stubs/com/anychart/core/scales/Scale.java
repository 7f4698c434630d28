// Stand-in for the AnyChart Android library (com.anychart), which no registry here serves:
// the value scale of a Cartesian chart; a set minimum replaces the one taken from the data.
package com.anychart.core.scales;

public class Scale {
    private final Runnable changed;
    private Double minimum;

    public Scale(Runnable changed) {
        this.changed = changed;
    }

    public Scale minimum(Double minimum) {
        this.minimum = minimum;
        changed.run();
        return this;
    }

    public Double getMinimum() {
        return minimum;
    }
}
