package org.welvoria.school.controller.utils.swipelistener

/** Receives the swipes [OnSwipeTouchListener] recognises. */
interface OnSwipeListenerInf {
    fun onSwipeRight()
    fun onSwipeLeft()
    fun onSwipeUp()
    fun onSwipeDown()
}
