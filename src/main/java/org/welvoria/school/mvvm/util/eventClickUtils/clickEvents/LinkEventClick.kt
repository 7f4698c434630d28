/*
 * Opens a link tile: the constructor sets the header, page id and history entry, expands eventData
 * through createTemplateApi, and then pushes one of three fragments chosen from the expanded text
 * while keeping the current one.
 */
package org.welvoria.school.mvvm.util.eventClickUtils.clickEvents

import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.utils.createTileForHistory
import org.welvoria.school.mvvm.util.eventClickUtils.ClickEventInterFace
import org.welvoria.school.mvvm.ui.fragment.webview.WebFragment
import org.welvoria.school.view.fragment.content.VirtualClassFragment
import org.welvoria.school.view.fragment.content.WebRTCFragment

class LinkEventClick(eventInterFace: ClickEventInterFace) : BaseClickEvents(eventInterFace) {
    init {
        setHeaderTitle(tile.title)
        mainViewModel.pageId = tile.serverId.toString()
        MApp.dataParser.pageHistory!!.add(createTileForHistory(tile.title, tile.serverId))
        // The rewrite runs before the checks below, so both the fragment choice and the pushed
        // tile see the expanded eventData.
        tile.eventData = MApp.appUtils().createTemplateApi(
            tile.eventData, tile.serverId, "",
            mainViewModel.baseProfile.value
        )

        // Matching ignores case, and videocall is tested first, so text holding both words opens
        // WebRTCFragment. Anything else falls through to WebFragment.
        if (tile.eventData.toLowerCase().contains("videocall")) {
            mainViewModel.fragNavController?.pushFragmentSaveCurrent(WebRTCFragment.newInstance(tile))
        } else if (tile.eventData.toLowerCase().contains("virtualclass")) {
            mainViewModel.fragNavController?.pushFragmentSaveCurrent(
                VirtualClassFragment.newInstance(
                    tile
                )
            )
        } else
            mainViewModel.fragNavController?.pushFragmentSaveCurrent(WebFragment.newInstance(tile))
    }
}
