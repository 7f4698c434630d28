// Stand-in for the AnyChart Android library (com.anychart), which no registry here serves:
// the tooltip shown for a touched data point, with its text formats and placement.
package com.anychart.core.ui;

import com.anychart.chart.common.dataentry.DataEntry;
import com.anychart.enums.Anchor;
import com.anychart.enums.Position;
import com.anychart.enums.TooltipPositionMode;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Formats are plain text with tokens: {%Name} is the entry's field of that name (so {%X} is the
 * category and {%Value} the number), and an option block right after a token, such as
 * {groupsSeparator: } or {decimalsCount:2}, changes how that number is written.
 */
public class Tooltip {
    private final Runnable changed;
    private String titleFormat = "{%X}";
    private String format = "{%Value}";
    private Position position;
    private Anchor anchor;
    private double offsetX;
    private double offsetY;
    private TooltipPositionMode positionMode;

    public Tooltip(Runnable changed) {
        this.changed = changed;
    }

    public Tooltip titleFormat(String format) {
        titleFormat = format;
        changed.run();
        return this;
    }

    public Tooltip format(String format) {
        this.format = format;
        changed.run();
        return this;
    }

    public Tooltip position(Position position) {
        this.position = position;
        changed.run();
        return this;
    }

    public Tooltip anchor(Anchor anchor) {
        this.anchor = anchor;
        changed.run();
        return this;
    }

    public Tooltip offsetX(Double offset) {
        offsetX = offset == null ? 0 : offset;
        changed.run();
        return this;
    }

    public Tooltip offsetY(Double offset) {
        offsetY = offset == null ? 0 : offset;
        changed.run();
        return this;
    }

    public Tooltip positionMode(TooltipPositionMode mode) {
        positionMode = mode;
        changed.run();
        return this;
    }

    public Position getPosition() {
        return position;
    }

    public Anchor getAnchor() {
        return anchor;
    }

    /** Horizontal offset in dp; positive moves the tooltip right. */
    public double getOffsetX() {
        return offsetX;
    }

    /** Vertical offset in dp; positive moves the tooltip up. */
    public double getOffsetY() {
        return offsetY;
    }

    public TooltipPositionMode getPositionMode() {
        return positionMode;
    }

    public String titleFor(DataEntry entry) {
        return apply(titleFormat, entry);
    }

    public String textFor(DataEntry entry) {
        return apply(format, entry);
    }

    static String apply(String pattern, DataEntry entry) {
        if (pattern == null) return "";
        StringBuilder out = new StringBuilder();
        int i = 0;
        while (i < pattern.length()) {
            int open = pattern.indexOf("{%", i);
            if (open < 0) {
                out.append(pattern, i, pattern.length());
                break;
            }
            int close = pattern.indexOf('}', open);
            if (close < 0) {
                out.append(pattern, i, pattern.length());
                break;
            }
            out.append(pattern, i, open);
            Object value = entry == null ? null : entry.getValue(pattern.substring(open + 2, close));
            i = close + 1;
            String separator = null;
            Integer decimals = null;
            // Option blocks ({name:value}) directly after the token apply to it.
            while (i < pattern.length() && pattern.charAt(i) == '{' && !pattern.startsWith("{%", i)) {
                int end = pattern.indexOf('}', i);
                if (end < 0) break;
                String option = pattern.substring(i + 1, end);
                int colon = option.indexOf(':');
                if (colon > 0) {
                    String name = option.substring(0, colon).trim();
                    String arg = option.substring(colon + 1);
                    if (name.equals("groupsSeparator")) separator = arg;
                    else if (name.equals("decimalsCount")) {
                        try {
                            decimals = Integer.parseInt(arg.trim());
                        } catch (NumberFormatException ignored) {
                        }
                    }
                }
                i = end + 1;
            }
            out.append(text(value, separator, decimals));
        }
        return out.toString();
    }

    private static String text(Object value, String separator, Integer decimals) {
        if (value == null) return "";
        if (!(value instanceof Number)) return value.toString();
        double number = ((Number) value).doubleValue();
        if (Double.isNaN(number) || Double.isInfinite(number)) return value.toString();
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.US);
        StringBuilder pattern = new StringBuilder(separator != null ? "#,##0" : "0");
        int places = decimals != null ? decimals
                : Math.max(0, Math.min(6, new BigDecimal(value.toString()).stripTrailingZeros().scale()));
        if (places > 0) {
            pattern.append('.');
            for (int p = 0; p < places; p++) pattern.append('0');
        }
        DecimalFormat format = new DecimalFormat(pattern.toString(), symbols);
        String result = format.format(number);
        if (separator != null) result = result.replace(",", separator);
        return result;
    }
}
