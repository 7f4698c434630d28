/*
 * Opens the online gallery for a tile. It sets the header, page id and history entry, then pushes
 * an OnlineGalleryFragment whose arguments carry the whole tile.
 */
package org.welvoria.school.mvvm.util.eventClickUtils.clickEvents

import android.os.Bundle
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.utils.createTileForHistory
import org.welvoria.school.mvvm.ui.fragment.onlinegallery.OnlineGalleryFragment
import org.welvoria.school.mvvm.util.eventClickUtils.ClickEventInterFace

class OnlineGalleryClickEvent(interFace: ClickEventInterFace) : BaseClickEvents(interFace) {
    init {
        setHeaderTitle(tile.title)
        mainViewModel.pageId = tile.serverId.toString()
        MApp.dataParser.pageHistory!!.add(createTileForHistory(tile.title,tile.serverId))
        val bundle = Bundle()
        // The fragment must read the tile back under the "tileData" key.
        bundle.putSerializable("tileData", tile)
        mainViewModel.fragNavController?.pushFragmentSaveCurrent(OnlineGalleryFragment().apply { arguments = bundle })
    }
}
