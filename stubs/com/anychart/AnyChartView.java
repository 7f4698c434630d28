// Stand-in for the AnyChart Android library (com.anychart), which no registry here serves: the view
// that draws a Cartesian (columns, bars or line) or a Pie chart on its canvas.
package com.anychart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.anychart.chart.common.dataentry.DataEntry;
import com.anychart.charts.Cartesian;
import com.anychart.charts.Pie;
import com.anychart.core.Chart;
import com.anychart.core.ui.Legend;
import com.anychart.core.ui.Title;
import com.anychart.core.ui.Tooltip;
import com.anychart.enums.HoverMode;
import com.anychart.enums.TooltipPositionMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A touch on a bar, point or slice shows its tooltip; a touch elsewhere hides it. With zoom
 * enabled, pinching zooms the drawing, a drag pans it and a double tap resets it.
 */
public class AnyChartView extends View {
    private static final long ANIMATION_DURATION = 700;
    private static final float MAX_ZOOM = 4f;

    private Chart chart;
    private View progressBar;
    private boolean zoomEnabled;
    private List<DataEntry> drawnEntries;
    private float reveal = 1f;
    private ValueAnimator revealAnimator;
    private int selected = -1;
    private float touchX;
    private float touchY;
    private float zoom = 1f;
    private float panX;
    private float panY;

    // Hit areas from the last draw, in chart coordinates: one per entry.
    private final List<RectF> hitRects = new ArrayList<>();
    private final List<float[]> tipPoints = new ArrayList<>();
    private final List<float[]> slices = new ArrayList<>();
    private float pieCx;
    private float pieCy;
    private float pieRadius;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    private final Runnable chartChanged = new Runnable() {
        @Override
        public void run() {
            onChartChanged();
        }
    };

    public AnyChartView(Context context) {
        this(context, null);
    }

