/*
 * Closes an image preview dialog on a fast downward fling and leaves every other gesture
 * unhandled.
 */
package org.welvoria.school.mvvm.ui.fragment.discuss

import android.app.Dialog
import android.view.GestureDetector
import android.view.MotionEvent
import org.welvoria.school.controller.MApp

class ImagePreviewGestureListener(private val dialog: Dialog) : GestureDetector.OnGestureListener {
    /**
     * Returning true claims the gesture, so the later fling reaches this listener.
     */
    override fun onDown(p0: MotionEvent?): Boolean {
        return true
    }

    override fun onShowPress(p0: MotionEvent?) {
    }

    override fun onSingleTapUp(p0: MotionEvent?): Boolean {
        return false
    }

    override fun onScroll(p0: MotionEvent?, p1: MotionEvent?, p2: Float, p3: Float): Boolean {
        return false
    }

    override fun onLongPress(p0: MotionEvent?) {
    }

    // A vertical fling faster than a quarter of the display height closes the preview
    override fun onFling(p0: MotionEvent?, p1: MotionEvent?, p2: Float, p3: Float): Boolean {
        // p3 is the vertical velocity, positive downward. With a 2000-pixel display the threshold
        // is 500, so upward or slow flings keep the dialog open.
        return if (p3 > MApp.appUtils().displayHeight / 4.0) {
            dialog.dismiss()
            true
        } else false
    }
}
