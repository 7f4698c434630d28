// Stand-in for the IndicatorSeekBar library (com.warkiz.widget), which no registry here serves: a
// seek bar drawn on a canvas, with a bubble over the thumb showing the value while it is dragged.
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public class IndicatorSeekBar extends View {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    float min = 0f;
    float max = 100f;
    float progress = 0f;
    int tickCount = 0;
    int indicatorColor = Color.DKGRAY;
    int indicatorTextColor = Color.WHITE;
    float indicatorTextSize;
    int thumbColor = Color.DKGRAY;
    float thumbSize;
    int trackProgressColor = Color.DKGRAY;
    float trackProgressSize;
    int trackBackgroundColor = Color.LTGRAY;
    float trackBackgroundSize;
    boolean onlyThumbDraggable = false;

    private OnSeekChangeListener onSeekChangeListener;
    private boolean dragging;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        indicatorTextSize = sp(14);
        thumbSize = dp(14);
        trackProgressSize = dp(2);
        trackBackgroundSize = dp(2);
        if (attrs != null) {
            max = attrFloat(attrs, "max", max);
            min = attrFloat(attrs, "min", min);
            progress = attrFloat(attrs, "progress", min);
        }
        progress = clamp(progress);
    }

    private static float attrFloat(AttributeSet attrs, String name, float fallback) {
        String value = attrs.getAttributeValue(ANDROID_NS, name);
        if (value == null) return fallback;
        try {
            return Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public int getProgress() {
        return Math.round(progress);
    }

    public float getProgressFloat() {
        return progress;
    }

    public OnSeekChangeListener getOnSeekChangeListener() {
        return onSeekChangeListener;
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        onSeekChangeListener = listener;
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    private float sp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, v, getResources().getDisplayMetrics());
    }

    private float clamp(float value) {
        float lo = Math.min(min, max);
        float hi = Math.max(min, max);
        return Math.max(lo, Math.min(hi, value));
    }

    private boolean isRtl() {
        return getLayoutDirection() == LAYOUT_DIRECTION_RTL;
    }

    private float indicatorHeight() {
        return indicatorTextSize * 2f + dp(6);
    }

    private float trackStart() {
        return getPaddingLeft() + thumbSize / 2f;
    }

    private float trackEnd() {
        return getWidth() - getPaddingRight() - thumbSize / 2f;
    }

    private float trackY() {
        return getPaddingTop() + indicatorHeight() + thumbSize / 2f;
    }

    /** x position of a value on the track, mirrored in right-to-left layouts. */
    private float xOf(float value) {
        float fraction = max == min ? 0f : (value - min) / (max - min);
        if (isRtl()) fraction = 1f - fraction;
        return trackStart() + fraction * (trackEnd() - trackStart());
    }

    private float valueAt(float x) {
        float width = trackEnd() - trackStart();
        float fraction = width <= 0 ? 0f : (x - trackStart()) / width;
        fraction = Math.max(0f, Math.min(1f, fraction));
        if (isRtl()) fraction = 1f - fraction;
        float value = min + fraction * (max - min);
        if (tickCount >= 2) {
            float step = (max - min) / (tickCount - 1);
            value = min + Math.round((value - min) / step) * step;
        }
        return clamp(value);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wanted = (int) Math.ceil(getPaddingTop() + indicatorHeight() + thumbSize + getPaddingBottom() + dp(4));
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) width = (int) dp(200);
        setMeasuredDimension(width, resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = trackY();
        float start = xOf(min);
        float thumbX = xOf(progress);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(trackBackgroundColor);
        paint.setStrokeWidth(trackBackgroundSize);
        canvas.drawLine(trackStart(), y, trackEnd(), y, paint);
        paint.setColor(trackProgressColor);
        paint.setStrokeWidth(trackProgressSize);
        canvas.drawLine(start, y, thumbX, y, paint);

        paint.setStyle(Paint.Style.FILL);
        if (tickCount >= 2) {
            for (int i = 0; i < tickCount; i++) {
                float value = min + (max - min) * i / (tickCount - 1);
                paint.setColor(value <= progress ? trackProgressColor : trackBackgroundColor);
                canvas.drawCircle(xOf(value), y, Math.max(trackBackgroundSize, trackProgressSize), paint);
            }
        }
        paint.setColor(thumbColor);
        canvas.drawCircle(thumbX, y, thumbSize / 2f, paint);

        if (dragging) {
            String text = String.valueOf(getProgress());
            paint.setTextSize(indicatorTextSize);
            float textWidth = paint.measureText(text);
            float halfWidth = textWidth / 2f + dp(8);
            float bottom = y - thumbSize / 2f - dp(4);
            rect.set(thumbX - halfWidth, bottom - indicatorHeight() + dp(4), thumbX + halfWidth, bottom);
            paint.setColor(indicatorColor);
            canvas.drawRoundRect(rect, dp(4), dp(4), paint);
            paint.setColor(indicatorTextColor);
            paint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(text, thumbX, rect.centerY() - (fm.ascent + fm.descent) / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (onlyThumbDraggable && Math.abs(event.getX() - xOf(progress)) > thumbSize * 1.5f) {
                    return false;
                }
                dragging = true;
                ViewParent parent = getParent();
                if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
                if (onSeekChangeListener != null) onSeekChangeListener.onStartTrackingTouch(this);
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) moveTo(event.getX());
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    invalidate();
                    if (onSeekChangeListener != null) onSeekChangeListener.onStopTrackingTouch(this);
                    if (event.getActionMasked() == MotionEvent.ACTION_UP) performClick();
                }
                return true;
            default:
                return dragging;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void moveTo(float x) {
        float value = valueAt(x);
        boolean changed = value != progress;
        progress = value;
        invalidate();
        if (changed && onSeekChangeListener != null) {
            onSeekChangeListener.onSeeking(new SeekParams(getProgress(), progress));
        }
    }

    /** Collects the bar's settings and makes the bar in build(); sizes are in dp, text size in sp. */
    public static class Builder {
        private final Context context;
        private float min = 0f;
        private float max = 100f;
        private float progress = 0f;
        private int tickCount = 0;
        private Integer indicatorColor;
        private Integer indicatorTextColor;
        private Integer indicatorTextSize;
        private Integer thumbColor;
        private Integer thumbSize;
        private Integer trackProgressColor;
        private Integer trackProgressSize;
        private Integer trackBackgroundColor;
        private Integer trackBackgroundSize;
        private boolean onlyThumbDraggable;

        Builder(Context context) {
            this.context = context;
        }

        public Builder max(float max) {
            this.max = max;
            return this;
        }

        public Builder min(float min) {
            this.min = min;
            return this;
        }

        public Builder progress(float progress) {
            this.progress = progress;
            return this;
        }

        public Builder tickCount(int tickCount) {
            this.tickCount = tickCount;
            return this;
        }

        public Builder indicatorColor(int color) {
            this.indicatorColor = color;
            return this;
        }

        public Builder indicatorTextColor(int color) {
            this.indicatorTextColor = color;
            return this;
        }

        public Builder indicatorTextSize(int sizeSp) {
            this.indicatorTextSize = sizeSp;
            return this;
        }

        public Builder thumbColor(int color) {
            this.thumbColor = color;
            return this;
        }

        public Builder thumbSize(int sizeDp) {
            this.thumbSize = sizeDp;
            return this;
        }

        public Builder trackProgressColor(int color) {
            this.trackProgressColor = color;
            return this;
        }

        public Builder trackProgressSize(int sizeDp) {
            this.trackProgressSize = sizeDp;
            return this;
        }

        public Builder trackBackgroundColor(int color) {
            this.trackBackgroundColor = color;
            return this;
        }

        public Builder trackBackgroundSize(int sizeDp) {
            this.trackBackgroundSize = sizeDp;
            return this;
        }

        public Builder onlyThumbDraggable(boolean onlyThumbDraggable) {
            this.onlyThumbDraggable = onlyThumbDraggable;
            return this;
        }

        public IndicatorSeekBar build() {
            IndicatorSeekBar bar = new IndicatorSeekBar(context);
            bar.min = min;
            bar.max = max;
            bar.tickCount = tickCount;
            bar.progress = bar.clamp(progress);
            if (indicatorColor != null) bar.indicatorColor = indicatorColor;
            if (indicatorTextColor != null) bar.indicatorTextColor = indicatorTextColor;
            if (indicatorTextSize != null) bar.indicatorTextSize = bar.sp(indicatorTextSize);
            if (thumbColor != null) bar.thumbColor = thumbColor;
            if (thumbSize != null) bar.thumbSize = bar.dp(thumbSize);
            if (trackProgressColor != null) bar.trackProgressColor = trackProgressColor;
            if (trackProgressSize != null) bar.trackProgressSize = bar.dp(trackProgressSize);
            if (trackBackgroundColor != null) bar.trackBackgroundColor = trackBackgroundColor;
            if (trackBackgroundSize != null) bar.trackBackgroundSize = bar.dp(trackBackgroundSize);
            bar.onlyThumbDraggable = onlyThumbDraggable;
            return bar;
        }
    }
}
