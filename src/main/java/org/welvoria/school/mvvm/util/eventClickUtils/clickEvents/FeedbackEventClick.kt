/*
 * Opens the feedback screen for a tile after setting the header title, page id and page history
 * entry, in that order.
 */
package org.welvoria.school.mvvm.util.eventClickUtils.clickEvents

import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.utils.createTileForHistory
import org.welvoria.school.mvvm.util.eventClickUtils.ClickEventInterFace
import org.welvoria.school.v2.ui.feedback.FeedbackFragment

class FeedbackEventClick(interFace: ClickEventInterFace) : BaseClickEvents(interFace) {

    init {
        setHeaderTitle(tile.title)
        mainViewModel.pageId =
            tile.serverId.toString()
        MApp.dataParser.pageHistory!!.add(
            createTileForHistory(
                tile.title,
                tile.serverId
            )
        )
        mainViewModel.fragNavController?.pushFragmentSaveCurrent(FeedbackFragment
            .newInstance(tile, ""))
    }

}