    public AnyChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnyChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float next = Math.max(1f, Math.min(MAX_ZOOM, zoom * detector.getScaleFactor()));
                float factor = next / zoom;
                panX = detector.getFocusX() - (detector.getFocusX() - panX) * factor;
                panY = detector.getFocusY() - (detector.getFocusY() - panY) * factor;
                zoom = next;
                clampPan();
                invalidate();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                select((e.getX() - panX) / zoom, (e.getY() - panY) / zoom);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (!zoomEnabled) return false;
                zoom = 1f;
                panX = 0f;
                panY = 0f;
                invalidate();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (!zoomEnabled || zoom <= 1f) return false;
                panX -= distanceX;
                panY -= distanceY;
                clampPan();
                invalidate();
                return true;
            }
        });
    }

    public void setChart(Chart chart) {
        if (this.chart != null) this.chart.removeChangeListener(chartChanged);
        this.chart = chart;
        drawnEntries = null;
        selected = -1;
        if (chart != null && isAttachedToWindow()) chart.addChangeListener(chartChanged);
        onChartChanged();
    }

    /** Makes this view follow its chart again (after it was detached) and redraws it. */
    public void setActiveChart() {
        if (chart != null) chart.addChangeListener(chartChanged);
        onChartChanged();
    }

    /** The view shown until the chart first gets data. */
    public void setProgressBar(View progressBar) {
        this.progressBar = progressBar;
        updateProgressBar();
    }

    public void setZoomEnabled(boolean enabled) {
        zoomEnabled = enabled;
        if (!enabled) {
            zoom = 1f;
            panX = 0f;
            panY = 0f;
            invalidate();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (chart != null) chart.addChangeListener(chartChanged);
        onChartChanged();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (chart != null) chart.removeChangeListener(chartChanged);
        if (revealAnimator != null) revealAnimator.cancel();
        super.onDetachedFromWindow();
    }

    private void onChartChanged() {
        List<DataEntry> entries = chart == null ? null : chart.getEntries();
        if (entries != drawnEntries) {
            drawnEntries = entries;
            selected = -1;
            if (entries != null && chart.isAnimationEnabled() && isAttachedToWindow()) startReveal();
            else reveal = 1f;
        }
        updateProgressBar();
        postInvalidate();
    }

    private void startReveal() {
        if (revealAnimator != null) revealAnimator.cancel();
        revealAnimator = ValueAnimator.ofFloat(0f, 1f);
        revealAnimator.setDuration(ANIMATION_DURATION);
        revealAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                reveal = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        reveal = 0f;
        revealAnimator.start();
    }

    private void updateProgressBar() {
        if (progressBar == null) return;
        boolean loading = chart == null || chart.getEntries() == null;
        progressBar.setVisibility(loading ? VISIBLE : GONE);
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    private float sp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, v, getResources().getDisplayMetrics());
    }

    private void clampPan() {
        float minX = getWidth() - getWidth() * zoom;
        float minY = getHeight() - getHeight() * zoom;
        panX = Math.max(minX, Math.min(0f, panX));
        panY = Math.max(minY, Math.min(0f, panY));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (chart == null) return super.onTouchEvent(event);
        touchX = (event.getX() - panX) / zoom;
        touchY = (event.getY() - panY) / zoom;
        if (zoomEnabled) {
            scaleDetector.onTouchEvent(event);
            if (zoom > 1f && getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        }
        gestureDetector.onTouchEvent(event);
        return true;
    }

    // ---- Drawing ----

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        hitRects.clear();
        tipPoints.clear();
        slices.clear();
        if (chart == null) return;
        canvas.save();
        canvas.translate(panX, panY);
        canvas.scale(zoom, zoom);
        RectF area = new RectF(getPaddingLeft() + dp(8), getPaddingTop() + dp(8),
                getWidth() - getPaddingRight() - dp(8), getHeight() - getPaddingBottom() - dp(8));
        String title = chart.getTitle();
        if (!TextUtils.isEmpty(title)) {
            setText(sp(15), Color.DKGRAY, true);
            drawCentered(canvas, ellipsize(title, area.width()), area.centerX(), area.top - textPaint.ascent());
            area.top += textHeight() + dp(8);
        }
        List<DataEntry> entries = chart.getEntries();
        if (entries != null && !entries.isEmpty() && area.width() > 0 && area.height() > 0) {
            if (chart instanceof Pie) drawPie(canvas, (Pie) chart, entries, area);
            else if (chart instanceof Cartesian) drawCartesian(canvas, (Cartesian) chart, entries, area);
            if (selected >= 0 && selected < entries.size() && selected < tipPoints.size()) {
                drawTooltip(canvas, chart.tooltip(), entries.get(selected), selected);
            }
        }
        canvas.restore();
    }

    private void setText(float size, int color, boolean bold) {
        textPaint.setTextSize(size);
        textPaint.setColor(color);
        textPaint.setFakeBoldText(bold);
        textPaint.setTextAlign(Paint.Align.LEFT);
    }

    private float textHeight() {
        return textPaint.descent() - textPaint.ascent();
    }

    private String ellipsize(String text, float width) {
        if (text == null) return "";
        return TextUtils.ellipsize(text, textPaint, Math.max(0f, width), TextUtils.TruncateAt.END).toString();
    }

    private void drawCentered(Canvas canvas, String text, float cx, float baseline) {
        canvas.drawText(text, cx - textPaint.measureText(text) / 2f, baseline, textPaint);
    }

    private static double numberOf(DataEntry entry) {
        Object value = entry.getValue("value");
        if (value instanceof Number) return ((Number) value).doubleValue();
        if (value != null) {
            try {
                return Double.parseDouble(value.toString());
            } catch (NumberFormatException ignored) {
            }
        }
        return 0d;
    }

    private static String labelOf(DataEntry entry) {
        Object x = entry.getValue("x");
        return x == null ? "" : x.toString();
    }

    /** Rounds a step up to 1, 2, 2.5 or 5 times a power of ten. */
    private static double niceStep(double rough) {
        if (rough <= 0 || Double.isNaN(rough) || Double.isInfinite(rough)) return 1d;
        double power = Math.pow(10, Math.floor(Math.log10(rough)));
        double fraction = rough / power;
        double nice = fraction <= 1 ? 1 : fraction <= 2 ? 2 : fraction <= 2.5 ? 2.5 : fraction <= 5 ? 5 : 10;
        return nice * power;
    }

    private static String tickLabel(double value) {
        if (Math.abs(value - Math.rint(value)) < 1e-9) return String.format(Locale.US, "%d", (long) Math.rint(value));
        return String.format(Locale.US, "%.2f", value).replaceAll("0+$", "").replaceAll("\\.$", "");
    }

    private void drawCartesian(Canvas canvas, Cartesian cartesian, List<DataEntry> entries, RectF area) {
        String type = cartesian.getSeriesType();
        boolean horizontal = Cartesian.SERIES_BAR.equals(type);
        int n = entries.size();

        double dataMin = Double.MAX_VALUE;
        double dataMax = -Double.MAX_VALUE;
        for (DataEntry entry : entries) {
            double v = numberOf(entry);
            dataMin = Math.min(dataMin, v);
            dataMax = Math.max(dataMax, v);
        }
        Double fixedMin = cartesian.yScale().getMinimum();
        double min = fixedMin != null ? fixedMin : Math.min(0d, dataMin);
        double step = niceStep((Math.max(dataMax, min) - min) / 5d);
        if (fixedMin == null) min = Math.floor(min / step) * step;
        double max = min + Math.max(1, Math.ceil((dataMax - min) / step)) * step;

        // Axis titles: the category axis title goes under the plot for columns and lines, beside
        // it for bars; the value axis title the other way round.
        String xTitle = cartesian.xAxis(0).getTitle();
        String yTitle = cartesian.yAxis(0).getTitle();
        String bottomTitle = horizontal ? yTitle : xTitle;
        String sideTitle = horizontal ? xTitle : yTitle;
        setText(sp(11), Color.GRAY, false);
        float lineHeight = textHeight();
        if (!TextUtils.isEmpty(bottomTitle)) {
            drawCentered(canvas, ellipsize(bottomTitle, area.width()), area.centerX(), area.bottom - textPaint.descent());
            area.bottom -= lineHeight + dp(4);
        }
        if (!TextUtils.isEmpty(sideTitle)) {
            canvas.save();
            canvas.rotate(-90f, area.left, area.centerY());
            String text = ellipsize(sideTitle, area.height());
            canvas.drawText(text, area.left - textPaint.measureText(text) / 2f, area.centerY() - textPaint.ascent(), textPaint);
            canvas.restore();
            area.left += lineHeight + dp(4);
        }

        List<String> ticks = new ArrayList<>();
        for (double t = min; t <= max + step / 2; t += step) ticks.add(tickLabel(t));
        setText(sp(10), Color.GRAY, false);
        float widestTick = 0f;
        for (String tick : ticks) widestTick = Math.max(widestTick, textPaint.measureText(tick));
        float widestCategory = 0f;
        for (DataEntry entry : entries) widestCategory = Math.max(widestCategory, textPaint.measureText(labelOf(entry)));

        RectF plot = new RectF(area);
        if (horizontal) {
            plot.left += Math.min(widestCategory, area.width() * 0.35f) + dp(6);
            plot.bottom -= lineHeight + dp(4);
        } else {
            plot.left += widestTick + dp(6);
            plot.bottom -= lineHeight + dp(4);
        }
        if (plot.width() <= 0 || plot.height() <= 0) return;

        // Grid lines and value labels.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1) / 2f);
        paint.setColor(0xFFE0E0E0);
        for (int i = 0; i < ticks.size(); i++) {
            float f = (float) (i * step / (max - min));
            String tick = ticks.get(i);
            if (horizontal) {
                float x = plot.left + f * plot.width();
                canvas.drawLine(x, plot.top, x, plot.bottom, paint);
                drawCentered(canvas, tick, x, plot.bottom + dp(4) - textPaint.ascent());
            } else {
                float y = plot.bottom - f * plot.height();
                canvas.drawLine(plot.left, y, plot.right, y, paint);
                canvas.drawText(tick, plot.left - dp(4) - textPaint.measureText(tick), y - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
            }
        }

        float slot = (horizontal ? plot.height() : plot.width()) / n;
        int color = chart.paletteColor(0);
        path.reset();
        for (int i = 0; i < n; i++) {
            DataEntry entry = entries.get(i);
            float f = (float) ((numberOf(entry) - min) / (max - min));
            f = Math.max(0f, Math.min(1f, f)) * reveal;
            String label = ellipsize(labelOf(entry), horizontal ? plot.left - area.left - dp(6) : slot - dp(2));
            RectF element;
            if (horizontal) {
                float top = plot.top + i * slot + slot * 0.2f;
                element = new RectF(plot.left, top, plot.left + f * plot.width(), top + slot * 0.6f);
                canvas.drawText(label, plot.left - dp(6) - textPaint.measureText(label), element.centerY() - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
            } else {
                float left = plot.left + i * slot;
                if (Cartesian.SERIES_LINE.equals(type)) {
                    float x = left + slot / 2f;
                    float y = plot.bottom - f * plot.height();
                    element = new RectF(x, y, x, y);
                } else {
                    element = new RectF(left + slot * 0.2f, plot.bottom - f * plot.height(), left + slot * 0.8f, plot.bottom);
                }
                drawCentered(canvas, label, left + slot / 2f, plot.bottom + dp(4) - textPaint.ascent());
            }
            RectF hit = horizontal ? new RectF(plot.left, plot.top + i * slot, plot.right, plot.top + (i + 1) * slot)
                    : new RectF(plot.left + i * slot, plot.top, plot.left + (i + 1) * slot, plot.bottom);
            hitRects.add(hit);
            tipPoints.add(new float[]{element.left, element.top, element.right, element.bottom});

            paint.setStyle(Paint.Style.FILL);
            paint.setColor(i == selected ? darker(color) : color);
            if (Cartesian.SERIES_LINE.equals(type)) {
                if (i == 0) path.moveTo(element.left, element.top);
                else path.lineTo(element.left, element.top);
            } else {
                canvas.drawRect(element, paint);
            }
        }
        if (Cartesian.SERIES_LINE.equals(type)) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(2));
            paint.setColor(color);
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < tipPoints.size(); i++) {
                float[] p = tipPoints.get(i);
                paint.setColor(i == selected ? darker(color) : color);
                canvas.drawCircle(p[0], p[1], i == selected ? dp(5) : dp(3), paint);
            }
        }

        // Axis lines.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1));
        paint.setColor(Color.GRAY);
        canvas.drawLine(plot.left, plot.top, plot.left, plot.bottom, paint);
        canvas.drawLine(plot.left, plot.bottom, plot.right, plot.bottom, paint);
    }

    private void drawPie(Canvas canvas, Pie pie, List<DataEntry> entries, RectF area) {
        Legend legend = pie.legend();
        boolean rtl = "rtl".equals(legend.textDirection());
        int n = entries.size();

        // Legend rows under the pie: a colour square and the label of each slice.
        setText(sp(11), Color.DKGRAY, false);
        float box = dp(10);
        float gap = dp(6);
        float rowHeight = Math.max(box, textHeight()) + dp(4);
        List<List<Integer>> rows = new ArrayList<>();
        List<Integer> row = new ArrayList<>();
        float rowWidth = 0f;
        for (int i = 0; i < n; i++) {
            float itemWidth = box + gap + Math.min(textPaint.measureText(labelOf(entries.get(i))), area.width() - box - gap) + dp(12);
            if (!row.isEmpty() && rowWidth + itemWidth > area.width()) {
                rows.add(row);
                row = new ArrayList<>();
                rowWidth = 0f;
            }
            row.add(i);
            rowWidth += itemWidth;
        }
        if (!row.isEmpty()) rows.add(row);
        Title legendTitle = legend.title();
        boolean showTitle = legendTitle.isEnabled() && !TextUtils.isEmpty(legendTitle.getText());
        double[] pad = legendTitle.getPadding();
        setText(sp(13), Color.DKGRAY, true);
        float titleBlock = showTitle ? textHeight() + dp((float) (pad[0] + pad[2])) : 0f;
        float legendHeight = Math.min(area.height() / 2f, titleBlock + rows.size() * rowHeight);
        float legendTop = area.bottom - legendHeight;

        if (showTitle) {
            float left = area.left + dp((float) pad[3]);
            float right = area.right - dp((float) pad[1]);
            drawCentered(canvas, ellipsize(legendTitle.getText(), right - left), (left + right) / 2f,
                    legendTop + dp((float) pad[0]) - textPaint.ascent());
        }
        setText(sp(11), Color.DKGRAY, false);
        float y = legendTop + titleBlock;
        for (List<Integer> items : rows) {
            if (y + rowHeight > area.bottom + 1) break;
            float x = rtl ? area.right : area.left;
            for (int i : items) {
                String label = ellipsize(labelOf(entries.get(i)), area.width() - box - gap);
                float width = box + gap + textPaint.measureText(label);
                float start = rtl ? x - width : x;
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(pie.paletteColor(i));
                float boxLeft = rtl ? start + width - box : start;
                canvas.drawRect(boxLeft, y + (rowHeight - box) / 2f, boxLeft + box, y + (rowHeight + box) / 2f, paint);
                float textLeft = rtl ? start : start + box + gap;
                canvas.drawText(label, textLeft, y + rowHeight / 2f - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
                x = rtl ? start - dp(12) : start + width + dp(12);
            }
            y += rowHeight;
        }

        // The pie itself, in the space left above the legend.
        RectF pieArea = new RectF(area.left, area.top, area.right, legendTop - dp(8));
        pieRadius = Math.min(pieArea.width(), pieArea.height()) / 2f - dp(6);
        if (pieRadius <= 0) return;
        pieCx = pieArea.centerX();
        pieCy = pieArea.centerY();
        double total = 0;
        for (DataEntry entry : entries) total += Math.max(0d, numberOf(entry));
        float start = -90f;
        setText(sp(11), Color.WHITE, true);
        for (int i = 0; i < n; i++) {
            double value = Math.max(0d, numberOf(entries.get(i)));
            float sweep = total <= 0 ? 0f : (float) (value / total * 360d) * reveal;
            float mid = (float) Math.toRadians(start + sweep / 2f);
            float shift = i == selected ? dp(6) : 0f;
            float cx = pieCx + (float) Math.cos(mid) * shift;
            float cy = pieCy + (float) Math.sin(mid) * shift;
            rect.set(cx - pieRadius, cy - pieRadius, cx + pieRadius, cy + pieRadius);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(pie.paletteColor(i));
            if (sweep > 0f) canvas.drawArc(rect, start, sweep, true, paint);
            slices.add(new float[]{start, sweep});
            float labelX = cx + (float) Math.cos(mid) * pieRadius * 0.65f;
            float labelY = cy + (float) Math.sin(mid) * pieRadius * 0.65f;
            tipPoints.add(new float[]{labelX, labelY, labelX, labelY});
            if (sweep >= 18f && reveal >= 1f) {
                String percent = String.format(Locale.US, "%.1f%%", value / total * 100d);
                drawCentered(canvas, percent, labelX, labelY - (textPaint.ascent() + textPaint.descent()) / 2f);
            }
            start += sweep;
        }
    }

    private static int darker(int color) {
        return Color.argb(Color.alpha(color), Color.red(color) * 3 / 4, Color.green(color) * 3 / 4, Color.blue(color) * 3 / 4);
    }

    /** Fractions (0 left or top, 0.5 centre, 1 right or bottom) read from an enum constant's name. */
    private static float[] fractions(Enum<?> value, float defaultX, float defaultY) {
        if (value == null) return new float[]{defaultX, defaultY};
        String name = value.name();
        float fx = name.contains("LEFT") ? 0f : name.contains("RIGHT") ? 1f : 0.5f;
        float fy = name.contains("TOP") ? 0f : name.contains("BOTTOM") ? 1f : 0.5f;
        return new float[]{fx, fy};
    }

    private void drawTooltip(Canvas canvas, Tooltip tooltip, DataEntry entry, int index) {
        String title = tooltip.titleFor(entry);
        String text = tooltip.textFor(entry);
        float px;
        float py;
        if (tooltip.getPositionMode() == TooltipPositionMode.POINT) {
            float[] element = tipPoints.get(index);
            float[] at = fractions(tooltip.getPosition(), 0.5f, 0f);
            px = element[0] + (element[2] - element[0]) * at[0];
            py = element[1] + (element[3] - element[1]) * at[1];
        } else {
            px = touchX;
            py = touchY;
        }
        setText(sp(12), Color.WHITE, true);
        float titleWidth = textPaint.measureText(title);
        float lineHeight = textHeight();
        setText(sp(12), Color.WHITE, false);
        float textWidth = textPaint.measureText(text);
        float pad = dp(6);
        float width = Math.max(titleWidth, textWidth) + pad * 2;
        float height = lineHeight * (TextUtils.isEmpty(title) ? 1 : 2) + pad * 2;
        float[] anchor = fractions(tooltip.getAnchor(), 0.5f, 1f);
        float left = px - width * anchor[0] + dp((float) tooltip.getOffsetX());
        float top = py - height * anchor[1] - dp((float) tooltip.getOffsetY());
        left = Math.max(0f, Math.min(getWidth() - width, left));
        top = Math.max(0f, Math.min(getHeight() - height, top));
        rect.set(left, top, left + width, top + height);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xDD212121);
        canvas.drawRoundRect(rect, dp(4), dp(4), paint);
        float baseline = top + pad - textPaint.ascent();
        if (!TextUtils.isEmpty(title)) {
            setText(sp(12), Color.WHITE, true);
            canvas.drawText(title, left + pad, baseline, textPaint);
            baseline += lineHeight;
        }
        setText(sp(12), Color.WHITE, false);
        canvas.drawText(text, left + pad, baseline, textPaint);
    }

    // ---- Touch selection ----

    private void select(float x, float y) {
        int found = -1;
        if (chart instanceof Pie) {
            found = sliceAt(x, y);
        } else if (chart instanceof Cartesian) {
            HoverMode mode = ((Cartesian) chart).interactivity().getHoverMode();
            if (mode == HoverMode.BY_X) {
                for (int i = 0; i < hitRects.size(); i++) {
                    if (hitRects.get(i).contains(x, y)) {
                        found = i;
                        break;
                    }
                }
            } else {
                found = nearestPoint(x, y);
            }
        }
        selected = found == selected ? -1 : found;
        invalidate();
    }

    private int nearestPoint(float x, float y) {
        int best = -1;
        float bestDistance = dp(24);
        for (int i = 0; i < tipPoints.size(); i++) {
            float[] p = tipPoints.get(i);
            float dx = x < p[0] ? p[0] - x : x > p[2] ? x - p[2] : 0f;
            float dy = y < p[1] ? p[1] - y : y > p[3] ? y - p[3] : 0f;
            float distance = (float) Math.hypot(dx, dy);
            if (distance <= bestDistance) {
                bestDistance = distance;
                best = i;
            }
        }
        return best;
    }

    private int sliceAt(float x, float y) {
        float dx = x - pieCx;
        float dy = y - pieCy;
        if (Math.hypot(dx, dy) > pieRadius + dp(6)) return -1;
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        for (int i = 0; i < slices.size(); i++) {
            float start = slices.get(i)[0];
            float sweep = slices.get(i)[1];
            float relative = ((angle - start) % 360f + 360f) % 360f;
            if (sweep > 0f && relative <= sweep) return i;
        }
        return -1;
    }
}
