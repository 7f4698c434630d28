package org.welvoria.school.mvvm.ui.fragment.home.elements

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import org.welvoria.school.databinding.RowHomeFixFooterItemviewBinding
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.mvvm.ui.fragment.home.HomeElementInterface
import org.welvoria.school.mvvm.ui.fragment.home.HomeElementsBase
import org.welvoria.school.mvvm.util.eventClickUtils.EventClickClass

/**
 * Image tile fixed at the bottom of the page, over the list. The page keeps a blank FooterRow of
 * the same size at the end of its list, so no row stays hidden behind it. A tap opens its event.
 */
class FixFooterHomeElement(homeElementInterface: HomeElementInterface) : HomeElementsBase(homeElementInterface) {
    private val data: TileAdapterModel = homeElementInterface.rowData

    init {
        val layout = RowHomeFixFooterItemviewBinding.inflate(LayoutInflater.from(context), parentView, false)
        val params = ConstraintLayout.LayoutParams(data.tileImageWidth, data.tileImageHeight)
        val tileLayoutParams = layout.imgTileFixFooter.layoutParams
        val shimmerParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        tileLayoutParams.width = data.tileImageWidth
        tileLayoutParams.height = data.tileImageHeight
        // A zero height from the tile data falls back to the image's own height.
        if (tileLayoutParams.height == 0) {
            tileLayoutParams.height = WRAP_CONTENT
        }
        // The shimmer placeholder is 90% of the tile, as for simple tiles.
        shimmerParams.width = (data.tileImageWidth * 0.9).toInt()
        shimmerParams.height = (data.tileImageHeight * 0.9).toInt()
        layout.llTileFixFooter.layoutParams = params
        layout.shimmerContentFixFooter.layoutParams = shimmerParams
        layout.shimmerHolderFixFooter.visibility = View.VISIBLE

        checkLoadImage(
            tileLayoutParams, data.coverUrl, layout.imgTileFixFooter, layout.shimmerHolderFixFooter,
            layout.lottieTileFixFooter
        )
        layout.imgTileFixFooter.setOnClickListener {
            EventClickClass.create(data, mainViewModel)
        }

        addToParent(layout.root)
        saveImageViewAtViewModel(layout.imgTileFixFooter, data.coverUrl, data.serverId.toString())
    }
}
