package org.welvoria.school.mvvm.ui.fragment.home.recyclers

import android.view.View
import org.welvoria.school.mvvm.ui.fragment.home.HomeRecyclersInterface

abstract class BaseRecycler(private val homeRecyclersInterface: HomeRecyclersInterface) {

    //add recycler to parent
    fun addToParent(view: View) {
        // Clears all existing children first, so the shared parent only ever holds this one view.
        homeRecyclersInterface.parentView.removeAllViews()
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
