/*
 * Builds a banner slider tile with one page per child item, using each child's cover URL. The size
 * comes from the tile model unless the event data JSON sets fullScreen to true, in which case the
 * display dimensions are used. The slider position is saved in AppSchema.sliderPositionHistory
 * under the tile's serverId, but only on page "0". When a saved entry exists, the banner starts at
 * that position. A "MiddleSlider" tile also publishes its banner and children under the page id,
 * where SimpleHomeElement's "ClickMiddle" tiles read them on click.
 */
package org.welvoria.school.mvvm.ui.fragment.home.elements

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.welvoria.school.R
import org.welvoria.school.databinding.RowHomeSliderItemviewBinding
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.mvvm.appUtils.checkLocalAndFullUrl
import org.welvoria.school.mvvm.appUtils.getDisplayHeight
import org.welvoria.school.mvvm.appUtils.theDisplayWidth
import org.welvoria.school.mvvm.schema.AppSchema
import org.welvoria.school.mvvm.ui.fragment.home.HomeElementInterface
import org.welvoria.school.mvvm.ui.fragment.home.HomeElementsBase
import org.welvoria.school.mvvm.util.banner.BannerCallBacks
import org.welvoria.school.mvvm.util.banner.BannerView
import org.welvoria.school.mvvm.util.eventClickUtils.EventClickClass

class SliderHomeElement(homeElementInterface: HomeElementInterface): HomeElementsBase(homeElementInterface) {

    private val data : TileAdapterModel = homeElementInterface.rowData

    init{
        val layout = RowHomeSliderItemviewBinding.inflate(LayoutInflater.from(context),parentView,false)

        var currentTileWidth:Int=data.tileImageWidth
        var currentTileHeight:Int=data.tileImageHeight

        // A missing or non-boolean fullScreen throws, which is ignored, so the tile keeps its
        // model size.
        if (!data.eventData.isNullOrEmpty()){
            try {
                val eventData = Gson().fromJson(data.eventData, JsonObject::class.java)
                if (eventData["fullScreen"].asBoolean){
                    currentTileWidth=theDisplayWidth
                    currentTileHeight=getDisplayHeight(mainViewModel)
                }
            }catch (ignore:Exception){}
        }

        // If the layout's view with this id is not a BannerView, this cast throws and nothing is
        // attached.
        val mBanner = layout.root.findViewById<View>(R.id.img_slider_home) as BannerView
        // With null or empty children, the root is attached without any banner setup.
        if (!data.childs.isNullOrEmpty()) {
            val params = RelativeLayout.LayoutParams(currentTileWidth, currentTileHeight)
            mBanner.layoutParams = params

            val lblParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            // The shimmer is 85% of the slider: 400x200 gives a 340x170 placeholder.
            lblParams.width = (currentTileWidth * 0.85).toInt()

            lblParams.height=(currentTileHeight*0.85).toInt()
            layout.shimmerSliderContent.layoutParams=lblParams

            layout.shimmerSliderHolder.visibility=View.VISIBLE
            mBanner.visibility = View.VISIBLE

            // URLs keep the children's order, so page i corresponds to childs[i], which the click
            // handler relies on.
            val images:MutableList<String> = ArrayList()
            for (i in 0 until data.childs!!.size){
                images.add(data.childs!![i].coverUrl.checkLocalAndFullUrl())
            }

            // Restores the position saved for this serverId, which may have been written by an
            // earlier instance of the same tile.
            if (AppSchema.instance.sliderPositionHistory.containsKey(data.serverId)){

                mBanner.setImagesUrlByPosition(images, layout.shimmerSliderHolder,currentTileWidth,currentTileHeight
                        , AppSchema.instance.sliderPositionHistory[data.serverId]as Int,object :BannerCallBacks{
                    // Saving only when pageId is "0" means sliders on other pages never record a
                    // position, so they always start from the default.
                    override fun positionChangeCallBack(currentPosition: Int) {
                        if (mainViewModel.pageId=="0")
                            AppSchema.instance.sliderPositionHistory[data.serverId]=currentPosition
                    }

                    override fun saveImageViewAtViewModel(imgView: ImageView, imgUrl: String) {
                        // The image URL serves both as the URL and as the key under which the view
                        // is saved.
                        this@SliderHomeElement.saveImageViewAtViewModel(imgView,imgUrl,imgUrl)

                    }
                })

            }else{
                mBanner.setImagesUrl(images, layout.shimmerSliderHolder,currentTileWidth,currentTileHeight
                        ,object :BannerCallBacks{
                    override fun positionChangeCallBack(currentPosition: Int) {
                        if (mainViewModel.pageId=="0")
                            AppSchema.instance.sliderPositionHistory[data.serverId]=currentPosition
                    }

                    override fun saveImageViewAtViewModel(imgView: ImageView, imgUrl: String) {
                        this@SliderHomeElement.saveImageViewAtViewModel(imgView,imgUrl,imgUrl)
                    }

                })
            }

            // The clicked page index selects the matching child and dispatches that child's own
            // event.
            mBanner.setOnItemClickListener { position: Int -> EventClickClass.create(data.childs!![position],mainViewModel) }
            if (data.event== "MiddleSlider"){
                // A later "MiddleSlider" tile on the same page replaces the earlier entry, so the
                // last one built wins.
                AppSchema.instance.middleSlider[mainViewModel.pageId]=mBanner
                AppSchema.instance.sliderTiles[mainViewModel.pageId]=data.childs!!.toList()
            }
        }
        // Attached whether or not the slider had children.
        addToParent(layout.root)
    }
}
