// Stand-in for the CustomSwipeRefreshLayout library (com.reginald.swiperefresh), which no registry
// here serves: a layout that shows a header and calls its refresh listener when pulled down.
package com.reginald.swiperefresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Holds one content child. When the content can't scroll further up, a downward drag pulls it
 * down and reveals the head view above it; releasing past the trigger distance starts a refresh,
 * which lasts until refreshComplete().
 */
public class CustomSwipeRefreshLayout extends ViewGroup {
    private static final long RETURN_DURATION = 300;
    private static final long COMPLETE_HOLD = 500;

    public interface OnRefreshListener {
        void onRefresh();
    }

    /** Implemented by a head view that wants to follow the pull and refresh states. */
    public interface CustomSwipeRefreshHeadLayout {
        void onStateChange(State state, State lastState);
    }

    /**
     * Asked once a gesture turns sideways: true lets this layout keep watching it for a pull,
     * false leaves the rest of the gesture to the children (for example a horizontal pager).
     */
    public interface ScroolLeftOrRightHandler {
        boolean keepWatchingSideways(float dx, float dy);
    }

    /** Refresh state with the pull distance as a fraction of the trigger distance. */
    public static class State {
        public static final int STATE_NORMAL = 0;
        public static final int STATE_READY = 1;
        public static final int STATE_REFRESHING = 2;
        public static final int STATE_COMPLETE = 3;

        private final int refreshState;
        private final float percent;

        public State(int refreshState, float percent) {
            this.refreshState = refreshState;
            this.percent = percent;
        }

        public int getRefreshState() {
            return refreshState;
        }

        public float getPercent() {
            return percent;
        }
    }

    private View headView;
    private View content;
    private OnRefreshListener onRefreshListener;
    private ScroolLeftOrRightHandler scrollLeftOrRightHandler;
    private boolean topProgressBarEnabled = true;
    private int triggerDistance;
    private float resistanceFactor = 0.5f;

    private int offset;
    private int refreshState = State.STATE_NORMAL;
    private State lastState = new State(State.STATE_NORMAL, 0f);
    private ValueAnimator offsetAnimator;
    private final Runnable returnAfterComplete = new Runnable() {
        @Override
        public void run() {
            animateOffsetTo(0, new Runnable() {
                @Override
                public void run() {
                    setRefreshState(State.STATE_NORMAL);
                }
            });
        }
    };

