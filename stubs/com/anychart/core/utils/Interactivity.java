// Stand-in for the AnyChart Android library (com.anychart), which no registry here serves:
// how a chart reacts to touches.
package com.anychart.core.utils;

import com.anychart.enums.HoverMode;

public class Interactivity {
    private final Runnable changed;
    private HoverMode hoverMode;

    public Interactivity(Runnable changed) {
        this.changed = changed;
    }

    public Interactivity hoverMode(HoverMode mode) {
        hoverMode = mode;
        changed.run();
        return this;
    }

    public HoverMode getHoverMode() {
        return hoverMode;
    }
}
