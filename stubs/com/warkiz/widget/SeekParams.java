// Stand-in for the IndicatorSeekBar library (com.warkiz.widget), which no registry here serves: the
// values handed to OnSeekChangeListener.onSeeking.
package com.warkiz.widget;

public class SeekParams {
    public int progress;
    public float progressFloat;

    SeekParams(int progress, float progressFloat) {
        this.progress = progress;
        this.progressFloat = progressFloat;
    }
}