    private final int touchSlop;
    private float downX;
    private float downY;
    private float lastY;
    private boolean pulling;
    private boolean ignoreGesture;
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CustomSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public CustomSwipeRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomSwipeRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) dp(70);
        barPaint.setColor(Color.rgb(0x33, 0xB5, 0xE5));
        setWillNotDraw(false);
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    public void setCustomHeadview(View view) {
        if (headView != null) removeView(headView);
        headView = view;
        if (view != null) {
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            notifyHead();
        }
    }

    public void enableTopProgressBar(boolean enable) {
        topProgressBarEnabled = enable;
        invalidate();
    }

    /** Pull distance, in dp, past which a release starts a refresh. */
    public void setTriggerDistance(int distanceDp) {
        triggerDistance = (int) dp(distanceDp);
    }

    /** How far the content moves for each pixel the finger moves; smaller feels stiffer. */
    public void setResistanceFactor(float factor) {
        if (factor > 0f) resistanceFactor = factor;
    }

    public void setScroolLeftOrRightHandler(ScroolLeftOrRightHandler handler) {
        scrollLeftOrRightHandler = handler;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    /** Ends a refresh: the head shows the complete state briefly, then the content slides back. */
    public void refreshComplete() {
        if (refreshState != State.STATE_REFRESHING) return;
        setRefreshState(State.STATE_COMPLETE);
        removeCallbacks(returnAfterComplete);
        postDelayed(returnAfterComplete, COMPLETE_HOLD);
    }

    private View content() {
        if (content == null || content.getParent() != this) {
            content = null;
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) != headView) {
                    content = getChildAt(i);
                    break;
                }
            }
        }
        return content;
    }

    private int holdDistance() {
        int headHeight = headView == null ? 0 : headView.getMeasuredHeight();
        return headHeight > 0 ? Math.min(headHeight, triggerDistance) : triggerDistance;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        View child = content();
        int innerWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int innerHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        if (child != null) {
            child.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY));
        }
        if (headView != null) {
            headView.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        View child = content();
        if (child != null) {
            child.layout(left, top + offset, left + child.getMeasuredWidth(), top + offset + child.getMeasuredHeight());
        }
        if (headView != null) {
            int headHeight = headView.getMeasuredHeight();
            headView.layout(left, top + offset - headHeight, left + headView.getMeasuredWidth(), top + offset);
        }
    }

    private void setOffset(int value) {
        int delta = value - offset;
        if (delta == 0) return;
        offset = value;
        View child = content();
        if (child != null) child.offsetTopAndBottom(delta);
        if (headView != null) headView.offsetTopAndBottom(delta);
        if (refreshState == State.STATE_NORMAL || refreshState == State.STATE_READY) {
            notifyHead();
        }
        invalidate();
    }

    private void setRefreshState(int state) {
        refreshState = state;
        notifyHead();
        invalidate();
    }

    private void notifyHead() {
        State state = new State(refreshState, triggerDistance == 0 ? 0f : offset / (float) triggerDistance);
        if (headView instanceof CustomSwipeRefreshHeadLayout) {
            ((CustomSwipeRefreshHeadLayout) headView).onStateChange(state, lastState);
        }
        lastState = state;
    }

    private void animateOffsetTo(int target, final Runnable end) {
        if (offsetAnimator != null) offsetAnimator.cancel();
        if (offset == target) {
            if (end != null) end.run();
            return;
        }
        offsetAnimator = ValueAnimator.ofInt(offset, target);
        offsetAnimator.setDuration(RETURN_DURATION);
        offsetAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Integer) animation.getAnimatedValue());
                if (end != null && animation.getAnimatedFraction() >= 1f) {
                    end.run();
                }
            }
        });
        offsetAnimator.start();
    }

    /** True when the view under (x, y) in the content, or the content itself, can still scroll up. */
    private boolean canContentScrollUp(View view, float x, float y) {
        if (view.canScrollVertically(-1)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() != VISIBLE) continue;
                float cx = x + view.getScrollX() - child.getLeft();
                float cy = y + view.getScrollY() - child.getTop();
                if (cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()
                        && canContentScrollUp(child, cx, cy)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean canStartPull(float x, float y) {
        View child = content();
        if (child == null) return false;
        return !canContentScrollUp(child, x - child.getLeft(), y - child.getTop());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || content() == null || refreshState != State.STATE_NORMAL) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                lastY = downY;
                pulling = false;
                ignoreGesture = false;
                return false;
            case MotionEvent.ACTION_MOVE: {
                if (ignoreGesture) return false;
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    boolean keep = scrollLeftOrRightHandler == null
                            || scrollLeftOrRightHandler.keepWatchingSideways(dx, dy);
                    if (!keep) ignoreGesture = true;
                    return false;
                }
                if (dy > touchSlop && dy > Math.abs(dx) && canStartPull(downX, downY)) {
                    pulling = true;
                    lastY = ev.getY();
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || refreshState != State.STATE_NORMAL && refreshState != State.STATE_READY) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                lastY = downY;
                pulling = canStartPull(downX, downY);
                return pulling;
            case MotionEvent.ACTION_MOVE: {
                if (!pulling) return false;
                float dy = ev.getY() - lastY;
                lastY = ev.getY();
                int next = Math.max(0, offset + Math.round(dy * resistanceFactor));
                if (offsetAnimator != null) offsetAnimator.cancel();
                setOffset(next);
                int state = offset >= triggerDistance ? State.STATE_READY : State.STATE_NORMAL;
                if (state != refreshState) setRefreshState(state);
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!pulling) return false;
                pulling = false;
                release(ev.getActionMasked() == MotionEvent.ACTION_UP);
                return true;
            default:
                return pulling;
        }
    }

    private void release(boolean byUser) {
        if (byUser && refreshState == State.STATE_READY) {
            setRefreshState(State.STATE_REFRESHING);
            animateOffsetTo(holdDistance(), null);
            if (onRefreshListener != null) onRefreshListener.onRefresh();
        } else {
            refreshState = State.STATE_NORMAL;
            animateOffsetTo(0, null);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(returnAfterComplete);
        if (offsetAnimator != null) offsetAnimator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (topProgressBarEnabled && refreshState == State.STATE_REFRESHING) {
            // A short segment sweeping across the top edge while the refresh runs.
            float width = getWidth();
            float segment = width / 3f;
            float phase = (SystemClock.uptimeMillis() % 1200) / 1200f;
            float start = -segment + phase * (width + segment);
            canvas.drawRect(Math.max(0f, start), 0f, Math.min(width, start + segment), dp(3), barPaint);
            postInvalidateOnAnimation();
        }
    }
}
