package org.welvoria.school.mvvm.util.waveSeekBarUtils;

/**
 * Progress changes of a WaveformSeekBar. The bar calls both forms on every change; a listener
 * overrides the one it needs. In the second form isMoved is true for a change made by the user's
 * finger, isPrimary is true for the bar's own progress (always, here), isEnded is true when the
 * finger is lifted and isTracking while it is down.
 */
public interface SeekBarOnProgressChanged {

    default void onProgressChanged(WaveformSeekBar waveformSeekBar, float progress, boolean fromUser) {
    }

    default void onProgressChanged(float progress, boolean isMoved, boolean isPrimary, boolean isEnded,
                                   boolean isTracking) {
    }
}
