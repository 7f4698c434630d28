/*
 * Builds a fixed-size placeholder tile that shows bg_trans_pixel stretched over the configured
 * tile area and ignores touches. Layout sizes come from rowData as in the other tiles, with a 90
 * percent shimmer area and a WRAP_CONTENT fallback for a zero image height. No image is loaded, no
 * click handler is set and no image view is saved to the view model. Unlike the other tiles, this
 * one is always added to the parent, whatever percentWidth holds.
 */
package org.welvoria.school.mvvm.ui.fragment.home.elements

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import org.welvoria.school.R
import org.welvoria.school.databinding.RowHomeSimpleElementBinding
import org.welvoria.school.mvvm.ui.fragment.home.HomeElementInterface
import org.welvoria.school.mvvm.ui.fragment.home.HomeElementsBase

class FooterRowHomeElement(homeElementInterface: HomeElementInterface) :
    HomeElementsBase(homeElementInterface) {

    private val data = homeElementInterface.rowData

    init {
        val rowBinding =
            RowHomeSimpleElementBinding.inflate(LayoutInflater.from(context), parentView, false)
        val params = ConstraintLayout.LayoutParams(
            data.tileImageWidth,
            data.tileImageHeight
        )
        val imgParams = rowBinding.imgTileSimple.layoutParams
        val contentParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
        )
        imgParams.width = data.tileImageWidth
        imgParams.height = data.tileImageHeight
        if (imgParams.height == 0)
            imgParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        contentParams.width = (data.tileImageWidth * 0.9).toInt()
        contentParams.height = (data.tileImageHeight * 0.9).toInt()
        rowBinding.llTileSimple.layoutParams = params
        rowBinding.shimmerContent.layoutParams = contentParams
        // The adjusted params are assigned back explicitly, so the zero-height fallback takes
        // effect on the image view.
        rowBinding.imgTileSimple.layoutParams = imgParams
        // FIT_XY stretches the drawable to the image bounds in both directions, so the whole
        // configured area is covered.
        rowBinding.imgTileSimple.scaleType = ImageView.ScaleType.FIT_XY
        rowBinding.imgTileSimple.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.bg_trans_pixel
            )
        )
        // Disabling the view and clearing clickable together keep taps from being handled by the
        // image view.
        rowBinding.imgTileSimple.isEnabled = false
        rowBinding.imgTileSimple.isClickable = false
        // The view is attached unconditionally, even when percentWidth is zero.
        addToParent(rowBinding.root)
    }
}
