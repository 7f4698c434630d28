/*
 * Opens a live stream for the clicked tile. The init block sets the header and page id and appends
 * a title and serverId entry to the shared page history, which must be non-null. It then pushes a
 * LiveStreamFragment given both the tile and its eventData.
 */
package org.welvoria.school.mvvm.util.eventClickUtils.clickEvents

import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.utils.createTileForHistory
import org.welvoria.school.mvvm.util.eventClickUtils.ClickEventInterFace
import org.welvoria.school.view.fragment.content.LiveStreamFragment

class StreamEventClick(interFace : ClickEventInterFace): BaseClickEvents(interFace){

    init {

        //Change Text Heading of Screen
        setHeaderTitle(tile.title)

        //Set Current PageID
        mainViewModel.pageId = tile.serverId.toString()

        //Set GlobalData
        val pageIds = MApp.dataParser.pageHistory!!
        val fullTiles = createTileForHistory(tile.title, tile.serverId)
        pageIds.add(fullTiles)

        //Push Fragment
        mainViewModel.fragNavController?.pushFragmentSaveCurrent(LiveStreamFragment.newInstance(tile, tile.eventData))

    }

}
