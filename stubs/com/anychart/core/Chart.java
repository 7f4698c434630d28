// Stand-in for the AnyChart Android library (com.anychart), which no registry here serves:
// what every chart keeps: title, data rows, palette, legend, tooltip and the animation switch.
package com.anychart.core;

import android.graphics.Color;

import com.anychart.chart.common.dataentry.DataEntry;
import com.anychart.core.ui.Legend;
import com.anychart.core.ui.Tooltip;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Views showing a chart register a change listener and redraw whenever any setting or the data changes. */
public abstract class Chart {
    private static final int[] DEFAULT_PALETTE = {
            0xFF64B5F6, 0xFF1976D2, 0xFFEF6C00, 0xFFFFD54F, 0xFF455A64,
            0xFF96A6A6, 0xFFDD2C00, 0xFF00838F, 0xFF00BFA5, 0xFFFFA000
    };

    private final List<Runnable> listeners = new CopyOnWriteArrayList<>();
    private final Runnable changed = new Runnable() {
        @Override
        public void run() {
            for (Runnable listener : listeners) listener.run();
        }
    };
    private final Legend legend = new Legend(changed);
    private final Tooltip tooltip = new Tooltip(changed);
    private String title;
    private boolean animation;
    private int[] palette = DEFAULT_PALETTE;
    private List<DataEntry> entries;

    protected Runnable changeNotifier() {
        return changed;
    }

    public void title(String title) {
        this.title = title;
        changed.run();
    }

    public void animation(Boolean enabled) {
        animation = enabled != null && enabled;
        changed.run();
    }

    public Legend legend() {
        return legend;
    }

    public Tooltip tooltip() {
        return tooltip;
    }

    /** Replaces the rows drawn; the list is copied. */
    public void data(List<DataEntry> data) {
        entries = Collections.unmodifiableList(new ArrayList<>(data == null ? Collections.<DataEntry>emptyList() : data));
        changed.run();
    }

    /** Colours as "#rrggbb" strings, used in turn for slices or series; unreadable ones are skipped. */
    public void palette(String[] colors) {
        List<Integer> parsed = new ArrayList<>();
        if (colors != null) {
            for (String color : colors) {
                try {
                    parsed.add(Color.parseColor(color.trim()));
                } catch (RuntimeException ignored) {
                }
            }
        }
        if (parsed.isEmpty()) {
            palette = DEFAULT_PALETTE;
        } else {
            palette = new int[parsed.size()];
            for (int i = 0; i < palette.length; i++) palette[i] = parsed.get(i);
        }
        changed.run();
    }

    public String getTitle() {
        return title;
    }

    public boolean isAnimationEnabled() {
        return animation;
    }

    /** The rows last given to data(), or null while none have been given. */
    public List<DataEntry> getEntries() {
        return entries;
    }

    public int paletteColor(int index) {
        return palette[Math.abs(index) % palette.length];
    }

    public void addChangeListener(Runnable listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeChangeListener(Runnable listener) {
        listeners.remove(listener);
    }
}
