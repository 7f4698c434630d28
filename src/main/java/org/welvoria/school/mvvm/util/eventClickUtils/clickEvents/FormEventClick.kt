/*
 * Treats the tile's event data as a numeric form id and, only if it parses, opens a
 * DiscussFragment for it after updating the header, page id and history.
 */
package org.welvoria.school.mvvm.util.eventClickUtils.clickEvents

import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.utils.createTileForHistory
import org.welvoria.school.mvvm.ui.fragment.discuss.DiscussFragment
import org.welvoria.school.mvvm.util.eventClickUtils.ClickEventInterFace

class FormEventClick(interFace: ClickEventInterFace) : BaseClickEvents(interFace) {

    init {
        // Non-numeric data such as "12a" gives null, and the click does nothing. The id is passed
        // on as its Int string, so "007" becomes "7".
        val idForm = tile.eventData.toIntOrNull()
        idForm?.let {
            setHeaderTitle(tile.title)
            mainViewModel.setPageId(tile.serverId.toString())
            MApp.dataParser.pageHistory!!.add(createTileForHistory(tile.title, tile.serverId))

            mainViewModel.fragNavController?.pushFragmentSaveCurrent(
                DiscussFragment.newInstance(
                    it.toString(),
                    tile.title
                )
            )
        }
    }

}
