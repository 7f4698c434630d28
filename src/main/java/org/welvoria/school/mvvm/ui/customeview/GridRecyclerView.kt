/*
 * A RecyclerView that accepts only a GridLayoutManager and fills in grid layout-animation
 * parameters, so a GridLayoutAnimationController can stagger child animations by row and column.
 * setLayoutManager throws for any other manager. attachLayoutAnimationParameters computes each
 * child's row and column from its index.
 */
package org.welvoria.school.mvvm.ui.customeview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.GridLayoutAnimationController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : RecyclerView(context, attrs, defStyle) {

    @Throws(Exception::class)
    override fun setLayoutManager(layout: LayoutManager?) {
        // A null manager also fails this check, so clearing the layout manager throws as well.
        if (layout !is GridLayoutManager)
            throw Exception("you must use GridLayoutManager an GridRecyclerView")

        super.setLayoutManager(layout)
    }

    override fun attachLayoutAnimationParameters(child: View?, params: ViewGroup.LayoutParams, index: Int, count: Int) {
        // Without an adapter the base RecyclerView handling is used instead.
        if (adapter != null && layoutManager is GridLayoutManager) {
            // Parameters attached on an earlier layout pass are reused rather than replaced.
            var animationParams = params.layoutAnimationParameters as GridLayoutAnimationController.AnimationParameters?
            if (animationParams == null) {
                animationParams = GridLayoutAnimationController.AnimationParameters()
                params.layoutAnimationParameters = animationParams
            }

            val columns = (layoutManager as GridLayoutManager).spanCount
            animationParams.count = count
            animationParams.index = index
            animationParams.columnsCount = columns
            // Ceiling division: 7 children in 3 columns give 3 rows.
            animationParams.rowsCount = (count + columns - 1) / columns

            // Positions are counted back from the last child, so the last row is full and any
            // short row is the first. With count 7 and 3 columns, index 4 lands at row 2 column 0,
            // and index 0 lands alone at row 0 column 2.
            val invertedIndex = count - 1 - index
            animationParams.column = columns - 1 - invertedIndex % columns
            animationParams.row = animationParams.rowsCount - 1 - invertedIndex / columns
        } else {
            super.attachLayoutAnimationParameters(child, params, index, count)
        }
    }
}
