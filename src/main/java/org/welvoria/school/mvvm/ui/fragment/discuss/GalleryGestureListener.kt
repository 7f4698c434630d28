/*
 * Gesture listener that dismisses a dialog on a fast downward fling and ignores taps, scrolls and
 * presses; onDown returns true so the detector keeps reporting the rest of the gesture.
 */
package org.welvoria.school.mvvm.ui.fragment.discuss

import android.app.Dialog
import android.view.GestureDetector
import android.view.MotionEvent
import org.welvoria.school.controller.MApp

class GalleryGestureListener (private val dialog: Dialog) : GestureDetector.OnGestureListener {
    override fun onDown(e: MotionEvent?): Boolean {
        return true
    }

    override fun onShowPress(e: MotionEvent?) {
    }

    override fun onSingleTapUp(e: MotionEvent?): Boolean {
        return false
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent?,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        return false
    }

    override fun onLongPress(e: MotionEvent?) {
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent?,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        // Positive Y velocity is downward, in pixels per second; with displayHeight 2000 the
        // threshold is 500.0, so a 600 downward fling dismisses and any upward fling never does.
        if (velocityY > (MApp.appUtils().displayHeight  / 4.0) )
        {
            dialog.dismiss()
            return true
        }

        return false
    }
}
