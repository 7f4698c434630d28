/*
 * Replaces the fling distance of a linear snap helper with one taken from a decelerating Scroller,
 * limited to -2000 to 2000 pixels on each axis. The scroller is built when the helper is attached
 * to a RecyclerView, and calculateScrollDistance then reads the end point of a simulated fling.
 */
package org.welvoria.school.controller.myclasses

import android.view.animation.DecelerateInterpolator
import android.widget.Scroller
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

class CustomSnapHelper : LinearSnapHelper() {

    private var scroller: Scroller? = null
    private val minX: Int = -2000
    private val maxX: Int = 2000
    private val minY: Int = -2000
    private val maxY: Int = 2000


    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        scroller = recyclerView?.let { Scroller(it.context, DecelerateInterpolator()) }
        super.attachToRecyclerView(recyclerView)
    }

    override fun calculateScrollDistance(velocityX: Int, velocityY: Int): IntArray {
        val out: IntArray = IntArray(2)
        // The fling starts at 0,0, so its final position is the distance itself; with no scroller,
        // both distances stay 0.
        scroller?.fling(0, 0, velocityX, velocityY, minX, maxX, minY, maxY)
        out[0] = scroller?.finalX ?: 0
        out[1] = scroller?.finalY ?: 0
        return out
    }

}
