/*
 * Builds a tappable image tile for a home page row and passes its taps to EventClickClass. The
 * tile is sized from rowData, and its shimmer area takes 90 percent of the tile size. When the
 * row's event is "ClickMiddle", a tap looks up the tile currently shown in the page's middle
 * slider in AppSchema.instance and passes that tile instead of the row. The view is attached only
 * when percentWidth is non-zero, but the image view is passed to saveImageViewAtViewModel either
 * way.
 */
package org.welvoria.school.mvvm.ui.fragment.home.elements

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import org.welvoria.school.databinding.RowHomeFilterElementBinding
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.mvvm.schema.AppSchema
import org.welvoria.school.mvvm.ui.fragment.home.HomeElementInterface
import org.welvoria.school.mvvm.ui.fragment.home.HomeElementsBase
import org.welvoria.school.mvvm.util.banner.BannerView
import org.welvoria.school.mvvm.util.eventClickUtils.EventClickClass

class FilterElement(homeElementInterface: HomeElementInterface) :
    HomeElementsBase(homeElementInterface) {

    private val data = homeElementInterface.rowData

    init {
        val rowBinding =
            RowHomeFilterElementBinding.inflate(LayoutInflater.from(context), parentView, false)
        // The outer holder takes the full tile size and the shimmer content takes 90 percent of
        // it, so a 300x150 tile gets 270x135 content. A configured height of zero leaves the image
        // at WRAP_CONTENT.
        val params = ConstraintLayout.LayoutParams(
            data.tileImageWidth,
            data.tileImageHeight
        )
        val imgParams = rowBinding.imgTileFilter.layoutParams
        val contentParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
        )
        imgParams.width = data.tileImageWidth
        imgParams.height = data.tileImageHeight
        if (imgParams.height == 0)
            imgParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        contentParams.width = (data.tileImageWidth * 0.9).toInt()
        contentParams.height = (data.tileImageHeight * 0.9).toInt()
        rowBinding.llTileFilter.layoutParams = params
        rowBinding.shimmerContent.layoutParams = contentParams
        rowBinding.shimmerHolder.visibility = View.VISIBLE

        checkLoadImage(
            imgParams,
            data.coverUrl,
            rowBinding.imgTileFilter,
            rowBinding.shimmerHolder,
            rowBinding.lottieTileFilter
        )

        // Only the image view takes taps, not the surrounding llTileFilter.
        rowBinding.imgTileFilter.setOnClickListener {
            // The comparison is exact and case-sensitive, so any other spelling takes the else
            // branch.
            if (data.event == "ClickMiddle") {
                // open the tile currently shown in this page's middle slider
                val sliderPosition =
                    (AppSchema.instance.middleSlider[mainViewModel.pageId] as? BannerView)?.sliderPosition ?: return@setOnClickListener
                // sliderPosition is read as 1-based, so position 1 opens sliderTiles index 0.
                // Without a middle slider or its tiles under mainViewModel.pageId the tap does
                // nothing.
                val tile = AppSchema.instance.sliderTiles[mainViewModel.pageId]?.get(
                    sliderPosition.minus(
                        1
                    )
                ) as? TileAdapterModel ?: return@setOnClickListener
                // The slider tile, not this row's own data, decides what the tap does.
                EventClickClass.create(tile, mainViewModel)
            } else {
                // Any other event value, including an empty one, passes this row's own data.
                EventClickClass.create(data, mainViewModel)
            }
        }
        // With percentWidth at zero the tile is built and wired but never attached.
        if (data.percentWidth != 0)
            addToParent(rowBinding.root)
        saveImageViewAtViewModel(
            rowBinding.imgTileFilter,
            data.coverUrl,
            data.serverId.toString()
        )

    }
}
