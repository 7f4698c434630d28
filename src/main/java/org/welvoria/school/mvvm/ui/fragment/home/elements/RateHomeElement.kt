/*
 * Builds a home-screen rating tile whose content depends on the execution type read from the
 * tile's JSON event data. All setup runs in the constructor. The binding is inflated first, then
 * the JSON is decoded. Three separate checks on rateExecType then decide whether to request the
 * current rating over SignalR and place the star bar, whether taps dispatch the tile's event, and
 * whether a cover image with a shimmer placeholder is loaded. Any exception in this setup is
 * logged and swallowed, and the inflated root is still attached.
 */
package org.welvoria.school.mvvm.ui.fragment.home.elements

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.google.gson.Gson
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.extention.dip2px
import org.welvoria.school.controller.service.SignalRWebSocket
import org.welvoria.school.databinding.PartialRateBarBinding
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.model.signalr.SignalMethods
import org.welvoria.school.mvvm.data.models.local.rate.RateEventData
import org.welvoria.school.mvvm.data.models.local.rate.RateExecuteType
import org.welvoria.school.mvvm.data.models.local.rate.RatePosition
import org.welvoria.school.mvvm.ui.fragment.home.HomeElementInterface
import org.welvoria.school.mvvm.ui.fragment.home.HomeElementsBase
import org.welvoria.school.mvvm.ui.fragment.home.HomeFragment
import org.welvoria.school.mvvm.util.eventClickUtils.EventClickClass

class RateHomeElement (homeElementInterface: HomeElementInterface): HomeElementsBase(homeElementInterface) {

    private val data : TileAdapterModel = homeElementInterface.rowData
    /**
     * Assigned in init before the try block, so addToParent can use it even when configuration
     * fails.
     */
    private val layout: PartialRateBarBinding

    init {
        layout = PartialRateBarBinding.inflate(LayoutInflater.from(context),parentView,false)
        try {
            layout.showCover=false
            // Malformed or null event data throws here or on first use of rateEventData; the catch
            // below absorbs it and leaves the tile unconfigured.
            val rateEventData=Gson().fromJson(data.eventData,RateEventData::class.java)
            // The same size is given to the parent and the touch overlay, so the overlay covers
            // the whole tile.
            val params = RelativeLayout.LayoutParams(data.tileImageWidth, data.tileImageHeight)
            val starBarParams = RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            layout.rlParent.layoutParams=params
            layout.flRateBarTouch.layoutParams=params

            // SHOW and SHOW_RATE display stars; the rating is requested from the server by tile
            // id, and the reply reaches the star bar through the HomeFragment observer registered
            // below.
            if (rateEventData.rateExecType== RateExecuteType.SHOW.value ||
                    rateEventData.rateExecType==RateExecuteType.SHOW_RATE.value){
                SignalRWebSocket.instance(MApp.applicationContext()).invokeMethod(SignalMethods.GET_RATE.value,data.tileId)
                val li = LayoutInflater.from(context)
                starBarParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
                // Horizontally the stars are always centered; TOP and BOTTOM pin them vertically,
                // and any other position value centers them in the parent.
                if (rateEventData.position == RatePosition.TOP.value)
                    starBarParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                else if (rateEventData.position == RatePosition.BOTTOM.value)
                    starBarParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                else
                    starBarParams.addRule(RelativeLayout.CENTER_IN_PARENT)
                layout.rlParent.layoutParams=params
                layout.rbRateStarModule.layoutParams=starBarParams
                // If the current fragment is not a HomeFragment, the as? cast yields null and no
                // observer is registered, so the stars never receive the rating.
                val observeView=(mainViewModel.fragNavController?.currentFrag as? HomeFragment)
                observeView?.setObserveView(rateEventData,layout.rbRateStarModule)
                // Shrink the five stars when they don't fit into the tile
                if ((layout.rbRateStarModule.starWidth+layout.rbRateStarModule.starPadding)*5>data.tileImageWidth ||
                        layout.rbRateStarModule.starHeight>data.tileImageHeight){
                    // Example: 30px stars with 6px padding need 180px for five, so a 150px-wide
                    // tile switches to 15dp stars with 3dp padding.
                    layout.rbRateStarModule.starWidth=context.dip2px(15f)
                    layout.rbRateStarModule.starHeight=context.dip2px(15f)
                    layout.rbRateStarModule.starPadding=context.dip2px(3f)
                }
            }

            // RATE and SHOW_RATE make taps on the parent, the stars or the overlay dispatch this
            // tile's event; SHOW by itself leaves the tile without click listeners.
            if (rateEventData.rateExecType==RateExecuteType.RATE.value ||
                    rateEventData.rateExecType==RateExecuteType.SHOW_RATE.value){
                layout.rlParent.setOnClickListener {
                    EventClickClass.create(data,mainViewModel)
                }

                layout.rbRateStarModule.setOnClickListener {
                    EventClickClass.create(data,mainViewModel)
                }

                layout.flRateBarTouch.setOnClickListener {
                    EventClickClass.create(data,mainViewModel)
                }
            }

            // RATE alone shows the cover image instead; the shimmer is 90% of the tile, so a
            // 200x100 tile gets a 180x90 placeholder.
            if (rateEventData.rateExecType==RateExecuteType.RATE.value){
                layout.showCover=true

                val lblParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                lblParams.width=(data.tileImageWidth*0.9).toInt()
                lblParams.height=(data.tileImageHeight*0.9).toInt()
                layout.shimmerContent?.layoutParams=lblParams
                layout.shimmerHolder?.visibility=View.VISIBLE

                // These views are nullable in the binding; if one is absent, the !! throws, the
                // catch logs it, and the cover is never loaded.
                checkLoadImage(params,data.coverUrl,layout.imgTileRate!!,layout.shimmerHolder!!
                        ,layout.lottieTileRateHover!!)
            }

        }catch (e: Exception) {
            Log.d("RateModule", "Inflate Error")
        }
        // Outside the try, so the tile is attached whatever happened above.
        addToParent(layout.root)
    }
}
