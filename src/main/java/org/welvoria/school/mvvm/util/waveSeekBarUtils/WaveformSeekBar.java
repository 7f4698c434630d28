package org.welvoria.school.mvvm.util.waveSeekBarUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A seek bar drawn as a voice waveform: one rounded bar per sample, scaled to the loudest one,
 * coloured up to the progress. Progress runs from 0 to maxProgress (100 unless set, e.g. a
 * duration in milliseconds).
 */
public class WaveformSeekBar extends View {

    private int[] sample = new int[0];
    private float progress = 0f;
    private float maxProgress = 100f;
    private SeekBarOnProgressChanged onProgressChanged;

    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF waveRect = new RectF();
    private final float waveWidth;
    private final float waveGap;
    private final float waveMinHeight;
    private final int waveBackgroundColor = Color.LTGRAY;
    private final int waveProgressColor = Color.DKGRAY;

    public WaveformSeekBar(Context context) {
        this(context, null);
    }

    public WaveformSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveformSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        waveWidth = 2 * density;
        waveGap = 1 * density;
        waveMinHeight = 2 * density;
    }

    public void setSample(int[] sample) {
        this.sample = sample;
        invalidate();
    }

    /**
     * Same as setSample; used where the samples come from a decoded audio file.
     */
    public void setSampleFrom(int[] sample) {
        setSample(sample);
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        updateProgress(progress, false, false, false);
    }

    public float getMaxProgress() {
        return maxProgress;
    }

    public void setMaxProgress(float maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void setOnProgressChanged(SeekBarOnProgressChanged onProgressChanged) {
        this.onProgressChanged = onProgressChanged;
    }

    private void updateProgress(float value, boolean fromUser, boolean isEnded, boolean isTracking) {
        progress = Math.max(0f, Math.min(maxProgress, value));
        invalidate();
        if (onProgressChanged != null) {
            onProgressChanged.onProgressChanged(this, progress, fromUser);
            onProgressChanged.onProgressChanged(progress, fromUser, true, isEnded, isTracking);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float value = (event.getX() - getPaddingLeft()) / width * maxProgress;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                updateProgress(value, true, false, true);
                return true;
            case MotionEvent.ACTION_UP:
                updateProgress(value, true, true, false);
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                updateProgress(progress, false, true, false);
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (sample.length == 0) return;
        float left = getPaddingLeft();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float centre = getPaddingTop() + height / 2;
        int bars = (int) (width / (waveWidth + waveGap));
        if (bars == 0) return;
        int max = 1;
        for (int s : sample) max = Math.max(max, Math.abs(s));
        float progressX = left + width * (maxProgress == 0 ? 0 : progress / maxProgress);
        for (int i = 0; i < bars; i++) {
            // The samples are spread over the bars, so a long recording is thinned out and a short
            // one repeated.
            int s = Math.abs(sample[(int) ((long) i * sample.length / bars)]);
            float barHeight = Math.max(waveMinHeight, height * s / max);
            float x = left + i * (waveWidth + waveGap);
            waveRect.set(x, centre - barHeight / 2, x + waveWidth, centre + barHeight / 2);
            wavePaint.setColor(x < progressX ? waveProgressColor : waveBackgroundColor);
            canvas.drawRoundRect(waveRect, waveWidth / 2, waveWidth / 2, wavePaint);
        }
    }
}
