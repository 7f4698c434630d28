/*
 * Opens the QR code screen for a tile after setting the header, page id and history entry. The
 * fragment receives only the server id as a string, not the tile or its eventData.
 */
package org.welvoria.school.mvvm.util.eventClickUtils.clickEvents

import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.utils.createTileForHistory
import org.welvoria.school.mvvm.util.eventClickUtils.ClickEventInterFace
import org.welvoria.school.view.fragment.content.QrCodeFragment

class QrCodeEventClick(clickEventInterFace: ClickEventInterFace) : BaseClickEvents(clickEventInterFace) {
    init {
        setHeaderTitle(tile.title)
        mainViewModel.pageId = tile.serverId.toString()
        MApp.dataParser.pageHistory!!.add(createTileForHistory(tile.title,tile.serverId))
        mainViewModel.fragNavController?.pushFragmentSaveCurrent(QrCodeFragment.newInstance(tile.serverId.toString()))
    }
}
