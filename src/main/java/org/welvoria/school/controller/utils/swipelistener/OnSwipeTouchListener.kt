package org.welvoria.school.controller.utils.swipelistener

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * Installs itself as [view]'s touch listener and reports flings along the dominant axis to
 * [listener]. Other touches still reach the view, so its click listener keeps working; a touch
 * that ends in a swipe is cancelled for the view instead of becoming a click.
 */
class OnSwipeTouchListener(
    context: Context,
    view: View,
    private val listener: OnSwipeListenerInf
) : View.OnTouchListener {

    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            if (e1 == null) return false
            val dx = e2.x - e1.x
            val dy = e2.y - e1.y
            if (abs(dx) > abs(dy)) {
                if (abs(dx) < SWIPE_THRESHOLD || abs(velocityX) < SWIPE_VELOCITY_THRESHOLD) return false
                if (dx > 0) listener.onSwipeRight() else listener.onSwipeLeft()
            } else {
                if (abs(dy) < SWIPE_THRESHOLD || abs(velocityY) < SWIPE_VELOCITY_THRESHOLD) return false
                if (dy > 0) listener.onSwipeDown() else listener.onSwipeUp()
            }
            return true
        }
    })

    init {
        view.setOnTouchListener(this)
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val swiped = detector.onTouchEvent(event)
        if (swiped && event.actionMasked == MotionEvent.ACTION_UP) {
            val cancel = MotionEvent.obtain(event)
            cancel.action = MotionEvent.ACTION_CANCEL
            v.onTouchEvent(cancel)
            cancel.recycle()
            return true
        }
        return false
    }

    private companion object {
        const val SWIPE_THRESHOLD = 100
        const val SWIPE_VELOCITY_THRESHOLD = 100
    }
}
