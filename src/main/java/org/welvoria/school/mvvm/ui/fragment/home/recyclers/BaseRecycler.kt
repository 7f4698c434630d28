package org.welvoria.school.mvvm.ui.fragment.home.recyclers

import android.view.View
import org.welvoria.school.mvvm.ui.fragment.home.HomeRecyclersInterface

abstract class BaseRecycler(private val homeRecyclersInterface: HomeRecyclersInterface) {

    //add recycler to parent
    fun addToParent(view: View) {
        // Detaches only this view first if already present, so other children of the shared parent stay in place.
        homeRecyclersInterface.parentView.removeView(view)
        homeRecyclersInterface.parentView.addView(view)
        homeRecyclersInterface.parentView.invalidate()
        homeRecyclersInterface.parentView.requestLayout()
    }

    //remove recycler from parent
    fun removeFromParent(view: View) {
        // Only this view is detached, and any other children of the shared parent stay in place.
        homeRecyclersInterface.parentView.removeView(view)
        homeRecyclersInterface.parentView.invalidate()
        homeRecyclersInterface.parentView.requestLayout()
    }

}
