// Stand-in for the SwipeRevealLayout library (com.chauthai.swipereveallayout), which no registry
// here serves: a row whose main view slides sideways to reveal the secondary view beneath it.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Takes two children: the first is the secondary view, laid at the drag edge, the second is the
 * main view that covers it. The drag edge is the end side (right, or left in right-to-left
 * layouts) unless the attribute dragEdge says "left" or "right".
 */
public class SwipeRevealLayout extends ViewGroup {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";
    private static final int EDGE_LEFT = 1;
    private static final int EDGE_RIGHT = 2;
    private static final int EDGE_AUTO = 0;

    interface StateListener {
        void onStateChanged(SwipeRevealLayout layout, boolean opened);
    }

    private int dragEdge = EDGE_AUTO;
    private boolean opened;
    private boolean dragging;
    private boolean animating;
    private float downX;
    private float downY;
    private float downTranslation;
    private final int touchSlop;
    private final int minFlingVelocity;
    private VelocityTracker velocityTracker;
    private StateListener stateListener;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration config = ViewConfiguration.get(context);
        touchSlop = config.getScaledTouchSlop();
        minFlingVelocity = config.getScaledMinimumFlingVelocity() * 4;
        if (attrs != null) {
            String edge = attrs.getAttributeValue(APP_NS, "dragEdge");
            if ("left".equalsIgnoreCase(edge)) dragEdge = EDGE_LEFT;
            else if ("right".equalsIgnoreCase(edge)) dragEdge = EDGE_RIGHT;
        }
    }

    void setStateListener(StateListener listener) {
        stateListener = listener;
    }

    boolean isOpened() {
        return opened;
    }

    void open(boolean animate) {
        moveTo(openTranslation(), animate);
        setOpened(true);
    }

    void close(boolean animate) {
        moveTo(0f, animate);
        setOpened(false);
    }

    private void setOpened(boolean value) {
        boolean changed = opened != value;
        opened = value;
        if (changed && stateListener != null) stateListener.onStateChanged(this, value);
    }

    private View mainView() {
        return getChildCount() > 1 ? getChildAt(1) : getChildAt(0);
    }

    private View secondaryView() {
        return getChildCount() > 1 ? getChildAt(0) : null;
    }

    private boolean revealsOnLeft() {
        if (dragEdge == EDGE_LEFT) return true;
        if (dragEdge == EDGE_RIGHT) return false;
        return getLayoutDirection() == LAYOUT_DIRECTION_RTL;
    }

    /** Main view translation when fully open: positive moves it right to show a left-side view. */
    private float openTranslation() {
        View secondary = secondaryView();
        int width = secondary == null ? 0 : secondary.getMeasuredWidth();
        return revealsOnLeft() ? width : -width;
    }

    private void moveTo(float translation, boolean animate) {
        View main = mainView();
        if (main == null) return;
        main.animate().cancel();
        if (animate && isAttachedToWindow() && main.getTranslationX() != translation) {
            animating = true;
            main.animate().translationX(translation).setDuration(200).withEndAction(new Runnable() {
                @Override
                public void run() {
                    animating = false;
                }
            }).start();
        } else {
            animating = false;
            main.setTranslationX(translation);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = 0;
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            maxWidth = Math.max(maxWidth, child.getMeasuredWidth());
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
        }
        int width = resolveSize(maxWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(maxHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        // The secondary view takes the row's full height, so its buttons line up with the row.
        View secondary = secondaryView();
        int innerHeight = height - getPaddingTop() - getPaddingBottom();
        if (secondary != null && secondary.getMeasuredHeight() != innerHeight) {
            LayoutParams lp = secondary.getLayoutParams();
            int childWidthSpec = getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(), lp.width);
            secondary.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY));
        }
        View main = mainView();
        if (main != null && main.getMeasuredHeight() != innerHeight && main.getLayoutParams().height == LayoutParams.MATCH_PARENT) {
            main.measure(MeasureSpec.makeMeasureSpec(main.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = r - l - getPaddingRight();
        View main = mainView();
        if (main != null) {
            main.layout(left, top, left + main.getMeasuredWidth(), top + main.getMeasuredHeight());
        }
        View secondary = secondaryView();
        if (secondary != null) {
            int w = secondary.getMeasuredWidth();
            if (revealsOnLeft()) {
                secondary.layout(left, top, left + w, top + secondary.getMeasuredHeight());
            } else {
                secondary.layout(right - w, top, right, top + secondary.getMeasuredHeight());
            }
        }
        // A row opened before it was measured gets its real open position here.
        if (main != null && !dragging && !animating) {
            main.setTranslationX(opened ? openTranslation() : 0f);
        }
    }

    private float clampTranslation(float translation) {
        float open = openTranslation();
        return open >= 0 ? Math.max(0f, Math.min(open, translation)) : Math.min(0f, Math.max(open, translation));
    }

    private boolean onMainView(float x, float y) {
        View main = mainView();
        if (main == null) return false;
        float left = main.getLeft() + main.getTranslationX();
        return x >= left && x <= left + main.getWidth() && y >= main.getTop() && y <= main.getBottom();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (secondaryView() == null || !isEnabled()) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                trackVelocity(ev);
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    beginDrag(ev.getX());
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
                // A tap on the main view of an open row closes it instead of clicking through.
                if (opened && onMainView(ev.getX(), ev.getY())) {
                    close(true);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (secondaryView() == null || !isEnabled()) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(ev);
                return true;
            case MotionEvent.ACTION_MOVE: {
                trackVelocity(ev);
                float dx = ev.getX() - downX;
                if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    beginDrag(ev.getX());
                }
                if (dragging) {
                    View main = mainView();
                    main.setTranslationX(clampTranslation(downTranslation + ev.getX() - downX));
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                trackVelocity(ev);
                if (dragging) {
                    settle();
                } else if (opened && ev.getActionMasked() == MotionEvent.ACTION_UP && onMainView(ev.getX(), ev.getY())) {
                    close(true);
                }
                dragging = false;
                recycleVelocity();
                return true;
            default:
                return true;
        }
    }

    private void startGesture(MotionEvent ev) {
        downX = ev.getX();
        downY = ev.getY();
        dragging = false;
        recycleVelocity();
        velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(ev);
    }

    /** Stops any settling animation and drags on from where the main view is now. */
    private void beginDrag(float x) {
        View main = mainView();
        main.animate().cancel();
        animating = false;
        downTranslation = main.getTranslationX();
        downX = x;
        dragging = true;
        ViewParent parent = getParent();
        if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
    }

    private void trackVelocity(MotionEvent ev) {
        if (velocityTracker != null) velocityTracker.addMovement(ev);
    }

    private void recycleVelocity() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /** After a drag the row opens or closes: by a fast enough fling, otherwise by whether it passed half way. */
    private void settle() {
        float open = openTranslation();
        float current = mainView().getTranslationX();
        float velocity = 0f;
        if (velocityTracker != null) {
            velocityTracker.computeCurrentVelocity(1000);
            velocity = velocityTracker.getXVelocity();
        }
        boolean shouldOpen;
        if (Math.abs(velocity) > minFlingVelocity) {
            shouldOpen = (open > 0) == (velocity > 0);
        } else {
            shouldOpen = open != 0 && Math.abs(current) > Math.abs(open) / 2f;
        }
        if (shouldOpen) open(true);
        else close(true);
    }
}
