/*
 * Shows a rating bottom sheet for a tile. eventData is parsed into RateEventData, and its tileId
 * plus the whole tile go into the dialog's arguments before the dialog is shown.
 */
package org.welvoria.school.mvvm.util.eventClickUtils.clickEvents

import android.os.Bundle
import com.google.gson.Gson
import org.welvoria.school.mvvm.data.models.local.rate.RateEventData
import org.welvoria.school.mvvm.ui.fragment.rate.RateBottomFragment
import org.welvoria.school.mvvm.util.eventClickUtils.ClickEventInterFace

class RateEventClick(clickEventInterFace: ClickEventInterFace) : BaseClickEvents(clickEventInterFace) {
    init {
        val eventData = Gson().fromJson(tile.eventData, RateEventData::class.java)
        val bundle = Bundle()
        bundle.putSerializable("tileData", tile)
        // Empty or null eventData makes Gson return null, so reading tileId here throws.
        bundle.putString("rateId" , eventData.tileId)
        val rateBottomFragment = RateBottomFragment().apply {
            arguments = bundle
        }
        rateBottomFragment.show(mainViewModel.fragNavController!!.fragmentManagerForDialog,"rateBottomDialogFragment")

    }
}
