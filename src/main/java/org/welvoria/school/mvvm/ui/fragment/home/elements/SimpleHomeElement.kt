/*
 * Builds a plain image tile sized from the tile model and shows a shimmer placeholder while
 * checkLoadImage fetches the cover. A tap dispatches the tile's own event, except for tiles whose
 * event is "ClickMiddle". Those read the middle slider and slider tiles that SliderHomeElement
 * stores in AppSchema under the page id, and dispatch the item matching the slider's current
 * position. They therefore depend on a middle slider having been built for the same page. The view
 * is attached only when percentWidth is nonzero, but the image view is registered with the view
 * model in every case.
 */
package org.welvoria.school.mvvm.ui.fragment.home.elements

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import org.welvoria.school.databinding.RowHomeSimpleElementBinding
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.mvvm.schema.AppSchema
import org.welvoria.school.mvvm.ui.fragment.home.HomeElementInterface
import org.welvoria.school.mvvm.ui.fragment.home.HomeElementsBase
import org.welvoria.school.mvvm.util.banner.BannerView
import org.welvoria.school.mvvm.util.eventClickUtils.EventClickClass

class SimpleHomeElement(homeElementInterface: HomeElementInterface): HomeElementsBase(homeElementInterface) {
    private val data: TileAdapterModel = homeElementInterface.rowData

    init {
        val layout = RowHomeSimpleElementBinding.inflate(LayoutInflater.from(context),parentView,false)
        val params = ConstraintLayout.LayoutParams(data.tileImageWidth, data.tileImageHeight)
        val tileSimpleLayoutParams=layout.imgTileSimple.layoutParams
        val lblParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        tileSimpleLayoutParams.width=data.tileImageWidth
        tileSimpleLayoutParams.height=data.tileImageHeight
        // A zero height falls back to WRAP_CONTENT so the image sizes itself, while the outer
        // container still receives the raw height.
        if (tileSimpleLayoutParams.height==0){
            tileSimpleLayoutParams.height = WRAP_CONTENT
        }
        // The shimmer is 90% of the tile: a 300x150 tile gives a 270x135 placeholder.
        lblParams.width=(data.tileImageWidth*0.9).toInt()
        lblParams.height=(data.tileImageHeight*0.9).toInt()
        layout.llTileSimple.layoutParams=params
        layout.shimmerContent.layoutParams=lblParams
        layout.shimmerHolder.visibility=View.VISIBLE

        checkLoadImage(tileSimpleLayoutParams,data.coverUrl,layout.imgTileSimple,layout.shimmerHolder
                , layout.lottieTileSimple)
        layout.imgTileSimple.setOnClickListener {
            // Opens the tile currently shown by this page's middle slider
            if (data.event == "ClickMiddle"){
                // With no BannerView stored for this page, a null slider position, or missing
                // slider tiles, the click does nothing.
                val middleSlider=AppSchema.instance.middleSlider[mainViewModel.pageId] as? BannerView?
                val selectedItemPosition=middleSlider?.sliderPosition ?: return@setOnClickListener

                val sliderItemData=AppSchema.instance.sliderTiles[mainViewModel.pageId] as? List<TileAdapterModel> ?: return@setOnClickListener

                // The index is the position minus one, except at zero. Position 3 opens item 2,
                // and positions 0 and 1 both open item 0.
                EventClickClass.create(sliderItemData[if (selectedItemPosition==0) 0 else selectedItemPosition!!-1],mainViewModel)
            }else
                EventClickClass.create(data,mainViewModel)
        }

        // A tile with zero percentWidth is fully built but never attached.
        if (data.percentWidth!=0)
            addToParent(layout.root)
        // Keyed by the tile's serverId.
        saveImageViewAtViewModel(layout.imgTileSimple,data.coverUrl,data.serverId.toString())
    }
}
