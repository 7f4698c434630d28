/*
 * Stores the tile's event data and server id in AppSchema, then navigates to a new HomeFragment
 * after updating the header, page id and page history.
 */
package org.welvoria.school.mvvm.util.eventClickUtils.clickEvents

import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.utils.createTileForHistory
import org.welvoria.school.mvvm.schema.AppSchema
import org.welvoria.school.mvvm.ui.fragment.home.HomeFragment
import org.welvoria.school.mvvm.util.eventClickUtils.ClickEventInterFace

class FormBuilderEventClick(interFace: ClickEventInterFace) : BaseClickEvents(interFace) {

    init {
        AppSchema.instance.formBuilderData = tile.eventData
        AppSchema.instance.lastParentId = tile.serverId
        // This is captured before the add below, so it holds the previous last index: with 3
        // entries it is 2 and the new entry lands at 3, while an empty history gives -1.
        AppSchema.instance.pageHistoryLastIndex = MApp.dataParser.pageHistory!!.lastIndex
        setHeaderTitle(tile.title)
        mainViewModel.setPageId(tile.serverId.toString())
        MApp.dataParser.pageHistory!!.add(createTileForHistory(tile.title, tile.serverId))
        // baseSettings must already hold a value, or the !! throws.
        mainViewModel.fragNavController?.pushFragmentSaveCurrent(HomeFragment.newInstance(mainViewModel.baseSettings.value!!))

    }

}
