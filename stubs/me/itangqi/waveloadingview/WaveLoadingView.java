// Stand-in for the WaveLoadingView library (me.itangqi.waveloadingview), which no registry here
// serves: a view filled from the bottom up to its progress (0 to 100) in the wave colour, whose
// wave level moves while the animation runs.
package me.itangqi.waveloadingview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class WaveLoadingView extends View {
    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progressValue = 50;
    private float waveShift = 0f;
    private ValueAnimator animator;

    public WaveLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        wavePaint.setColor(Color.BLUE);
    }

    public void setWaveColor(int color) {
        wavePaint.setColor(color);
        invalidate();
    }

    public int getProgressValue() {
        return progressValue;
    }

    public void setProgressValue(int progressValue) {
        this.progressValue = progressValue;
        invalidate();
    }

    public void startAnimation() {
        cancelAnimation();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            waveShift = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void endAnimation() {
        if (animator != null) {
            animator.end();
        }
    }

    public void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float level = getHeight() * (100 - progressValue) / 100f;
        float wave = (float) Math.sin(waveShift * 2 * Math.PI) * getHeight() / 50f;
        canvas.drawRect(0, level + wave, getWidth(), getHeight(), wavePaint);
    }
}
