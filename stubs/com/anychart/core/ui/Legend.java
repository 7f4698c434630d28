// Stand-in for the AnyChart Android library (com.anychart), which no registry here serves:
// a chart's legend: its title and the direction its items run ("ltr" or "rtl").
package com.anychart.core.ui;

public class Legend {
    private final Runnable changed;
    private final Title title;
    private String textDirection = "ltr";

    public Legend(Runnable changed) {
        this.changed = changed;
        this.title = new Title(changed);
    }

    public Title title() {
        return title;
    }

    public String textDirection() {
        return textDirection;
    }

    public Legend textDirection(String direction) {
        textDirection = "rtl".equalsIgnoreCase(direction) ? "rtl" : "ltr";
        changed.run();
        return this;
    }
}
