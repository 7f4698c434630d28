// Stand-in for the AnyChart Android library (com.anychart), which no registry here serves:
// a title's text, on/off switch and padding in dp (top, right, bottom, left).
package com.anychart.core.ui;

public class Title {
    private final Runnable changed;
    private boolean enabled;
    private String text;
    private final double[] padding = new double[4];

    public Title(Runnable changed) {
        this.changed = changed;
    }

    public Title enabled(Boolean enabled) {
        this.enabled = enabled != null && enabled;
        changed.run();
        return this;
    }

    public Title text(String text) {
        this.text = text;
        changed.run();
        return this;
    }

    public Title padding(Double top, Double right, Double bottom, Double left) {
        padding[0] = top == null ? 0 : top;
        padding[1] = right == null ? 0 : right;
        padding[2] = bottom == null ? 0 : bottom;
        padding[3] = left == null ? 0 : left;
        changed.run();
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getText() {
        return text;
    }

    /** Padding in dp, in the order top, right, bottom, left. */
    public double[] getPadding() {
        return padding.clone();
    }
}
