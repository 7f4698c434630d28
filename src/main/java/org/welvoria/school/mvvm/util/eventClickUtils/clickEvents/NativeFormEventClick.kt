/*
 * Parses eventData into FormMakerEventData. When that gives an object, it sets the header, page id
 * and history entry, then pushes a FormMakerFragment built from the parsed data and the tile.
 */
package org.welvoria.school.mvvm.util.eventClickUtils.clickEvents

import com.google.gson.Gson
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.utils.createTileForHistory
import org.welvoria.school.mvvm.data.models.local.formmaker.FormMakerEventData
import org.welvoria.school.mvvm.ui.fragment.formmaker.FormMakerFragment
import org.welvoria.school.mvvm.util.eventClickUtils.ClickEventInterFace

class NativeFormEventClick(interFace: ClickEventInterFace) : BaseClickEvents(interFace) {

    init {
        try {
            val nativeFormEventData = Gson().fromJson(tile.eventData, FormMakerEventData::class.java)
            // Gson returns null for null or empty input, so such a tile makes the click do
            // nothing.
            if (nativeFormEventData != null){
                setHeaderTitle(tile.title)
                mainViewModel.pageId = tile.serverId.toString()
                MApp.dataParser.pageHistory!!.add(createTileForHistory(tile.title,tile.serverId))
                mainViewModel.fragNavController?.pushFragmentSaveCurrent(
                    FormMakerFragment.newInstance(nativeFormEventData,tile))
            }
        }catch (ex:Exception){
            // Malformed JSON or any failure above is only printed. Steps already done, such as the
            // header title, stay done.
            ex.printStackTrace()
        }
    }
}
