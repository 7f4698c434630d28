/*
 * Opens the reservation screen as soon as the object is constructed. The init block sets the page
 * id and the header, records the tile in the shared page history, and then pushes a
 * ReservationFragment built from the tile's eventData on top of the current fragment.
 */
package org.welvoria.school.mvvm.util.eventClickUtils.clickEvents

import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.utils.createTileForHistory
import org.welvoria.school.mvvm.util.eventClickUtils.ClickEventInterFace
import org.welvoria.school.view.fragment.content.ReservationFragment

class ReservationEventClick(clickEventInterFace: ClickEventInterFace): BaseClickEvents(clickEventInterFace){

    init {

        //Set Current PageID
        mainViewModel.pageId = tile.serverId.toString()

        //Change Text Heading of Screen
        setHeaderTitle(tile.title)

        //Set Current PageID
        mainViewModel.pageId = tile.serverId.toString()

        //Set GlobalData
        val pageIds = MApp.dataParser.pageHistory!!
        // pageHistory must already be non-null here, and the entry it gets holds only the title
        // and the serverId.
        val fullTiles = createTileForHistory(tile.title, tile.serverId)
        pageIds.add(fullTiles)

        //Push Fragment
        mainViewModel.fragNavController?.pushFragmentSaveCurrent(ReservationFragment.newInstance(tile.eventData))
    }

}
