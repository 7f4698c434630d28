// Stand-in for the ScaleRatingBar library (com.willy.ratingbar), which no registry here serves: a
// row of stars drawn on a canvas that keeps a rating and lets a touch change it.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Star count, rating and step come from android:numStars, android:rating and android:stepSize
 * when a layout gives them (5, 0 and 1 otherwise). A touched star grows a little while pressed.
 * Each star is drawn starWidth by starHeight (28dp, shrunk to fit the view) with starPadding
 * between stars (4dp); all three are in pixels.
 */
public class ScaleRatingBar extends View {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private int numStars = 5;
    private float stepSize = 1f;
    private float rating = 0f;
    private int pressedStar = -1;
    private float starWidth;
    private float starHeight;
    private float starPadding;
    private final int filledColor = Color.rgb(0xFF, 0xC1, 0x07);
    private final int emptyColor = Color.rgb(0xE0, 0xE0, 0xE0);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();

    public ScaleRatingBar(Context context) {
        this(context, null);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        starWidth = dp(28);
        starHeight = dp(28);
        starPadding = dp(4);
        if (attrs != null) {
            numStars = Math.max(1, Math.round(attrFloat(attrs, "numStars", numStars)));
            stepSize = attrFloat(attrs, "stepSize", stepSize);
            if (stepSize <= 0f) stepSize = 1f;
            rating = attrFloat(attrs, "rating", rating);
        }
        rating = normalize(rating);
        setClickable(true);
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

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        float value = normalize(rating);
        if (value != this.rating) {
            this.rating = value;
            invalidate();
        }
    }

    public float getStarWidth() {
        return starWidth;
    }

    public void setStarWidth(float starWidth) {
        this.starWidth = starWidth;
        requestLayout();
        invalidate();
    }

    public float getStarHeight() {
        return starHeight;
    }

    public void setStarHeight(float starHeight) {
        this.starHeight = starHeight;
        requestLayout();
        invalidate();
    }

    public float getStarPadding() {
        return starPadding;
    }

    public void setStarPadding(float starPadding) {
        this.starPadding = starPadding;
        requestLayout();
        invalidate();
    }

    /** Keeps the rating within 0..numStars and on a multiple of the step. */
    private float normalize(float value) {
        value = Math.max(0f, Math.min(numStars, value));
        return Math.round(value / stepSize) * stepSize;
    }

    private float starSize() {
        float byWidth = (getWidth() - getPaddingLeft() - getPaddingRight() - starPadding * (numStars - 1)) / numStars;
        float byHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        return Math.max(0f, Math.min(Math.min(starWidth, starHeight), Math.min(byWidth, byHeight)));
    }

    private boolean isRtl() {
        return getLayoutDirection() == LAYOUT_DIRECTION_RTL;
    }

    /** Left edge of star i (0 is the first star, which sits on the right in right-to-left layouts). */
    private float starLeft(int i, float size) {
        int slot = isRtl() ? numStars - 1 - i : i;
        return getPaddingLeft() + slot * (size + starPadding);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wantedWidth = (int) Math.ceil(getPaddingLeft() + getPaddingRight() + numStars * starWidth + (numStars - 1) * starPadding);
        int wantedHeight = (int) Math.ceil(getPaddingTop() + getPaddingBottom() + starHeight);
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec), resolveSize(wantedHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = starSize();
        if (size <= 0f) return;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < numStars; i++) {
            float left = starLeft(i, size);
            float scale = i == pressedStar ? 1.15f : 1f;
            canvas.save();
            canvas.scale(scale, scale, left + size / 2f, top + size / 2f);
            buildStar(left, top, size);
            paint.setColor(emptyColor);
            canvas.drawPath(starPath, paint);
            float fill = Math.max(0f, Math.min(1f, rating - i));
            if (fill > 0f) {
                canvas.save();
                if (isRtl()) canvas.clipRect(left + size * (1f - fill), top, left + size, top + size);
                else canvas.clipRect(left, top, left + size * fill, top + size);
                paint.setColor(filledColor);
                canvas.drawPath(starPath, paint);
                canvas.restore();
            }
            canvas.restore();
        }
    }

    private void buildStar(float left, float top, float size) {
        starPath.reset();
        float cx = left + size / 2f;
        float cy = top + size / 2f + size * 0.04f;
        float outer = size / 2f;
        float inner = outer * 0.45f;
        for (int p = 0; p < 10; p++) {
            double angle = Math.PI / 5 * p - Math.PI / 2;
            float r = p % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (p == 0) starPath.moveTo(x, y);
            else starPath.lineTo(x, y);
        }
        starPath.close();
    }

    /** Rating under x: whole stars before it plus the touched part of its star, rounded up to a step. */
    private float ratingAt(float x) {
        float size = starSize();
        if (size <= 0f) return rating;
        float span = numStars * size + (numStars - 1) * starPadding;
        float fromStart = isRtl() ? getPaddingLeft() + span - x : x - getPaddingLeft();
        if (fromStart <= 0f) return 0f;
        int star = (int) (fromStart / (size + starPadding));
        if (star >= numStars) return numStars;
        float part = Math.min(1f, (fromStart - star * (size + starPadding)) / size);
        return Math.min(numStars, star + (float) Math.ceil(part / stepSize) * stepSize);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || !isClickable()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                setRating(ratingAt(event.getX()));
                pressedStar = (int) Math.ceil(rating) - 1;
                invalidate();
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_UP:
                setRating(ratingAt(event.getX()));
                pressedStar = -1;
                invalidate();
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                pressedStar = -1;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
