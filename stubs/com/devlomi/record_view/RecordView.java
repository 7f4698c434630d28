// Stand-in for the RecordView library (com.devlomi.record_view), which no registry here serves: the
// strip shown while a RecordButton is held, with the elapsed time and a slide-to-cancel hint.
package com.devlomi.record_view;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

/**
 * Hidden until a recording starts. A recording shorter than a second ends in onLessThanSecond,
 * a slide toward the start side past a third of this view's width (at least 80dp) in onCancel.
 */
public class RecordView extends LinearLayout {
    private static final long MIN_RECORD_TIME = 1000;

    private final TextView dotView;
    private final TextView timeView;
    private final TextView slideView;
    private OnRecordListener onRecordListener;
    private boolean recording;
    private long startTime;
    private float startX;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!recording) return;
            updateTime();
            postDelayed(this, 250);
        }
    };

    public RecordView(Context context) {
        this(context, null);
    }

    public RecordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) dp(8);
        dotView = new TextView(context);
        dotView.setText("\u25CF");
        dotView.setTextColor(Color.RED);
        dotView.setPadding(pad, 0, pad, 0);
        timeView = new TextView(context);
        timeView.setPadding(0, 0, pad, 0);
        slideView = new TextView(context);
        slideView.setText("< \u2014 \u2014");
        slideView.setTextColor(Color.GRAY);
        addView(dotView);
        addView(timeView);
        addView(slideView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        setVisibility(INVISIBLE);
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    public void setOnRecordListener(OnRecordListener listener) {
        onRecordListener = listener;
    }

    private void updateTime() {
        long seconds = (SystemClock.elapsedRealtime() - startTime) / 1000;
        timeView.setText(String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60));
        dotView.setAlpha((seconds % 2 == 0) ? 1f : 0.3f);
    }

    void onPress(RecordButton button, float rawX) {
        recording = true;
        startTime = SystemClock.elapsedRealtime();
        startX = rawX;
        slideView.setTranslationX(0f);
        setVisibility(VISIBLE);
        updateTime();
        removeCallbacks(tick);
        postDelayed(tick, 250);
        if (onRecordListener != null) onRecordListener.onStart();
    }

    void onSlide(RecordButton button, float rawX) {
        if (!recording) return;
        boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        // Distance moved toward the start side: left in left-to-right layouts, right otherwise.
        float moved = rtl ? rawX - startX : startX - rawX;
        if (moved < 0f) moved = 0f;
        button.setTranslationX(rtl ? moved : -moved);
        slideView.setTranslationX(rtl ? moved / 2f : -moved / 2f);
        float cancelDistance = Math.max(dp(80), getWidth() / 3f);
        if (moved > cancelDistance) {
            stop(button);
            if (onRecordListener != null) onRecordListener.onCancel();
        }
    }

    void onRelease(RecordButton button) {
        if (!recording) return;
        long elapsed = SystemClock.elapsedRealtime() - startTime;
        stop(button);
        if (onRecordListener == null) return;
        if (elapsed < MIN_RECORD_TIME) onRecordListener.onLessThanSecond();
        else onRecordListener.onFinish(elapsed);
    }

    private void stop(RecordButton button) {
        recording = false;
        removeCallbacks(tick);
        setVisibility(INVISIBLE);
        button.resetLook();
    }
}
