/*
 * Shows a tile's group events. The tile's eventData JSON array is parsed into GroupEventData
 * items, a history entry is added, and a GroupEventsFragment holding the list is pushed.
 */
package org.welvoria.school.mvvm.util.eventClickUtils.clickEvents

import com.google.gson.Gson
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.utils.createTileForHistory
import org.welvoria.school.model.GroupEventData
import org.welvoria.school.mvvm.ui.fragment.GroupEventsFragment
import org.welvoria.school.mvvm.util.eventClickUtils.ClickEventInterFace

class GroupEventsClickEvent(
    clickEventInterFace: ClickEventInterFace,
) : BaseClickEvents(clickEventInterFace) {

    init {

        // eventData holds a JSON array of GroupEventData; a null or empty eventData gives an empty
        // list.
        val list = Gson().fromJson(tile.eventData, Array<GroupEventData>::class.java)?.toList().orEmpty()
        // History gets id -1 and an empty title when the tile has none. This handler sets no
        // header title or page id.
        MApp.dataParser.pageHistory!!.add((tile.title ?: "").createTileForHistory(-1))

        mainViewModel.fragNavController?.pushFragmentSaveCurrent(
            GroupEventsFragment(
                list
            )
        )

    }
}
