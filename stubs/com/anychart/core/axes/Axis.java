// Stand-in for the AnyChart Android library (com.anychart), which no registry here serves:
// one axis of a Cartesian chart, with its title.
package com.anychart.core.axes;

public class Axis {
    private final Runnable changed;
    private String title;

    public Axis(Runnable changed) {
        this.changed = changed;
    }

    public Axis title(String title) {
        this.title = title;
        changed.run();
        return this;
    }

    public String getTitle() {
        return title;
    }
}
